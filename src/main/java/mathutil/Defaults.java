package mathutil;

import numberimpl.INumberImpl;

/**
 * This class provides default values.
 */
public final class Defaults
{
    /**
     * A single shared INumberImpl instance, so every user sees the same object.
     */
    public static final INumber DEFAULT_IMPL = new INumberImpl();
}
