package adapter

/**
 * Tells a sticky-header layout which adapter positions hold header rows.
 */
interface StickyHeaderProvider {
    fun isStickyHeader(position: Int): Boolean
}
