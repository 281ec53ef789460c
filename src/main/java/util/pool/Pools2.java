/*
 * Builds object pools that wrap a synchronized androidx pool in ResetPool, which creates instances
 * from a Factory when none is pooled and runs a Resetter on each released one. Poolable instances
 * have their ReleaseGuard marked released on release and unmarked on acquire. Nothing returns to a
 * pool on its own; callers decide when to release.
 */
package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/*
 * 这只是一个简单的对象池，没有自动回收功能，需要使用者自己来决定什么时候回收
 */
public final class Pools2 {
    /**
     * One shared no-op instance serves every type through the unchecked cast in noopResetter,
     * which holds because reset ignores its argument.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    @NonNull
    private static <T> Resetter<T> noopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> withNoopResetter(
            @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return withResetter(pool, factory, Pools2.<T>noopResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> withResetter(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new ResetPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Keeps at most 20 idle lists; more can be created on demand, but a full pool drops extra
        // released ones.
        return createListPool(20);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPoolable(
            int size, @NonNull Factory<T> factory
    ) {
        return withNoopResetter(
                new Pools.SynchronizedPool<T>(size),
                factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return withResetter(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    @NonNull
                    public List<T> create() {
                        return new ArrayList<>();
                    }

                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> List) {
                        // Clearing on release means lists come back empty from acquire, whether
                        // reused or new.
                        List.clear();
                    }
                }
        );
    }

    private static final class ResetPool<T> implements Pools.Pool<T> {

        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResetPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty pool yields null, so a fresh instance comes from the factory; the verbose
            // log fires only when the FactoryPools tag is loggable.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clear the released flag so a reused instance passes checkNotReleased again.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleasable().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Marking and resetting happen even when a full pool rejects the instance and release
            // returns false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleasable().setReleased(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {

        @NonNull
        ReleaseGuard getReleasable();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }
}
