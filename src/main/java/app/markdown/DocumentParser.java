/*
 * Parses markdown text into a Document tree one line at a time, in the manner of a CommonMark
 * block parser. parse splits the input into lines. For each line, parseLine asks every open block
 * after the root whether it continues, then tries the block-start factories, then gives the rest
 * of the line to the deepest block or to a new paragraph. Open blocks form a stack rooted at the
 * document builder, and the cursor fields are shared with factories through the ParserState
 * getters. After the last line, the open blocks are finalized and every kept parser renders.
 */
package app.markdown;

import node.BitmapDownloader;
import node.Document;
import node.Node;
import node.ReferenceDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DocumentParser implements parser.ParserState {

    /**
     * Built-in block types in priority order; the LinkedHashSet keeps this order for callers that
     * pass it to combineBlockParserFactories.
     */
    private static final Set<Class<? extends Node>> defaultBlockParserTypes = new LinkedHashSet<>(Arrays.asList(
            node.Heading.class,
            node.IndentedCodeBlock.class,
            node.BlockQuote.class,
            node.FencedCodeBlock.class,
            node.ThematicBreak.class,
            node.HtmlBlock.class,
            node.ListBlock.class
    ));

    /**
     * Maps each built-in node type to the factory that detects its start; it is filled once in the
     * static block and is read-only afterwards.
     */
    private static final Map<Class<? extends Node>, parser.BlockStartFactory> blockParserFactories;

    static {
        Map<Class<? extends Node>, parser.BlockStartFactory> _blockParserFactories = new HashMap<>();
        _blockParserFactories.put(node.Heading.class,  new HeadingParserFactory.Factory());
        _blockParserFactories.put(node.IndentedCodeBlock.class, new IndentedCodeBlockParserFactory.Factory());
        _blockParserFactories.put(node.BlockQuote.class, new BlockQuoteParserFactory.Factory());
        _blockParserFactories.put(node.FencedCodeBlock.class, new FencedCodeBlockParserFactory.Factory());
        _blockParserFactories.put(node.ThematicBreak.class, new ThematicBreakParser.ThematicBreakFactory());
        _blockParserFactories.put(node.HtmlBlock.class, new HtmlBlockParserFactory.Factory());
        _blockParserFactories.put(node.ListBlock.class, new ListBlockParserFactory.Factory());
        blockParserFactories = Collections.unmodifiableMap(_blockParserFactories);
    }

    /**
     * Factories are tried in list order for each possible block start, and the first one that
     * returns a BlockStartImpl wins.
     */
    private final List<parser.BlockStartFactory> blockStartFactories;
    private final render.RendererFactory rendererFactory;
    private final List<extension.Extension> extensions;
    private final DocumentBuilder document;

    /**
     * Link reference definitions by label, collected from closed paragraphs; insertion order is
     * kept, and only the first definition of a label is stored.
     */
    private final Map<String, ReferenceDefinition> references = new LinkedHashMap<>();

    /**
     * Line content
     */
    private CharSequence line;

    /**
     * Character offset in line; column is the visual position with tabs expanded, so the two
     * differ once a tab is passed.
     */
    private int index = 0;
    private int column = 0;
    /**
     * Offset and column of the first character at or after index that is neither a space nor a
     * tab, refreshed by findNextNonSpace; indent is the column distance from column to that
     * character.
     */
    private int nextNonSpace = 0;
    private int nextNonSpaceColumn = 0;
    private int indent = 0;
    /**
     * True when the rest of the line from index holds only spaces and tabs.
     */
    private boolean blank;
    /**
     * Set when advanceToColumn stopped inside a tab, so addLine must emit the tab's leftover width
     * as spaces.
     */
    private boolean partiallyConsumedTab;

    /**
     * Stack of blocks still open; index 0 is the document root and the last entry is the active
     * block.
     */
    private List<parser.BlockParser> openBlocks = new ArrayList<>();
    /**
     * Every parser opened, in opening order; closeLastBlock removes replaced ones, and
     * renderDocument walks whatever remains.
     */
    private Set<parser.BlockParser> allBlocks = new LinkedHashSet<>();

    public DocumentParser(List<parser.BlockStartFactory> factories, render.RendererFactory rendererFactory, List<extension.Extension> extensions) {
        this.blockStartFactories = factories;
        this.rendererFactory = rendererFactory;
        this.extensions = extensions;
        this.document = new DocumentBuilder();
        // Pushes the root first so the open stack is not empty while lines are parsed and each
        // opened block has a parent to append to.
        addBlock(this.document);
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public boolean isBlank() {
        return blank;
    }

    @Override
    public CharSequence getLine() {
        return line;
    }

    @Override
    public int getNextNonSpace() {
        return nextNonSpace;
    }

    @Override
    public int getIndent() {
        return indent;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public parser.BlockParser getActiveBlockParser() {
        // The deepest open block, which is the top of the stack.
        return openBlocks.get(openBlocks.size() - 1);
    }

    private void renderDocument() {
        // Runs after all blocks are finalized, so the shared references map already holds every
        // definition before any parser renders; parsers render in opening order.
        RenderContext renderer = new RenderContext(extensions, references);
        render.Renderer nodeRenderer = rendererFactory.createRenderer(renderer);
        for (parser.BlockParser blockParser : allBlocks) {
            blockParser.render(nodeRenderer);
        }
    }

    public Document parse(String input) {
        int lineStart = 0;
        int lineBreak;

        // Example: for "a\r\nb", with findLineBreak reporting the '\r' at 1, the line "a" is
        // parsed, lineStart becomes 2 and then skips the '\n' to 3, and "b" is parsed after the
        // loop.
        while ((lineBreak = text.Lines.findLineBreak(input, lineStart)) != -1)
        {
            String line = input.substring(lineStart, lineBreak);
            this.parseLine(line);

            lineStart = lineBreak + 1;
            // A CRLF pair counts as one break, so no empty line is produced between the '\r' and
            // the '\n'.
            if (lineStart < input.length() && input.charAt(lineBreak) == '\r' && input.charAt(lineStart) == '\n')
            {
                lineStart++;
            }
        }

        // Parses the text after the last break; input ending in a break, such as "a\n", leaves
        // lineStart equal to the length and adds no empty final line, and empty input parses no
        // lines at all.
        if (input.length() > 0 && (lineStart == 0 || lineStart < input.length()))
        {
            this.parseLine(input.substring(lineStart));
        }
        return this.buildDocument();
    }

    /**
     * Analyze a line of text and update the document appropriately. We parse markdown text by calling this on each
     * line of input, then finalizing the document.
     */
    private void parseLine(CharSequence lineNew) {
        // Resets the per-line cursor; the stack of open blocks carries over from earlier lines.
        line = text.Lines.prepareLine(lineNew);
        index = 0;
        column = 0;
        partiallyConsumedTab = false;

        // For each containing block, try to parse the associated line start.
        // The document will always match, so we can skip the first block parser and start at 1 matches
        int matches = 1;
        // Walks the open blocks from the outermost non-root one and stops at the first that does
        // not continue; matches then counts the root plus each block that did.
        for (parser.BlockParser blockParser : openBlocks.subList(1, openBlocks.size())) {
            // Refreshes nextNonSpace and indent from the current position before each block
            // inspects the line.
            findNextNonSpace();

            parser.BlockContinue result = blockParser.tryContinue(this);
            if (result instanceof BlockContinueImpl)
            {
                BlockContinueImpl blockContinue = (BlockContinueImpl) result;
                // A leaf result closes this block and ends the handling of this line here; no
                // block starts are tried and no content is added.
                if (blockContinue.isLeaf()) {
                    finalizeBlock(blockParser);
                    return;
                } else {
                    // Column takes precedence over index, and -1 means that position was not set.
                    if (blockContinue.getNewColumn() != -1) {
                        advanceToColumn(blockContinue.getNewColumn());
                    } else if (blockContinue.getNewIndex() != -1) {
                        advanceTo(blockContinue.getNewIndex());
                    }
                    matches++;
                }
            }
            else
            {
                break;
            }
        }

        // Copied because finalizing or opening blocks changes openBlocks, which would invalidate a
        // subList view of it.
        List<parser.BlockParser> unmatchedBlocks = new ArrayList<>(openBlocks.subList(matches, openBlocks.size()));

        // The innermost block that continued; new blocks are tried as its children.
        parser.BlockParser lastMatchedBlockParser = openBlocks.get(matches - 1);
        parser.BlockParser blockParser = lastMatchedBlockParser;

        boolean allClosed = unmatchedBlocks.isEmpty();
        // new blocks are only tried after a paragraph or inside a container
        boolean canContain = blockParser.getBlock() instanceof BitmapDownloader || blockParser.isContainer();

        boolean checkForNewBlockStarts = canContain;

        // Keeps trying block starts while the latest opened block is a container, so one line can
        // open several nested blocks.
        while (checkForNewBlockStarts)
        {
            findNextNonSpace();

            // Stops when the rest of the line is blank, or when indent is below CODE_BLOCK_INDENT
            // and text.Lines.startsBlock reports true at nextNonSpace; in either case the cursor
            // moves to the first non-space character.
            if (isBlank() || indent < text.Lines.CODE_BLOCK_INDENT && text.Lines.startsBlock(line, nextNonSpace))
            {
                advanceTo(nextNonSpace);
                break;
            }

            BlockStartImpl blockStart = tryStartBlock(blockParser);
            // No factory matched, so the remaining text is content starting at its first non-space
            // character.
            if (blockStart == null)
            {
                advanceTo(nextNonSpace);
                break;
            }

            // Unmatched blocks are closed once, before the first new block opens, so the new block
            // attaches under the last matched block.
            if (!allClosed)
            {
                finalizeBlocks(unmatchedBlocks);
                allClosed = true;
            }

            // Unlike continuation, a block start applies its index before its column.
            if (blockStart.getNewIndex() != -1)
            {
                advanceTo(blockStart.getNewIndex());
            }
            else if (blockStart.getNewColumn() != -1)
            {
                advanceToColumn(blockStart.getNewColumn());
            }
            // The active block is dropped rather than finalized: it is unlinked and never
            // rendered, though a paragraph's reference definitions are kept.
            if (blockStart.isReplaceActiveBlockParser())
            {
                closeLastBlock();
            }

            // A start may supply several parsers; each opens inside the previous one, and only the
            // last decides whether more starts are tried.
            for (parser.BlockParser newBlockParser : blockStart.getBlockParsers())
            {
                blockParser = openBlock(newBlockParser);
                canContain = newBlockParser.isContainer();
            }
            checkForNewBlockStarts = canContain;
        }

        // Lazy continuation: a non-blank line that left some blocks unmatched still goes to an
        // active block that allows it, such as a paragraph, and the unmatched blocks stay open.
        if (!allClosed && !isBlank() && getActiveBlockParser().canHaveLazyContinuation())
        {
            addLine();
        }
        else
        {
            // Not a lazy continuation

            // Finalize any blocks not matched
            if (!allClosed)
            {
                finalizeBlocks(unmatchedBlocks);
            }

            // A non-container active block takes the text; a container gets a new paragraph for
            // non-blank text, and a blank line adds nothing.
            if (!blockParser.isContainer())
            {
                addLine();
            }
            else if (!isBlank())
            {
                // create paragraph container for line
                parser.BlockParser paragraphParser = new ParagraphParser();
                openBlock(paragraphParser);
                addLine();
            }
        }
    }

    /**
     * 添加块
     */
    private void addBlock(parser.BlockParser blockParser) {
        // Every block enters both the open stack and the render set.
        openBlocks.add(blockParser);
        allBlocks.add(blockParser);
    }

    /**
     * Add line content to the active block parser. We assume it can accept lines -- that check should be done before
     * calling this.
     */
    private void addLine() {
        CharSequence content;
        // Index points at the partly used tab, so that character is skipped and replaced by
        // spacesToNextTab(column) spaces to keep the remaining width.
        if (this.partiallyConsumedTab)
        {
            content = line.subSequence(index + 1, line.length()); // Skip remaining spaces/tab
            // Add extra virtual spaces to replace partially consumed tab
            int spaces = text.Lines.spacesToNextTab(column);
            StringBuilder sb = new StringBuilder(spaces + content.length());
            for (int i = 0; i < spaces; i++)
            {
                sb.append(' ');
            }
            sb.append(content);
            content = sb.toString();
        }
        else
        {
            content = line.subSequence(index, line.length());
        }
        getActiveBlockParser().addLine(content);
    }

    /**
     * 关闭最后一个块
     */
    private void closeLastBlock() {
        // The block must be the active one, because it is popped from the stack rather than
        // searched for.
        parser.BlockParser blockParser = getActiveBlockParser();
        removeLastBlock();
        // Removing it from allBlocks keeps the discarded block out of rendering.
        allBlocks.remove(blockParser);
        if (blockParser instanceof ParagraphParser) {
            addReferences((ParagraphParser) blockParser);
        }
        blockParser.getBlock().unlink();
    }

    private void finalizeBlock(parser.BlockParser blockParser) {
        // Pops only when the block is on top; finalizeBlocks goes innermost first, so each block
        // it closes is on top at that moment.
        if (getActiveBlockParser() == blockParser) {
            removeLastBlock();
        }
        // Reference definitions are collected before closeBlock runs.
        if (blockParser instanceof ParagraphParser)
        {
            addReferences((ParagraphParser) blockParser);
        }
        blockParser.closeBlock();
    }

    private void addReferences(ParagraphParser paragraphBlockParser) {
        // Each definition node goes into the tree just before its paragraph; for a duplicate label
        // the node is still inserted, but the map keeps the first definition.
        for (ReferenceDefinition r : paragraphBlockParser.getReferenceDefinitions())
        {
            paragraphBlockParser.getBlock().insertBefore(r);
            String label = r.getLabel();

            if (!references.containsKey(label)) {
                references.put(label, r);
            }
        }
    }

    private <T extends parser.BlockParser> T openBlock(T blockParser) {
        // Closes open blocks from the top until one accepts the new block's node, so a block that
        // a container cannot hold ends that container.
        while (!getActiveBlockParser().canContain(blockParser.getBlock()))
        {
            finalizeBlock(getActiveBlockParser());
        }
        getActiveBlockParser().getBlock().appendChild(blockParser.getBlock());
        addBlock(blockParser);
        return blockParser;
    }

    private void removeLastBlock() {
        openBlocks.remove(openBlocks.size() - 1);
    }

    private Document buildDocument() {
        // Closes every block still open, innermost first and the root last.
        finalizeBlocks(openBlocks);

        renderDocument();

        return document.getBlock();
    }

    private void finalizeBlocks(List<parser.BlockParser> blockParsers) {
        // Walks backwards so inner blocks close before their parents.
        for (int i = blockParsers.size() - 1; i >= 0; i--) {
            parser.BlockParser blockParser = blockParsers.get(i);
            finalizeBlock(blockParser);
        }
    }

    /**
     * Custom factories come first so they win over built-ins in tryStartBlock; after them comes
     * one built-in factory per requested type, in the set's order.
     */
    public static List<parser.BlockStartFactory> combineBlockParserFactories(List<parser.BlockStartFactory> factories, Set<Class<? extends Node>> blockTypes) {
        List<parser.BlockStartFactory> list = new ArrayList<>();
        list.addAll(factories);

        for (Class<? extends Node> fClass : blockTypes)
        {
            parser.BlockStartFactory blockStartFactory = blockParserFactories.get(fClass);
            list.add(blockStartFactory);
        }
        return list;
    }

    private void findNextNonSpace() {
        // Scans ahead without moving the cursor. Example: at index 0, column 0 on "  \tx", the two
        // spaces bring cols to 2 and the tab adds 4 - 2 = 2 to reach 4, so nextNonSpace is 3,
        // nextNonSpaceColumn is 4 and indent is 4.
        int i = index;
        int cols = column;

        blank = true;
        int length = line.length();
        while (i < length) {
            char c = line.charAt(i);
            switch (c) {
                case ' ':
                    i++;
                    cols++;
                    continue;

                case '\t':
                    i++;
                    cols += (4 - (cols % 4));
                    continue;
            }
            // A character other than a space or tab was found, so the line is not blank.
            blank = false;
            break;
        }

        nextNonSpace = i;
        nextNonSpaceColumn = cols;
        indent = nextNonSpaceColumn - column;
    }

    private void advance() {
        // Moves past one character; a tab widens column by spacesToNextTab(column) rather than by
        // one.
        char c = line.charAt(index);
        if (c == '\t') {
            index++;
            column += text.Lines.spacesToNextTab(column);
        }
        else
        {
            index++;
            column++;
        }
    }

    private BlockStartImpl tryStartBlock(parser.BlockParser blockParser) {
        // The context gives factories the matched parser and, for a paragraph, its text.
        BlockContext blockContext = new BlockContext(blockParser);

        for (parser.BlockStartFactory blockStartFactory : blockStartFactories)
        {
            app.markdown.BlockStart blockStart = blockStartFactory.tryStart(this, blockContext);
            if (blockStart instanceof BlockStartImpl)
            {
                return (BlockStartImpl) blockStart;
            }
        }

        return null;
    }

    private void advanceToColumn(int column) {
        // Jumps straight to the next non-space character when the target lies at or past it, then
        // steps one character at a time, stopping at the line end if the target column lies beyond
        // it.
        if (column >= this.nextNonSpaceColumn) {
            // Note that this is sometimes a no-op, where we're already at the column (but not the index).
            index = nextNonSpace;
            this.column = nextNonSpaceColumn;
        }
        int length = line.length();
        while (this.column < column && this.index != length) {
            advance();
        }
        // Example: with target column 2 and a tab at column 0 that advance widens to 4, index
        // steps back onto the tab, column becomes 2 and the tab is marked as partly consumed.
        if (this.column > column) {
            // Last character was a tab and we overshot our target
            index--;
            this.column = column;
            partiallyConsumedTab = true;
        } else
        {
            partiallyConsumedTab = false;
        }
    }

    private void advanceTo(int index) {
        // Same jump as advanceToColumn but by character offset; landing on an index never splits a
        // tab, so the flag is cleared.
        if (index >= nextNonSpace)
        {
            this.index = nextNonSpace;
            column = nextNonSpaceColumn;
        }
        int length = line.length();
        while (this.index < index && this.index != length) {
            advance();
        }
        this.partiallyConsumedTab = false;
    }

    /**
     * MatchedBlockParser view over the innermost matched block, handed to the block-start
     * factories.
     */
    private static class BlockContext implements parser.MatchedBlockParser {

        private final parser.BlockParser block;

        public BlockContext(parser.BlockParser block)
        {
            this.block = block;
        }

        @Override
        public CharSequence getParagraphContent() {
            if (block instanceof ParagraphParser) {
                ParagraphParser paragraphParser = (ParagraphParser) block;
                CharSequence content = paragraphParser.getParagraphContent();
                // Empty paragraph text is reported as null, the same as when there is no
                // paragraph.
                if (content.length() == 0)
                {
                    return null;
                }
                return content;
            } else {
                return null;
            }
        }

        @Override
        public parser.BlockParser getMatchedBlockParser() {
            return block;
        }
    }

    public static Set<Class<? extends Node>> getDefaultBlockParserTypes() {
        // Returns the shared static set itself, so a caller that changes it changes the default
        // for every parser.
        return defaultBlockParserTypes;
    }
}
