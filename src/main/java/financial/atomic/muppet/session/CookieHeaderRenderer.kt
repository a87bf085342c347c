/*
 * Adapts Ktor's renderCookieHeader to a plain function value over Cookie.
 */
package financial.atomic.muppet.session

import io.ktor.http.Cookie
import io.ktor.http.renderCookieHeader

public object CookieHeaderRenderer : (Cookie) -> String {
    override fun invoke(cookie: Cookie): String = renderCookieHeader(cookie)
}
