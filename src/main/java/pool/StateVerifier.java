package pool;

/**
 * Tracks whether a pooled object has been released, so that using it afterwards can be detected.
 */
public abstract class StateVerifier {

    public static StateVerifier newInstance() {
        return new StateVerifierImpl();
    }

    /**
     * A private constructor means only the nested implementation can extend this class.
     */
    private StateVerifier() {}

    abstract void setRecycled(boolean recycled);

    public abstract void throwIfRecycled();

    private static class StateVerifierImpl extends StateVerifier {
        /**
         * Volatile, so a flag set by the releasing thread is seen by other threads that check it.
         */
        private volatile boolean isReleased;

        StateVerifierImpl() {
            super();
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
