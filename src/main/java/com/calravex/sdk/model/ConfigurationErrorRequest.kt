/*
 * Mutable holder of error-message strings, one per request failure case, with a companion set of
 * integer codes. There are seventeen string fields and seventeen codes, from 0 through 16,
 * declared in the same order. The class itself never links a code to a field.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ConfigurationErrorRequest  {
    /**
     * Every message defaults to an empty string rather than null, so reads need no null check, but
     * an unset message looks the same as a blank one.
     */
    var errorClickApply: String = ""
    var errorDorbeRa: String = ""
    var errorWelroVex: String = ""
    var errorLoadOffers: String = ""
    var errorLoadReviews: String = ""
    var errorLogin: String = ""
    var errorSignup: String = ""
    var errorSignupRetryQuestions: String = ""
    var errorUnauthorized: String = ""
    var errorUpdateUser: String = ""
    var noConnection: String = ""
    var reviewSSNInfo: String = ""
    var unableToFetchQuestions: String = ""
    var errorPasswordRequirements: String = ""
    var loginWithAssociatedPassword: String = ""
    var errorLockedSNNDeceased: String = ""
    var technicalIssue: String = ""

    companion object {
        /**
         * Codes run from 0 to 16 with no gaps. A new message needs both a field and the next free
         * code, 17.
         */
        const val CLICK_APPLY = 0
        const val CREDIT_PROFILE = 1
        const val WELROVEX = 2
        const val LOAD_OFFERS = 3
        const val LOAD_REVIEWS = 4
        const val LOGIN = 5
        const val SIGNUP = 6
        const val SIGNUP_RETRY_QUESTIONS = 7
        const val SIGNUP_UNAUTHORIZED = 8
        const val UPDATE_USER = 9
        const val NO_CONNECTION = 10
        const val REVIEWS_SSN_INFO = 11
        const val UNABLE_FETCH_QUESTIONS = 12
        const val MIN_PASSWORD_REQUIREMENTS = 13
        const val LOGIN_ASSOCIATED_PASSWORD = 14
        const val LOCKED_SNN_DECEASED = 15
        const val TECHNICAL_ISSUE = 16
    }
}
