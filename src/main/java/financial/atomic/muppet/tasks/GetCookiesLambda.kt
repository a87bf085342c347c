/*
 * Reads a page's cookies for the given URL string and returns each after passing it through
 * transform.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.impl.Page
import io.ktor.http.Cookie
import io.ktor.http.Url

public class GetCookiesLambda(
    private val page: Page,
    private val url: Url,
    private val transform: (Cookie) -> Cookie,
) {
    public suspend fun invoke(): List<Cookie> = page.getCookies(url.toString()).map(transform)
}
