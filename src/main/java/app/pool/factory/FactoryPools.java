/*
 * Builds androidx Pools that fall back to a factory when empty and run a resetter on release.
 * PoolWrapper wraps a SimplePool or SynchronizedPool: acquire takes a pooled instance or creates
 * one, and release resets the instance and hands it back. For Poolable instances, both steps set
 * the isRecycled flag on their state verifier. Poolable pools use the shared noOpResetter, and
 * list pools use ListFactory and ListResetter with capacity 20.
 */
package app.pool.factory;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import app.util.StringUtil;

import java.util.List;

public final class FactoryPools {

    public static final Resetter<Object> noOpResetter = new NoOpResetter();

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T instance);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newSimplePool(int size, @NonNull Factory<T> factory) {
        Pools.Pool<T> simplePool = new Pools.SimplePool<T>(size);
        return wrapPoolWithDefaultResetter(simplePool, factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newSynchronizedPool(int size, @NonNull Factory<T> factory) {
        Pools.Pool<T> synchronizedPool = new Pools.SynchronizedPool<>(size);
        return wrapPoolWithDefaultResetter(synchronizedPool, factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> newListPool() {
        int size = 20;
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        ListFactory<T> factory = new ListFactory<>();
        ListResetter<T> resetter = new ListResetter<>();
        return wrapPool(pool, factory, resetter);
    }

    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new PoolWrapper<>(pool, factory, resetter);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> wrapPoolWithDefaultResetter(@NonNull Pools.Pool<T> simplePool, @NonNull Factory<T> factory) {
        // The double cast lets one Resetter<Object> serve any element type; it is unchecked and
        // relies on generic erasure.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
        return new PoolWrapper<>(simplePool, factory, resetter);
    }

    private static final class PoolWrapper<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public PoolWrapper(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T instance = pool.acquire();
            // When the pool is empty, a new instance comes from the factory, logged only if
            // verbose logging is enabled for the FactoryPools tag.
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) { Log.v("FactoryPools", StringUtil.newBuilder("Created new ").append(instance.getClass()).toString()); }
            }
            // Poolable instances must return a StateVerifier.DefaultVerifier, or this cast throws
            // ClassCastException; the flag is cleared on acquire and set on release.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) instance).getStateVerifier())
                        .isRecycled = false;
            }
            return instance;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) instance).getStateVerifier())
                        .isRecycled = true;
            }
            // The reset runs before the pool takes the instance back, and it runs even when the
            // pool is full and release returns false, leaving the instance outside the pool.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
