/*
 * Walks chars from first toward last by step, emitting last itself; hasMore starts false for an
 * empty progression.
 */
package app.ranges

internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val end = last.code
    private var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first.code else end
    override fun hasNext(): Boolean = hasMore
    override fun nextChar(): Char {
        val value = next
        // Reaching end returns it and clears hasMore: 'a' to 'c' with step 2 yields a, then c.
        if (value == end) {
            if (!hasMore) throw kotlin.NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
