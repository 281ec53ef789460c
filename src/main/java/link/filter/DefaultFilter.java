/*
 * Filter implementation with no members of its own.
 */
package link.filter;

public class DefaultFilter implements Filter {

}
