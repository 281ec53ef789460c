/*
 * Concrete subclass of PoolableSpanBase with no members of its own.
 */
package text.span;

public class PoolableSpan extends PoolableSpanBase {
}
