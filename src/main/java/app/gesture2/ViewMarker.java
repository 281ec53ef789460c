/*
 * Empty marker interface that declares no methods or constants.
 */
package app.gesture2;

public interface ViewMarker {}
