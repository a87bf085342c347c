package com.calravex.ui.credit.hostedapplication.decisionscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The issuer's answer to a hosted credit card application, from its one- or two-letter code:
 * approved with a limit, denied (three kinds), a letter to follow, more information needed, not
 * available, or an error. Data classes compare by value, so a decision finds its matching screen.
 */
sealed class HostedApplicationDecision : Parcelable {
    @Parcelize
    data class Approve(val limit: String) : HostedApplicationDecision()
    @Parcelize
    data class Deny(val cardName: String) : HostedApplicationDecision()
    @Parcelize
    data class Deny1(val cardName: String) : HostedApplicationDecision()
    @Parcelize
    data class Deny2(val cardName: String) : HostedApplicationDecision()
    @Parcelize
    data class ReceiveLetter(val cardName: String) : HostedApplicationDecision()
    @Parcelize
    data object AdditionalInfo : HostedApplicationDecision()
    @Parcelize
    data object NotAvailable : HostedApplicationDecision()
    @Parcelize
    data object Error : HostedApplicationDecision()

    companion object {
        /** The decision for the issuer's code, for the card [cardName]. */
        fun of(code: String, cardName: String) =
            // Codes are matched exactly, so "D1" and "D2" get their own results rather than plain
            // Deny; any code not listed maps to Error.
            when (code) {
                "A" -> Approve("Limit")
                "D" -> Deny(cardName)
                "D1" -> Deny1(cardName)
                "D2" -> Deny2(cardName)
                "R" -> ReceiveLetter(cardName)
                "I" -> AdditionalInfo
                "E" -> NotAvailable
                else -> Error
            }
    }
}
