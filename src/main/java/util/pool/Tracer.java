/*
 * Static tracing hooks with no side effects; findSection returns -1 for every tag.
 */
package util.pool;

// 追踪相关的空实现，调用不做任何事
public final class Tracer {
    public static void setLevel(String tag, int level) {}

    public static void logEvent(String tag, Object cls, Object cls2) {}

    public static void logDetail(String tag, Object cls, Object cls2, Object cls3) {}

    /**
     * startSection and endSection keep no stack, so they need not be paired.
     */
    public static void startSection(final String tag) {}

    public static int findSection(final String tag) {
        return -1;
    }

    public static void endSection() {}
}
