/*
 * Registers the shared emphasis pairing and wrapping logic for '_' delimiters.
 */
package app.rules;

public class UnderscoreRule extends Rule {

    public UnderscoreRule() {
        super('_');
    }
}
