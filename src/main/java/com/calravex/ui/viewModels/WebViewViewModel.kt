/*
 * Holds the state for a web view screen: the cookies to set, the URL to load, the request headers,
 * and which in-app destination a navigated URL points to. loadUrl records the URL and hands back
 * the live state flow. updateRedirect is then fed each new URL as navigation happens and maps it
 * onto a Redirect entry, or onto null when none matches.
 */
package com.calravex.ui.viewModels

import androidx.lifecycle.ViewModel

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.ui.util.buildCookies

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    stringProvider: StringProvider,
    localUserProvider: LocalUserProvider,
    private val credentialsDataStore: UserPreferences,
) : ViewModel() {

    /**
     * Cookies are built only once, from the user who is current when the ViewModel is created.
     * Later updates copy them forward unchanged.
     */
    private val uiState = MutableStateFlow(
        State(
            cookies = buildCookies(
                credentialsDataStore,
                stringProvider,
                localUserProvider.getCurrentUser()
            )
        )
    )

    data class State(
        val url: String = "",
        val cookies: List<Pair<String, String>> = emptyList(),
        val headers: Map<String, String>? = null,
        val redirect: Redirect? = null
    )

    /**
     * Each call returns the same underlying state flow, seen through its read-only type.
     */
    fun loadUrl(url: String): Flow<State> {
        uiState.update { it.copy(url = url, headers = buildHeaders(url)) }
        return uiState
    }

    fun updateRedirect(newUrl: String) {
        // The url field is left as it is, so state still carries the loaded URL. Entries are
        // checked in declaration order, and the first one whose path is contained in the URL wins.
        // For example, "/app/profile/accountMix" contains both "/profile" and "/accountMix", and
        // ProfileAccountMix is returned because it is declared before Profile.
        uiState.update { current ->
            current.copy(
                headers = buildHeaders(newUrl),
                redirect = Redirect.entries.firstOrNull { redirect -> newUrl.contains(redirect.path) }
            )
        }
    }

    // No extra request headers are sent for any URL.
    private fun buildHeaders(url: String): Map<String, String> = emptyMap()

    enum class Redirect(private val urlPath: String) {
        CashTab("cash"),
        Dashboard("dashboard"),
        ProfileAccountMix("accountMix"),
        Premium("premium"),
        Profile("profile"),
        TellaRio("rentPaymentReportingHome");

        // Any leading slash is stripped and one slash is put back, so "cash" and "/cash" both
        // become "/cash". A match then needs a slash before the segment: "/mycash" does not match
        // "/cash", but "/cashback" does.
        val path: String
            get() = "/${urlPath.removePrefix("/")}"
    }
}
