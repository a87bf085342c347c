package financial.atomic.muppet.tasks

import financial.atomic.muppet.impl.Page

public class PageDisposeLambda(private val page: Page) {
    public suspend fun invoke() {
        // initialize runs before the page's job completes, which lets close() tear it down.
        page.initialize()
        page.getJob().complete(Unit)
    }
}
