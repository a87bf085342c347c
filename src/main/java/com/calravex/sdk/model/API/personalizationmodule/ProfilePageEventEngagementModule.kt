/*
 * Holds one profile-page engagement event: its type, the credit factor it concerns, display texts,
 * and optional potential, current and difference scores. isPositiveEvent decides positivity, and
 * for three event types it overrides the server's positive flag.
 */
package com.calravex.sdk.model.API.personalizationmodule

class ProfilePageEventEngagementModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData,
) : Module(module, moduleType, order, enabled) {

    data class AdditionalData(
        val eventInfo: EventInfo?,
    ) : HeaderData()

    enum class CreditFactor {
        ACCOUNT_MIX,
        CREDIT_AGE,
        CREDIT_USAGE,
        CREDIT_INQUIRIES,
        PAYMENT_HISTORY,
    }

    /**
     * All three scores are nullable, and nothing here derives the difference from the other two.
     */
    data class EventData(
        val potentialScore: Int?,
        val currentScore: Int?,
        val scoreDifference: Int?,
    )

    enum class EventType {
        DECLINED_TRADE_LINES,
        GRADE_CHANGE,
        MISSED_PAYMENT_TRADE_LINE,
        NEW_TRADE_LINES,
        PAST_DUE_TO_CURRENT,
        PAST_DUE_TRADE_LINE,
        PAYMENT_STREAK_TRADE_LINES,
        POTENTIAL_SCORE,
        SCORE_CHANGE,
        // Appended so the ordinals above stay; the overview's engagement handler routes these.
        AGE_OF_ACCOUNTS,
        BAD_MARKS,
        GOALS,
        LOW_UTILIZATION,
        NO_LOAN,
        PAYMENT_HISTORY,
    }

    data class EventInfo(
        val eventData: EventData?,
        val eventType: EventType?,
        val positive: Boolean?,
        val titleText: String?,
        val subtitleText: String?,
        val ctaText: String?,
        val creditFactor: CreditFactor?,
    )
}

// These event types always count as positive; the rest depend on the server's flag.
fun ProfilePageEventEngagementModule.EventInfo.isPositiveEvent(): Boolean =
    when (eventType) {
        // A null eventType goes to the else branch, and a null positive flag there gives false,
        // because only an exact true counts.
        ProfilePageEventEngagementModule.EventType.NEW_TRADE_LINES,
        ProfilePageEventEngagementModule.EventType.PAST_DUE_TO_CURRENT,
        ProfilePageEventEngagementModule.EventType.PAYMENT_STREAK_TRADE_LINES -> true
        else -> positive == true
    }
