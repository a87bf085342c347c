/*
 * Holds a nullable list of LexingtonTID records next to a companion of location strings, each
 * beginning with android- and ending in payment-history or a simulation or variation suffix.
 */
package com.calravex.sdk.model

class LexingtonLawCopy {
    /**
     * Stays null until it is assigned, so readers must tell null apart from an empty list.
     */
    var tids: List<LexingtonTID>? = null

    companion object {
        /**
         * These are declared var rather than const val, so any caller can reassign them at runtime
         * and they are not compile-time constants.
         */
        var LOCATION_PAYMENT_HISTORY = "android-payment-history"
        var LOCATION_AOOP_PAYMENT_HISTORY = "android-aoop-payment-history"
        var LOCATION_AOOP_PAYMENT_HISTORY_VARIATION2 = "android-aoop-payment-history-variation2"
        var LOCATION_AOOP_PAYMENT_HISTORY_VARIATION3 = "android-aoop-payment-history-variation3"
        var LOCATION_AOOP_PAYMENT_HISTORY_SIMULATION = "android-aoop-payment-history-simulation"
        var LOCATION_PL_DECLINE_EXPERIENCE_VARIATION = "android-plprequaldecline-payment-history"
        var LOCATION_WHATHASCHANGED_PAYMENTHISTORY = "android-whathaschanged-payment-history"
        var LOCATION_VIDEOCOACH_PAYMENTHISTORY = "android-videocoach-payment-history"
        var LOCATION_WHATHASCHANGED_PAYMENYHISTORY_SIMULATION = "android-whathaschanged-payment-history-simulation"
        var LOCATION_SESAMEPOTENTIAL_PAYMENTHISTORY_SIMULATION_VARIATION2 = "android-aoop-sesame-potential-payment-history-simulation-variation2"
    }
}
