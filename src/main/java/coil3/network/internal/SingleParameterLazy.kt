package coil3.network.internal

/**
 * Computes a value from the parameter of the first call to [get] and returns that same value
 * on every later call.
 */
internal class SingleParameterLazy<P, T>(initializer: (P) -> T) {
    private var initializer: ((P) -> T)? = initializer
    /**
     * UninitializedValue.marker marks "not yet computed", so an initializer that returns null still counts as done.
     */
    @Volatile
    private var cached: Any? = UninitializedValue.marker

    fun get(parameter: P): T {
        val value = cached
        if (value !== UninitializedValue.marker) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        // Checks again under the lock so threads racing past the first check run the initializer
        // only once.
        return synchronized(this) {
            var current = cached
            if (current === UninitializedValue.marker) {
                current = initializer!!(parameter)
                cached = current

                // Allow the initializer and its captured objects to be garbage collected.
                initializer = null
            }

            @Suppress("UNCHECKED_CAST")
            current as T
        }
    }
}
