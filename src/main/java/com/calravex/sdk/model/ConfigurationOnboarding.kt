/*
 * Groups nullable per-factor onboarding configuration, welcome screens and value-prop text, all
 * mutable and starting null.
 */
package com.calravex.sdk.model

class ConfigurationOnboarding {

    companion object{
        /**
         * Consecutive constants from 1000: the value prop first, then the five factors in the same
         * order as the properties below.
         */
        const val VALUE_PROP = 1000
        const val PAYMENT_HISTORY = 1001
        const val CREDIT_USAGE = 1002
        const val CREDIT_AGE = 1003
        const val ACCOUNT_MIX = 1004
        const val CREDIT_INQUIRIES = 1005
    }

    var paymentHistory: ConfigurationCreditFactor? = null
    var creditUsage: ConfigurationCreditFactor? = null
    var creditAge: ConfigurationCreditFactor? = null
    var accountMix: ConfigurationCreditFactor? = null
    var creditInquiries: ConfigurationCreditFactor? = null

    var welcomeScreens: ConfigurationWelcome? = null
    var valueProp: String? = null

}
