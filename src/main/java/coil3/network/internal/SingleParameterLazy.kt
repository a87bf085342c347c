package coil3.network.internal

/**
 * Computes a value from the parameter of the first call to [a] and returns that same value
 * on every later call.
 */
internal class b_2<P, T>(initializer: (P) -> T) {
    private var a: ((P) -> T)? = initializer
    /**
     * d.a marks "not yet computed", so an initializer that returns null still counts as done.
     */
    @Volatile
    private var b: Any? = d.a

    fun a(parameter: P): T {
        val value = b
        if (value !== d.a) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        // Checks again under the lock so threads racing past the first check run the initializer
        // only once.
        return synchronized(this) {
            var current = b
            if (current === d.a) {
                current = a!!(parameter)
                b = current

                // Allow the initializer and its captured objects to be garbage collected.
                a = null
            }

            @Suppress("UNCHECKED_CAST")
            current as T
        }
    }
}
