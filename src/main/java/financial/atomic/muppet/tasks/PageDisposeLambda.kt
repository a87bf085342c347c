/*
 * Calls page.initialize before removing the page from its job.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.impl.Page

public class PageDisposeLambda(private val page: Page) {
    public suspend fun invoke() {
        page.initialize()
        page.job.remove(page)
    }
}
