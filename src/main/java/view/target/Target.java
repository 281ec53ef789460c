/*
 * Interface with no methods, implemented by ViewTarget.
 */
package view.target;

public interface Target {

}
