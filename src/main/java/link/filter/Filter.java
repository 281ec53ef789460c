/*
 * Interface with no methods, implemented by DefaultFilter.
 */
package link.filter;

public interface Filter {
}
