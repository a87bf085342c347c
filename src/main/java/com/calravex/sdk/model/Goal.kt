/*
 * Holds one goal with its title, actions and a name key. Two lookups turn that key into display
 * strings. Matching is exact and case-sensitive, so an unexpected spelling falls through to each
 * lookup's else branch.
 */
package com.calravex.sdk.model

data class Goal(
    val title: String,
    var actions: List<Action>,
    val name: String
) {

    /**
     * Maps the name key to a module label. An unknown or differently cased name, such as
     * "rewards", returns an empty string.
     */
    fun getModuleName(): String = when(name) {
        "IMPROVE_YOUR_SCORE" -> "Goal - Improve your credit score"
        "IMPROVE_YOUR_CREDIT_GRADE" -> "Goal - Improve your credit grade"
        "DEBT_RELIEF" -> "Goal - Debt Relief"
        "IMPROVE_SESAME_GRADE" -> "Goal - Improve your sesame grade"
        "FIND_MONTHLY_SAVINGS" -> "Goal - Find monthly savings"
        "INSURANCE_FOR_PEACE_OF_MIND" -> "Goal - Insurance for peace of mind"
        "SAVE_FOR_A_RAINY_DAY" -> "Goal - Save for a rainy day"
        "REWARDS" -> "Goal - Find Rewards"
        "FIND_PRE_QUAL_OFFERS" -> "Goal - Find prequalified offers"
        else -> ""
    }

    /**
     * Maps the name key to a product vertical. Unlike getModuleName, any unknown name falls back
     * to "Not Applicable" rather than an empty string.
     */
    fun getVertical() = when (name) {
        "IMPROVE_YOUR_CREDIT_GRADE", "IMPROVE_YOUR_SCORE" -> "Not Applicable"
        "DEBT_RELIEF" -> "Credit Card"
        "IMPROVE_SESAME_GRADE" -> "Not Applicable"
        "FIND_MONTHLY_SAVINGS" -> "Not Applicable"
        "INSURANCE_FOR_PEACE_OF_MIND" -> "Insurance"
        "SAVE_FOR_A_RAINY_DAY" -> "Not Applicable"
        "REWARDS" -> "Credit Card"
        "FIND_PRE_QUAL_OFFERS" -> "Personal Loan"
        else -> "Not Applicable"
    }


}
