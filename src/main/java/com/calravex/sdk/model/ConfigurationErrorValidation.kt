/*
 * Mutable holder of form-validation message strings with a companion set of integer codes, one
 * code per message. The codes do not follow the order in which the fields are declared. The class
 * holds no logic that maps a code to its field, so any lookup must pair them by name.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ConfigurationErrorValidation {
    /**
     * Each message starts as an empty string, never null, so an unset message reads as blank text
     * rather than failing.
     */
    var enterValidAddress: String = ""
    var enterValidCity: String = ""
    var enterValidDOB: String = ""
    var enterValidEmail: String = ""
    var enterValidPassword: String = ""
    var enterValidEmailAndPassword: String = ""
    var enterValidPhone: String = ""
    var enterValidFirstName: String = ""
    var enterValidLastName: String = ""
    var enterValidOption: String = ""
    var enterValidState: String = ""
    var enterValidZip: String = ""
    var sameAddressError: String = ""
    var signUpFullSSN: String = ""
    var signUpGrantPermission: String = ""
    var signUpNoAnswers: String = ""
    var signUpLast4SSN: String = ""
    var invalidIncome: String = ""
    var errorLoanAmount: String = ""
    var errorAnnualIncome: String = ""
    var signUpTCReadAgree: String = ""
    var enterKickboxValidEmail: String = ""
    var kickboxAlternate: String = ""
    var kickboxEmailRequired: String = ""

    companion object {
        const val ADDRESS = 0
        const val CITY = 1
        const val DOB = 2
        const val EMAIL = 3
        const val PASSWORD = 4
        const val EMAIL_AND_PASSWORD = 5
        const val FIRSTNAME = 6
        const val LASTNAME = 7
        const val OPTION = 8
        const val STATE = 9
        const val ZIP = 10
        const val SAME_ADDRESS_ERROR = 11
        const val SIGNUP_FULL_SSN = 12
        const val SIGNUP_GRANT_PERMISSION = 13
        const val SIGNUP_NO_ANSWERS = 14
        const val SIGNUP_LAST4_SSN = 15
        const val INCOME = 16
        const val SIGNUP_TC_READAGREE = 17
        /**
         * PHONE is 18 even though its field sits right after the email-and-password message.
         * Ordinal position therefore cannot stand in for a code.
         */
        const val PHONE = 18
        const val KICKBOX_ALTERNATE = 19
        const val KICKBOX_EMAIL_REQUIRED = 20
        const val KICKBOX_ENTER_VALID_EMAIL = 21
        /**
         * The two amount codes jump to 100 and 101, leaving 22 through 99 unused. Code that
         * expects a dense range starting at 0 would miss them.
         */
        const val ERRORLOAN_AMOUNT = 100
        const val ERRORANNUALINCOME_AMOUNT = 101
    }
}
