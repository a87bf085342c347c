/*
 * Builds (url, cookie string) pairs of the shape replaceCookies accepts; each string comes from
 * stringProvider.format with a format resource, a cookie name and a value taken from
 * credentialsDataStore or user.
 */
package com.calravex.ui.util

import com.calravex.R
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.User
import com.calravex.util.extensions.orNull
import pinning.constants.PinningConstants
import providers.StringProvider

/**
 * The usrTkn value is user?.userId.orNull(), or credentialsDataStore.firstName when that is null,
 * as it is when user is null.
 */
fun buildCookies(
    credentialsDataStore: UserPreferences,
    stringProvider: StringProvider,
    user: User?
): List<Pair<String, String>> {
    // Four fixed pairs come first, then two for each String element of
    // PinningConstants.INSTANCE.emptyList, so n such elements give 4 + 2n pairs; a null userId or
    // phone becomes an empty value.
    return listOf(
        "https://.portal.example" to stringProvider.format(
            R.string.cookie_format_secure,
            "usrTkn",
            user?.userId.orNull() ?: credentialsDataStore.firstName
        ),
        "https://.portal.example" to stringProvider.format(
            R.string.cookie_format_secure,
            "sessionIdentifier",
            credentialsDataStore.email2
        ),
        "https://.portal.example" to stringProvider.format(
            R.string.cookie_format_secure_http_only,
            "session_id",
            credentialsDataStore.ssn
        ),
        "https://.portal.example" to stringProvider.format(
            R.string.cookie_format_secure,
            "fromMobileApp",
            "true"
        )
    ) + PinningConstants.INSTANCE.emptyList.filterIsInstance<String>().flatMap { baseUrl ->
        listOf(
            baseUrl to stringProvider.format(
                R.string.cookie_format_secure,
                "authorization",
                credentialsDataStore.userId ?: ""
            ),
            baseUrl to stringProvider.format(
                R.string.cookie_format_secure,
                "refresh-token",
                credentialsDataStore.phone ?: ""
            )
        )
    }
}
