/*
 * Maps an Action's name to its analytics label, its content description string, its illustration
 * drawable and, finally, a SmallActionItem for display. Each mapping is a separate when table
 * keyed on the same names, so a new action has to be added to each table, and the tables do not
 * all cover the same names. getSmallViewModel is where they meet: it takes the drawable and
 * description, resolves the text through the supplied StringProvider, and fills gaps with
 * fallbacks. The JvmName annotation fixes the Java-visible class name of these top-level functions
 * as ActionKt.
 */
@file:JvmName("ActionKt")

package com.calravex.sdk.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.calravex.R
import com.calravex.ui.items.potentialfactor.SmallActionItem

import providers.StringProvider

/**
 * Extension form of getAnalyticsActionName, for callers holding an Action rather than a bare name.
 */
fun Action.analyticsActionName(): String {
    return getAnalyticsActionName(name)
}

/**
 * A top-level function on a plain string, which lets Action.clickType call it from inside the
 * class; unknown names return an empty string rather than null.
 */
fun getAnalyticsActionName(name: String): String {
    var newName: String
    // Every branch, else included, assigns newName, so it is always initialised before the return;
    // for example AUTO_REFI becomes "Auto Refinance".
    when (name) {
        "PL_PQ_OFFERS" -> newName = "PL Jaldelin"
        "POTENTIAL_GRADE_INCREASE" -> newName = "Action - Credit Manager Potential"
        "CREDIT_USAGE" -> newName = "Credit Usage"
        "NEW_CARD_SCORE_INCREASE" -> newName = "New Card Score Increase"
        "DEBT_RELIEF" -> newName = "Debt Relief"
        "AUTO_PURCHASE" -> newName = "Auto Purchase"
        "CREDIT_FOUNDATION" -> newName = "Credit Foundation"
        "AUTO_REFI" -> newName = "Auto Refinance"
        "CREDIT_REPAIR_EXPERT" -> newName = "Action - Bad Payment History Score Increase"
        "NEW_CC_SCORE_OVER_TIME" -> newName = "New CC - Score Over Time"
        "DEBT_PAY_OFF_CALCULATOR" -> newName = "Pay Off Card Debt"
        "NEGATIVE_MARKS" -> newName = "Bad Payment History"
        "HIGHER_CREDIT_LIMIT" -> newName = "Higher Credit Limit"
        "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> newName = "Action - Auto Insurance for New Auto Loan"
        "HOME_INSURANCE_FOR_NEW_HOME" -> newName = "Action - Home Insurance for New Home"
        "SELF_LENDER_SCORE_OVER_TIME" -> newName = "Self Lender - Score Over Time"
        "REWARDS" -> newName = "Rewards"
        "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE" -> newName = "Auto Insurance for Credit Score Increase"
        "SESAME_CREDIT_BUILDER" -> newName = "Action - Credit Builder 2"
        "RENT_REPORTING" -> newName = "Action - Rent Reporting"
        "COLLECTIONS_GUIDE" -> newName = "Collections Guide Action"
        else -> newName = ""
    }
    return newName
}

/**
 * Content description resource for the action's card; actions without one get an empty string.
 */
@StringRes
fun Action.getContentDescriptionId(): Int {
    // Names not listed, such as POTENTIAL_GRADE_INCREASE, SESAME_CREDIT_BUILDER, RENT_REPORTING
    // and COLLECTIONS_GUIDE, fall to R.string.empty_string, so the result is always a resource id
    // and never null.
    return when (name) {
        "PL_PQ_OFFERS" -> R.string.goals_actions_content_descriptions_pay_off_debt
        "CREDIT_USAGE" -> R.string.goals_actions_headlines_improve_credit_stability
        "NEW_CARD_SCORE_INCREASE" -> R.string.goals_actions_content_descriptions_reduce_credit_utilization
        "DEBT_RELIEF" -> R.string.goals_actions_content_descriptions_debt_relief_expert
        "AUTO_PURCHASE" -> R.string.goals_actions_content_descriptions_auto_loan
        "CREDIT_FOUNDATION" -> R.string.goals_actions_content_descriptions_credit_recommendation
        "AUTO_REFI" -> R.string.goals_actions_content_descriptions_refinance_auto_loan
        "CREDIT_REPAIR_EXPERT" -> R.string.goals_actions_content_descriptions_credit_repair_expert
        "NEW_CC_SCORE_OVER_TIME" -> R.string.goals_actions_content_descriptions_reduce_credit_utilization
        "DEBT_PAY_OFF_CALCULATOR" -> R.string.goals_actions_content_descriptions_pay_off_debt
        "NEGATIVE_MARKS" -> R.string.goals_actions_content_descriptions_reduce_negative_marks
        "HIGHER_CREDIT_LIMIT" -> R.string.goals_actions_content_descriptions_risk_reduction
        "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> R.string.goals_actions_content_descriptions_save_on_car_insurance
        "HOME_INSURANCE_FOR_NEW_HOME" -> R.string.goals_actions_content_descriptions_home_insurance
        "SELF_LENDER_SCORE_OVER_TIME" -> R.string.goals_actions_content_descriptions_credit_builder_loan
        "REWARDS" -> R.string.goals_actions_content_descriptions_reward_opportunity
        "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE" -> R.string.goals_actions_content_descriptions_car_insurance
        else -> R.string.empty_string
    }
}

@DrawableRes
fun Action.getDrawableRes(): Int? {
    // Returns null for unlisted names instead of a placeholder, leaving the fallback to the
    // caller, as getSmallViewModel does.
    return when (name) {
        "CREDIT_USAGE" -> R.drawable.art_action_credit_usage
        "PL_PQ_OFFERS" -> R.drawable.art_action_personal_loan_jaldelin_offers
        "POTENTIAL_GRADE_INCREASE" -> R.drawable.art_action_potential_grade_increase
        "NEW_CARD_SCORE_INCREASE" -> R.drawable.art_action_new_card_score_increase
        "SESAME_CREDIT_BUILDER" -> R.drawable.art_action_credit_builder
        "DEBT_RELIEF" -> R.drawable.art_action_debt_relief
        "AUTO_PURCHASE" -> R.drawable.art_action_auto_purchase
        "CREDIT_FOUNDATION" -> R.drawable.art_action_credit_foundation
        "AUTO_REFI" -> R.drawable.art_action_auto_refinance
        "RENT_REPORTING" -> R.drawable.art_action_rent_reporting
        "CREDIT_REPAIR_EXPERT" -> R.drawable.art_action_credit_repair
        "NEW_CC_SCORE_OVER_TIME" -> R.drawable.art_action_new_cc_score_over_time
        "NEGATIVE_MARKS" -> R.drawable.art_action_reduce_negative_marks
        "DEBT_PAY_OFF_CALCULATOR" -> R.drawable.art_action_debt_payoff
        "HIGHER_CREDIT_LIMIT" -> R.drawable.art_action_higher_credit_limit
        "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN" -> R.drawable.art_action_auto_insurance
        "HOME_INSURANCE_FOR_NEW_HOME" -> R.drawable.art_action_home_insurance
        "SELF_LENDER_SCORE_OVER_TIME" -> R.drawable.art_action_self
        "REWARDS" -> R.drawable.art_action_rewards
        "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE" -> R.drawable.art_action_auto_insurance_credit_score_increase
        "COLLECTIONS_GUIDE"-> R.drawable.ic_collections_guide
        else -> null
    }
}

/**
 * Builds the compact card item for this action; the content description is resolved once here, so
 * it reflects the StringProvider's strings at build time.
 */
fun Action.getSmallViewModel(stringProvider: StringProvider): SmallActionItem {
    // A missing drawable falls back to the debt relief art, so an unknown name still gets an
    // image, while a missing description resolves the empty string resource.
    return SmallActionItem(
        action = this,
        imageRes = this.getDrawableRes() ?: R.drawable.art_action_debt_relief,
        contentDescription = stringProvider.getString(this.getContentDescriptionId()),
        text = this.actionCardText,
        name = this.name,
        stringProvider = stringProvider
    )
}
