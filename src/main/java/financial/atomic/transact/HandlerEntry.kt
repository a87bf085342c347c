/*
 * Wraps a dispatcher handler with removable and once flags, and equality uses only the handler.
 */
package financial.atomic.transact

data class HandlerEntry(
    val handler: suspend (EventDispatcher.EventMessage) -> Unit,
    val removable: Boolean = true,
    val once: Boolean = false,
) {
    // Entries are identified by their handler alone
    override fun equals(other: Any?): Boolean =
        if (other is HandlerEntry) handler == other.handler else super.equals(other)

    /**
     * Matches equals, so registering the same lambda again keeps the first entry and its flags.
     */
    override fun hashCode(): Int = handler.hashCode()

    override fun toString(): String =
        "Item(handler=" + handler + ", removable=" + removable + ", once=" + once + ")"
}
