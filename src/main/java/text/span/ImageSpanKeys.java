/*
 * Markwon Prop keys for an image's destination string, whether its replacement text is a link, and
 * its size object.
 */
package text.span;

import io.noties.markwon.Prop;

public abstract class ImageSpanKeys {
    public static final Prop<String> DESTINATION = Prop.of("image-destination");
    public static final Prop<Boolean> REPLACEMENT_TEXT_IS_LINK = Prop.of("image-replacement-text-is-link");
    public static final Prop<Object> SIZE = Prop.of("image-size");
}
