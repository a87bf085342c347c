/*
 * Describes one recommended action and derives its category and analytics labels from its name
 * through fixed when tables; names not listed fall to defaults: "Not Applicable", an empty click
 * type, and null title and module.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.Simulation

/**
 * Only displayArea is a var, so the screens listing an action can change after construction;
 * offers, the acknowledgement flag and potentialSavings default to null, false and null.
 */
data class Action(
    val actionCardText: String,
    val name: String,
    val simulationsResponse: Simulation?,
    var displayArea: List<ActionDisplayArea>?,
    val offers: List<Offer>? = null,
    val needCapOnePrescreenAcknowledge: Boolean = false,
    val potentialSavings: Int? = null
) {

    /**
     * Several names share a vertical, for example CREDIT_USAGE and REWARDS both give "Credit
     * Card"; any unlisted name also yields "Not Applicable".
     */
    val vertical: String
        get() = when (name) {
            "PL_PQ_OFFERS" -> "Personal Loan"
            "POTENTIAL_GRADE_INCREASE" -> "Not Applicable"
            "CREDIT_USAGE" -> "Credit Card"
            "NEW_CARD_SCORE_INCREASE" -> "Credit Card"
            "DEBT_RELIEF" -> "Credit Card"
            "AUTO_PURCHASE" -> "Not Applicable"
            "CREDIT_FOUNDATION" -> "Credit Card"
            "AUTO_REFI" -> "Auto Loan"
            "CREDIT_REPAIR_EXPERT" -> "Credit Repair"
            "NEW_CC_SCORE_OVER_TIME" -> "Credit Card"
            "DEBT_PAY_OFF_CALCULATOR" -> "Not Applicable"
            "NEGATIVE_MARKS" -> "Credit Repair"
            "HIGHER_CREDIT_LIMIT" -> "Credit Card"
            "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> "Auto Insurance"
            "HOME_INSURANCE_FOR_NEW_HOME" -> "Home Insurance"
            "COLLECTIONS_GUIDE" -> "Not Applicable"
            "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE" -> "Auto Insurance"
            "SELF_LENDER_SCORE_OVER_TIME" -> "Personal Loan"
            "REWARDS" -> "Credit Card"
            "SESAME_CREDIT_BUILDER" -> "Credit Builder"
            "RENT_REPORTING" -> "Rent Reporting"
            else -> "Not Applicable"
        }


    val clickType: String
        get(){
            // Only the two insurance names give "Navigation"; every other name reuses its
            // analytics name, so REWARDS gives "Rewards" and an unknown name gives an empty
            // string.
            return when (name) {
                "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> "Navigation"
                "HOME_INSURANCE_FOR_NEW_HOME" -> "Navigation"
                else -> getAnalyticsActionName(name)
            }
        }


    /**
     * Non-null only for the same two insurance names that clickType treats as navigation.
     */
    val clickTitle: String?
        get() = when (name) {
            "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> "Action - Auto Insurance for New Auto Loan"
            "HOME_INSURANCE_FOR_NEW_HOME" -> "Action - Home Insurance for New Home"
            else -> null
        }

    /**
     * Likewise non-null only for those two names, both giving "Actions".
     */
    val moduleName: String?
        get() = when (name) {
            "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> "Actions"
            "HOME_INSURANCE_FOR_NEW_HOME" -> "Actions"
            else -> null
        }

}
