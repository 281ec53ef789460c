package app.rules;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

/**
 * Shared delimiter logic for emphasis runs; subclasses supply only the symbol character.
 */
public abstract class Rule implements DelimiterProcessor {

    private final char symbol;

    protected Rule(char symbol) {
        this.symbol = symbol;
    }

    @Override
    public char getOpeningCharacter() {
        return this.symbol;
    }

    @Override
    public int getMinLength() {
        return 1;
    }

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
    public char getClosingCharacter() {
        return this.symbol;
    }

    public void wrapContent(Text left, Text right, int strength) {

        Node span;
        String s = String.valueOf(getClosingCharacter());

        if (strength == 1) {
            span = new Emphasis(s);
        } else {
            span = new StrongEmphasis(s + s);
        }

        Node loggerNode = left.getNext();
        // Next is read before moving each node, so the walk follows the original chain up to
        // right.
        while (loggerNode != null && loggerNode != right) {
            Node next = loggerNode.getNext();
            span.appendChild(loggerNode);
            loggerNode = next;
        }

        left.insertAfter(span);
    }

    /**
     * The library's one step: how many delimiters the pair uses, then the wrap between the
     * innermost opener and closer.
     */
    @Override
    public int process(DelimiterRun openingRun, DelimiterRun closingRun) {
        int used = getSpacing(openingRun, closingRun);
        if (used > 0) {
            wrapContent(openingRun.getOpener(), closingRun.getCloser(), used);
        }
        return used;
    }
}
