/*
 * Interface that declares no methods.
 */
package link.filter;

public interface Selector {
}
