/*
 * Block parser for a paragraph. Lines go to a ParagraphContent, and the tree node is a
 * BitmapDownloader. DocumentParser pulls the reference definitions out when it closes or replaces
 * the paragraph, closeBlock drops the node if no content remains, and render later passes the text
 * to the renderer.
 */
package app.markdown;

import node.BitmapDownloader;
import node.Node;
import node.ReferenceDefinition;

import java.util.List;

import parser.AbstractBlockParser;
import parser.BlockContinue;
import parser.ParserState;
import render.Renderer;

public class ParagraphParser extends AbstractBlockParser {

    private final BitmapDownloader inlineParser = new BitmapDownloader();
    private ParagraphContent content = new ParagraphContent();

    @Override
    public boolean canHaveLazyContinuation() {
        return true;
    }

    @Override
    public Node getBlock() {
        return inlineParser;
    }

    @Override
    public void addLine(CharSequence line) {
        content.addLine(line);
    }

    @Override
    public void closeBlock() {
        // An empty paragraph is removed from the tree so that no empty node is left behind.
        if (content.getContent().length() == 0) {
            inlineParser.unlink();
        }
    }

    @Override
    public void render(Renderer renderer) {
        CharSequence content = this.content.getContent();
        // Empty content renders nothing.
        if (content.length() > 0) {
            renderer.renderText(content.toString(), inlineParser);
        }
    }

    public CharSequence getParagraphContent() {
        return content.getContent();
    }

    public List<ReferenceDefinition> getReferenceDefinitions() {
        return content.extractReferences();
    }

    @Override
    public BlockContinue tryContinue(ParserState parserState) {
        // Continues without consuming characters, while a blank line returns none and ends the
        // paragraph.
        if (!parserState.isBlank()) {
            // lazy continuation
            return BlockContinue.atIndex(parserState.getIndex());
        } else {
            return BlockContinue.none();
        }
    }
}
