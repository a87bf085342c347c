package com.calravex.ui.credit.hostedapplication.decisionscreen

/**
 * The issuer's answer to a hosted credit card application, from its one- or two-letter code:
 * approved with a limit, denied (three kinds), a letter to follow, more information needed, not
 * available, or an error. Data classes compare by value, so a decision finds its matching screen.
 */
sealed class HostedApplicationDecision {
    data class Approve(val limit: String) : HostedApplicationDecision()
    data class Deny(val cardName: String) : HostedApplicationDecision()
    data class Deny1(val cardName: String) : HostedApplicationDecision()
    data class Deny2(val cardName: String) : HostedApplicationDecision()
    data class ReceiveLetter(val cardName: String) : HostedApplicationDecision()
    data object AdditionalInfo : HostedApplicationDecision()
    data object NotAvailable : HostedApplicationDecision()
    data object Error : HostedApplicationDecision()
}
