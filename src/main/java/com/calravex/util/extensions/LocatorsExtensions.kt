/*
 * Sets a view's tag to a formatted string resource chosen by a section index, a marketplace type
 * or a page title, with `number` filled into the chosen string. All three functions fall back to
 * the best-cards tag for any input they don't match, so a tag is always set, replacing whatever
 * tag the view held before.
 */
package com.calravex.util.extensions

import android.view.View
import com.calravex.R

/**
 * Section 0 and any section outside 0..5 give the same best-cards tag. For example, section 4 with
 * number 2 formats the zero-percent string with 2.
 */
fun View.setBestCardsXSectionTag(section: Int, number: Int) {
    this.tag = when (section) {
        0 -> context.getString(R.string.tag_best_cc, number)
        1 -> context.getString(R.string.tag_highestapprovalodds_cc, number)
        2 -> context.getString(R.string.tag_highestcreditlimit_cc, number)
        3 -> context.getString(R.string.tag_balancetransfer_cc, number)
        4 -> context.getString(R.string.tag_zeropercent_cc, number)
        5 -> context.getString(R.string.tag_rewards_cc, number)
        else -> context.getString(R.string.tag_best_cc, number)
    }
}

/**
 * Types 0 and 1 both map to the best-cards tag, as do negative types and types above 7. Only types
 * 4, 6 and 7 reach tags that section indexes never produce.
 */
fun View.setCCMarketplaceTag(type: Int, number: Int) {
    this.tag = when (type) {
        0 -> context.getString(R.string.tag_best_cc, number)
        1 -> context.getString(R.string.tag_best_cc, number)
        2 -> context.getString(R.string.tag_balancetransfer_cc, number)
        3 -> context.getString(R.string.tag_rewards_cc, number)
        4 -> context.getString(R.string.tag_prepaid_cc, number)
        5 -> context.getString(R.string.tag_student_cc, number)
        6 -> context.getString(R.string.tag_secured_cc, number)
        7 -> context.getString(R.string.tag_retail_cc, number)
        else -> context.getString(R.string.tag_best_cc, number)
    }
}

/**
 * The match is on the whole title, exact and case-sensitive. A title that differs by even one
 * character falls through to the best-cards tag.
 */
fun View.setCreditCardCategoryTag(pagePosition: String, number: Int) {
    this.tag = when (pagePosition) {
        "0% Intro Purchase APR Offers" -> context.getString(R.string.tag_zeropercent_cc, number)
        "Suggested Offers" -> context.getString(R.string.tag_best_cc, number)
        "Rewards Offers" -> context.getString(R.string.tag_rewards_cc, number)
        "No Annual Fee Offers" -> context.getString(R.string.tag_noannualfee_cc, number)
        "Cash Back Offers" -> context.getString(R.string.tag_cashback_cc, number)
        "Balance Transfer Offers" -> context.getString(R.string.tag_balancetransfer_cc, number)
        else -> context.getString(R.string.tag_best_cc, number)
    }
}
