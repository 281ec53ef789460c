package text.span;

import config.ConfigKey;

/**
 * Holds only constants and is abstract, so it cannot be instantiated; SIZE is typed Object.
 */
public abstract class ImageSpanKeys {
    public static final ConfigKey<String> DESTINATION = ConfigKey.create("image-destination");
    public static final ConfigKey<Boolean> REPLACEMENT_TEXT_IS_LINK = ConfigKey.create("image-replacement-text-is-link");
    public static final ConfigKey<Object> SIZE = ConfigKey.create("image-size");
}
