/*
 * Abstract base class declaring no members, extended by PoolableSpan.
 */
package text.span;

public abstract class PoolableSpanBase {
}
