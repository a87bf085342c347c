package api

/** The muppet browser as its pages see it: it opens, lists and closes them. */
interface PageProvider {

    suspend fun openPage(): PageRef

    fun getBrowserPages(): List<PageRef>

    /** The id that the browser's events carry. */
    fun tag(): String

    suspend fun close()
}
