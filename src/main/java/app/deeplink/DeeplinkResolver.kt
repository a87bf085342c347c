/*
 * Maps a deeplink host to a string resource when it contains the expected host text, ignoring
 * case, and returns null for any other host.
 */
package app.deeplink

import javax.inject.Inject

import com.calravex.R
import providers.StringProvider

class DeeplinkResolver @Inject constructor(
    private val stringProvider: StringProvider
) {
    private val expectedHost = "checkout_premiumpluslp"

    fun resolveDeeplink(rawDeeplinkHost: String) = if (rawDeeplinkHost.contains(expectedHost, true)) {
        stringProvider.getString(R.string.deeplink_premiumpluslp)
    } else {
        null
    }
}
