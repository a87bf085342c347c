/*
 * Keeps the pages of one browser. It creates them through a PageRef.PageFactory and registers each
 * one, so the page is announced with a page event and dropped again when it emits
 * Page.Event.closed with its tag. Closing the browser only emits a closed event carrying its own
 * tag.
 */
package financial.atomic.muppet.impl

import api.PageProvider
import api.PageRef
import financial.atomic.muppet.MuppetBridgeBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class Browser(private val factory: PageRef.PageFactory) : MuppetBridgeBase(), PageProvider {

    enum class Event { page, closed }

    private val pages = mutableListOf<PageRef>()

    fun getPages(): List<PageRef> {
        return this.pages
    }

    open suspend fun openPage(factory: PageRef.PageFactory): PageRef {
        val page = factory.create(this)
        registerPage(page)
        return page
    }

    open suspend fun newPage(factory: (Browser) -> PageRef): PageRef {
        // Adapts the lambda into a PageFactory that hands it this browser, then follows the normal
        // openPage path.
        return openPage(PageRef.PageFactory { factory.invoke(this@Browser) })
    }

    fun registerPage(page: PageRef) {
        // Drop the page from this browser once it reports itself closed
        page.on(Page.Event.closed) { id ->
            pages.firstOrNull { it.tag() == id }?.let { removePage(it) }
        }
        // The event is launched on the main dispatcher rather than emitted inline, so registerPage
        // returns without waiting for listeners.
        CoroutineScope(Dispatchers.Main).launch { emitEnum(Event.page, page.tag()) }
        this.pages.add(page)
    }

    open fun removePage(page: PageRef, force: Boolean = false) {
        this.pages.remove(page)
    }

    override fun tag(): String {
        return hashCode().toString()
    }

    override fun getBrowserPages(): List<PageRef> {
        return pages
    }

    override suspend fun close() {
        withContext(Dispatchers.Main) {
            // withContext waits for this child launch, so close suspends until the closed event
            // has been emitted.
            launch { emitEnum(Event.closed, tag()) }
        }
    }

    override suspend fun openPage(): PageRef {
        return this.openPage(this.factory)
    }
}
