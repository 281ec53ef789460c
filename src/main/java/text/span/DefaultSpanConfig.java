/*
 * SpanConfig subclass with no members, returned by SpanConfig.create.
 */
package text.span;

class DefaultSpanConfig extends SpanConfig {
}
