/*
 * Singleton of fixed load-more dimensions, set once in the static initializer: text size 14, ratio
 * 0.5, item height 48, padding 15.
 */
package loadmore.state;

public final class LoadMoreDimens {
    /**
     * The private constructor makes this the sole instance; its getters read static fields.
     */
    public static final LoadMoreDimens INSTANCE = new LoadMoreDimens();

    private static final float textSize;
    private static final float ratio;

    private static final float itemHeight;
    private static final float padding;
    
    static {
        textSize = 14.0f;
        ratio = 0.5f;
        itemHeight = 48.0f;
        padding = 15.0f;
    }

    public final float getPadding() {
        return padding;
    }

    public final float getRatio() {
        return ratio;
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    private LoadMoreDimens() { }

    public final float getTextSize() {
        return textSize;
    }
}
