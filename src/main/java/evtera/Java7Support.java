/*
 * Holds one shared Java7Support, built once when the class loads by creating a Java7SupportImpl
 * through Jackson's ClassUtil. If that fails for any reason, a warning is logged and the instance
 * stays null.
 */
package evtera;

import java.util.logging.Logger;

public abstract class Java7Support
{
    private final static Java7Support _instance;
    static {
        Java7Support impl;
        try {
            impl = com.fasterxml.jackson.databind.util.ClassUtil.createInstance(Java7SupportImpl.class, false);
        } catch (Throwable t) { // ClassNotFoundException, NoClassDefFoundError, ...
            Logger.getLogger(Java7Support.class.getName()).warning("Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");
            impl = null;
        }
        _instance = impl;
    }

    /**
     * Returns null when loading failed, so callers must check for it.
     */
    public static Java7Support getInstance() { return _instance; }
}
