package com.calravex.sdk.model.API

/**
 * The request object that's passed in during the API call
 */
data class LogoutRequest(var loginPushNotification: LoginPushNotification? = null) {

    /**
     * Matches the data class format; prints "null" when no push notification is set.
     */
    override fun toString(): String {
        return "LogoutRequest(loginPushNotification=$loginPushNotification)"
    }
}
