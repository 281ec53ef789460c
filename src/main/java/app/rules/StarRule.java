/*
 * Registers the shared emphasis pairing and wrapping logic for '*' delimiters.
 */
package app.rules;

public class StarRule extends Rule {

    public StarRule() {
        super('*');
    }
}
