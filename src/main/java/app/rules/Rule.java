package app.rules;

import delimiter.DelimiterHandler;
import delimiter.DelimiterRun;
import node.Emphasis;
import node.Logger;
import node.StrongEmphasis;
import node.TextNode;

/**
 * Shared delimiter logic for emphasis runs; subclasses supply only the symbol character.
 */
public abstract class Rule implements DelimiterHandler {

    private final char symbol;

    protected Rule(char symbol) {
        this.symbol = symbol;
    }

    @Override
    public char getSymbol() {
        return this.symbol;
    }

    @Override
    public int getStrength() {
        return 1;
    }

    @Override
    public int getSpacing(DelimiterRun a, DelimiterRun b) {

        // A pair whose combined original length is a multiple of 3 does not match when either run can both open and close
        if ((a.canClose() || b.canOpen()) && b.originalLength() % 3 != 0 && (a.originalLength() + b.originalLength()) % 3 == 0) {
            return 0;
        }

        // Both runs still have at least two characters, so two are consumed for strong emphasis.
        if (a.length() >= 2 && b.length() >= 2) return 2;

        return 1;
    }

    @Override
    public char getChar() {
        return this.symbol;
    }

    @Override
    public void wrapContent(TextNode left, TextNode right, int strength) {

        Logger span;
        String s = String.valueOf(getChar());

        if (strength == 1) {
            span = new Emphasis(s);
        } else {
            span = new StrongEmphasis(s + s);
        }

        Logger loggerNode = left.getNext();
        // Next is read before moving each node, so the walk follows the original chain up to
        // right.
        while (loggerNode != null && loggerNode != right) {
            Logger next = loggerNode.getNext();
            span.appendChild(loggerNode);
            loggerNode = next;
        }

        left.insertAfter(span);
    }
}
