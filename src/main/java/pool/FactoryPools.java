package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for creating commonly used pool implementations and wrapping pool
 * instances to make it easy to perform common operations.
 */
public abstract class FactoryPools {
    /**
     * Interface for allocating new instances of T, used when the pool is empty.
     *
     * @param <T> The type of object to be created.
     */
    public interface Factory<T> {
        /**
         * Create a new instance of the object.
         */
        T create();
    }

    /**
     * An interface to allow resetting objects before they are returned to the pool in release.
     *
     * @param <T> The type of object that will be reset.
     */
    public interface Resetter<T> {
        /**
         * Resets the object before it is returned to the pool.
         *
         * @param object The object to be reset.
         */
        void reset(T object);
    }

    /**
     * Interface for objects which can be pooled using {@link Pools.Pool}.
     */
    public interface Poolable {
        /**
         * Returns the state verifier for this object.
         */
        StateVerifier getStateVerifier();
    }

    /**
     * Shared by every pool built without a resetter. It holds no state, so one instance serves all
     * of them.
     */
    private static final Resetter NO_OP_RESETTER =
            new Resetter() {
                @Override
                public void reset(Object object) {
                    // do nothing
                }
            };

    @SuppressWarnings("unchecked")
    private static Pools.Pool wrap(Pools.Pool pool, Factory factory) {
        // Objects from pools made this way go back into the pool unchanged on release.
        return wrapWithResetter(pool, factory, (Resetter) defaultResetter());
    }

    @SuppressWarnings("unchecked")
    private static Pools.Pool wrapWithResetter(
            Pools.Pool pool, Factory factory, Resetter resetter) {
        return new PoolImpl(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> defaultResetter() {
        return NO_OP_RESETTER;
    }

    /**
     * Returns a new SynchronizedPool with the given maxSize which will use factory as a it's
     * allocator when the pool is empty and a new instance needs to be created.
     */
    public static Pools.Pool createPool(int maxPoolSize, Factory factory) {
        // SynchronizedPool makes acquire and release thread-safe. It keeps at most maxPoolSize
        // idle objects, and releases beyond that return false and are not kept.
        Pools.Pool pool =
                new Pools.SynchronizedPool<>(maxPoolSize);

        //noinspection unchecked
        return wrap(pool, factory);
    }

    /**
     * Returns a non-thread safe {@link List} implementation that automatically clears the list
     * when it is released.
     *
     * <p>Be sure not to use this method if you plan to keep the list around.
     *
     * @see #createListPool(int)
     */
    public static Pools.Pool createListPool() {
        // Keeps up to 20 idle lists.
        return createListPool(20);
    }

    /**
     * Returns a non-thread safe {@link List} implementation that automatically clears the list
     * when it is released.
     *
     *
     * <p>Be sure not to use this method if you plan to keep the list around.
     */
    public static Pools.Pool createListPool(int size) {
        // The pool is synchronized, but each List it hands out is a plain ArrayList. The resetter
        // clears a list on release, so whoever acquires it next gets an empty list.
        return wrapWithResetter(
                new Pools.SynchronizedPool<List>(size),
                new Factory<List>() {
                    @Override
                    public List create() {
                        return new ArrayList();
                    }
                },
                new Resetter<List>() {
                    @Override
                    public void reset(List object) {
                        object.clear();
                    }
                });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class PoolImpl implements Pools.Pool {
        private final Pools.Pool pool;
        private final Factory factory;
        private final Resetter resetter;

        PoolImpl(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            Object result = pool.acquire();
            // The backing pool returns null when empty, so a new object is made instead of handing
            // out null.
            if (result == null) {
                result = factory.create();
                // The check keeps the message from being built unless verbose logging is on for
                // this tag.
                if (Log.isLoggable(FactoryPools.class.getSimpleName(), Log.VERBOSE)) {
                    Log.v(FactoryPools.class.getSimpleName(), "Created new " + result.getClass());
                }
            }
            // The flag is cleared on every acquire, whether the object is new or reused.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(Object instance) {
            // The object is marked recycled before reset and release, so throwIfRecycled fails
            // from here on. The flag stays set even if a full pool drops the instance.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true);
            }
            // Reset runs even when the backing pool then refuses the instance.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
