/*
 * Passes the session's cookie jar to each registered cookie listener, in list order.
 */
package financial.atomic.muppet.session

public class CookieListenersLambda(private val session: SessionService) {
    public suspend fun invoke() {
        session.cookieListeners().forEach { listener -> listener(session.cookieJar()) }
    }
}
