/*
 * Continuation result carrying a target column, a target index and a leaf flag. DocumentParser
 * uses the column unless it is -1, and otherwise the index; a true leaf flag closes the block.
 */
package app.markdown;

/**
 * 块继续结果
 */
public class BlockContinueImpl extends org.commonmark.parser.block.BlockContinue {

    private final int newColumn;
    private final int newIndex;
    private final boolean leaf;

    public BlockContinueImpl(int newColumn, int newIndex, boolean leaf) {
        this.newColumn = newColumn;
        this.newIndex = newIndex;
        this.leaf = leaf;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public int getNewColumn() {
        return newColumn;
    }
}
