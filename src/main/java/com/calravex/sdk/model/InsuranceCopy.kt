/*
 * Stores insurance links, source values, medical condition options and an optional banner as
 * mutable properties. Integer codes and query parameter names are kept as constants.
 */
package com.calravex.sdk.model

class InsuranceCopy {

    companion object {
        /**
         * URL codes 0–2 and source codes 3–5 never overlap, so one int can name any of the six.
         */
        const val AUTO_URL = 0
        const val HOME_URL = 1
        const val LIFE_URL = 2

        const val SOURCE_AUTO_INSURANCE = 3
        const val SOURCE_LIFE_INSURANCE = 4
        const val SOURCE_HOME_INSURANCE = 5

        const val PARAM_STATE = "state"
        const val PARAM_ZIP = "zip"
        const val PARAM_AGE = "age"
        const val PARAM_HOMEOWNER = "homeOwner"
        const val PARAM_SESSIONID = "sessionId"
        const val PARAM_SOURCE_ID = "src"
        const val PARAM_USERTOKEN = "userToken"
    }

    var autoURL: String? = null
    var homeURL: String? = null
    var lifeURL: String? = null
    /**
     * Starts as an empty list rather than null.
     */
    var medicalConditions: List<String> = listOf()
    var sourceAutoInsurance: String? = null
    var sourceLifeInsurance: String? = null
    var sourceHomeInsurance: String? = null
    var banner: InsuranceBannerCopy? = null
        private set

    // Reads may see null until set, but only a non-null banner can be assigned
    fun setBanner(banner: InsuranceBannerCopy) {
        this.banner = banner
    }
}
