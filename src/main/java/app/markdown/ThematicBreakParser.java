/*
 * Recognizes CommonMark thematic breaks: lines made of at least three of one marker among '-', '_'
 * or '*', with spaces or tabs allowed between them. The factory checks the indent, scans from the
 * first non-space character and, on a match, creates a parser for a ThematicBreak node that takes
 * the whole line. The parser never continues, so each break covers exactly one line.
 */
package app.markdown;

import org.commonmark.node.Block;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public class ThematicBreakParser extends AbstractBlockParser {

    private final ThematicBreak thematicBreak = new ThematicBreak();

    @Override
    public Block getBlock() {
        return thematicBreak;
    }

    @Override
    public BlockContinue tryContinue(ParserState parserState) {
        // A break is a single line, so the next line never continues it.
        return BlockContinue.none();
    }

    public static class ThematicBreakFactory extends AbstractBlockParserFactory {
        @Override
        public BlockStart tryStart(ParserState parserState, MatchedBlockParser matchedBlockParser) {
            // Four or more columns of indent would make indented code, so no break starts here.
            if (parserState.getIndent() >= 4) {
                return BlockStart.none();
            }

            int index = parserState.getNextNonSpaceIndex();

            CharSequence line = parserState.getLine().getContent();
            if (isThematicBreak(line, index)) {
                // Consumes the rest of the line so that nothing after the markers is treated as
                // content.
                return BlockStart.of(new ThematicBreakParser()).atIndex(line.length());
            } else {
                return BlockStart.none();
            }
        }
    }

    private static boolean isThematicBreak(CharSequence line, int index) {
        int dashCount = 0;
        int underscoreCount = 0;
        int asteriskCount = 0;

        // Any character other than the three markers, a space or a tab rules the line out at once.
        for (int i = index, length = line.length(); i < length; i++) {
            switch (line.charAt(i)) {
                case '-':
                    dashCount++;
                    break;
                case '_':
                    underscoreCount++;
                    break;
                case '*':
                    asteriskCount++;
                    break;
                case ' ':
                case '\t':
                    break;

                default:
                    return false;
            }
        }

        // Only one marker kind may appear, at least three times. Example: "- - -" gives dashCount
        // 3 and returns true; "-*-" mixes kinds and returns false; "--" has only 2 and returns
        // false.
        return (dashCount >= 3 && underscoreCount == 0 && asteriskCount == 0)
                || (underscoreCount >= 3 && dashCount == 0 && asteriskCount == 0)
                || (asteriskCount >= 3 && dashCount == 0 && underscoreCount == 0);
    }
}
