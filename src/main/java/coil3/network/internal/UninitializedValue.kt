package coil3.network.internal

/**
 * Marks a lazy value that is not computed yet; compared by identity only.
 */
internal object UninitializedValue {
    val marker: Any = Any()
}
