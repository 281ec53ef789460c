/*
 * The rule tests hand a rule two fake delimiter runs around a word, then check how many delimiters
 * it uses and which node it inserts; the last test parses text with a commonmark parser built with
 * the break factory.
 */
package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.markdown.ThematicBreakParser;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.Parser;
import org.commonmark.parser.delimiter.DelimiterRun;
import org.junit.Test;

import java.util.Collections;

/** The emphasis rules of '*' and '_' runs, and the thematic break line. */
public class RuleTest {

    /**
     * Opener and closer are the same Text, and getOpeners and getClosers return it whatever n is
     * asked for, so a rule sees one node per run.
     */
    private static DelimiterRun run(Text node, int length, int originalLength, boolean canOpen, boolean canClose) {
        return new DelimiterRun() {
            public boolean canOpen() { return canOpen; }
            public boolean canClose() { return canClose; }
            public int length() { return length; }
            public int originalLength() { return originalLength; }
            public Text getOpener() { return node; }
            public Text getCloser() { return node; }
            public Iterable<Text> getOpeners(int n) { return Collections.singletonList(node); }
            public Iterable<Text> getClosers(int n) { return Collections.singletonList(node); }
        };
    }

    private static Node wrap(Rule rule, int openLen, int closeLen, int expectedUse) {
        Paragraph p = new Paragraph();
        Text open = new Text("*"), word = new Text("hi"), close = new Text("*");
        p.appendChild(open);
        p.appendChild(word);
        p.appendChild(close);
        // The rule receives the opener run, which can only open, and the closer run, which can
        // only close, each with originalLength equal to length.
        int used = rule.process(run(open, openLen, openLen, true, false), run(close, closeLen, closeLen, false, true));
        assertEquals(expectedUse, used);
        // The rule must insert its node right after the opener and move the word inside it.
        assertTrue(open.getNext().getFirstChild() == word);
        return open.getNext();
    }

    @Test
    public void oneDelimiterMakesEmphasisAndTwoOnBothSidesMakeStrongEmphasis() {
        Node em = wrap(new StarRule(), 1, 1, 1);
        assertTrue(em instanceof Emphasis);
        assertEquals("*", ((Emphasis) em).getOpeningDelimiter());
        // An opener of 2 against a closer of 3 uses 2; the delimiter reads "__" although the Text
        // nodes hold "*", so the rule writes its own character.
        Node strong = wrap(new UnderscoreRule(), 2, 3, 2);
        assertTrue(strong instanceof StrongEmphasis);
        assertEquals("__", ((StrongEmphasis) strong).getOpeningDelimiter());
    }

    @Test
    public void runsThatCanBothOpenAndCloseDoNotPairWhenTheirLengthsAddUpToThree() {
        Text a = new Text("*"), b = new Text("**");
        // Both runs can open and close, and 1 + 2 = 3, so the rule returns 0 and inserts nothing
        // after a.
        assertEquals(0, new StarRule().process(run(a, 1, 1, true, true), run(b, 2, 2, true, true)));
        assertFalse(a.getNext() instanceof Emphasis);
    }

    @Test
    public void aLineOfThreeSameMarkersIsABreakAndMixedMarkersAreNot() {
        Parser parser = Parser.builder().customBlockParserFactory(new ThematicBreakParser.ThematicBreakFactory()).build();
        assertTrue(parser.parse("a\n\n- - -\n").getLastChild() instanceof ThematicBreak);
        assertFalse(parser.parse("a\n\n-*-\n").getLastChild() instanceof ThematicBreak);
        // Four leading spaces make the line indented code, so it is not a break.
        assertFalse(parser.parse("a\n\n    ***\n").getLastChild() instanceof ThematicBreak);
    }
}
