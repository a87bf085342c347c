package adapter

/**
 * The list operations an adapter offers to code that fills it without knowing its item types.
 */
interface ItemListDelegate {
    val isEmpty: Boolean

    fun add(items: Any)

    fun clear()
}
