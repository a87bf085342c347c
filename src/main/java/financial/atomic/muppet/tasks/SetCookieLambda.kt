/*
 * Adds a cookie to a page after defaulting its domain and path and applying transform.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.impl.Page
import io.ktor.http.Cookie
import io.ktor.http.Url

public class SetCookieLambda(
    private val page: Page,
    private val transform: (Cookie) -> Cookie,
    private val cookie: Cookie,
    private val url: Url,
) {
    public suspend fun invoke() {
        // Only null fields are filled, with domain taken from the URL host and path set to "/", so
        // transform always sees a domain and a path.
        val transformed =
            transform(
                cookie.copy(
                    domain = cookie.domain ?: url.host,
                    path = cookie.path ?: "/",
                ),
            )
        page.addCookie(transformed)
    }
}
