/*
 * Tracks whether a pooled instance was released; checkNotReleased throws IllegalStateException
 * once it is, and create returns a GuardImpl, the nested subclass the private constructor allows.
 */
package util.pool;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

    @NonNull
    public static ReleaseGuard create() {
        return new GuardImpl();
    }

    private ReleaseGuard() {
    }

    abstract void setReleased(boolean released);

    public abstract void checkNotReleased();

    private static class GuardImpl extends ReleaseGuard {
        /**
         * Volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean toSet) {
            released = toSet;
        }
    }
}
