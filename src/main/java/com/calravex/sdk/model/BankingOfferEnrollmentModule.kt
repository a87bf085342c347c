/*
 * Holds the enrollment offer's header, body and start-button text.
 */
package com.calravex.sdk.model

data class BankingOfferEnrollmentModule(
    var sectionHeader: String = "",
    var body: String = "",
    var startButton: String = "")
