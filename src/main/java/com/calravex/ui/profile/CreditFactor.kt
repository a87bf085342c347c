/*
 * Lists the credit factors on the overview screen; each factor pairs a string resource for its
 * dial percentage text with a string resource for its title.
 */
package com.calravex.ui.profile

import androidx.annotation.StringRes
import com.calravex.R

/**
 * percentOfScore is given a string resource id, not a number, so it has to be resolved through
 * resources before it can be shown.
 */
enum class CreditFactor(val percentOfScore: Int, @StringRes val title: Int) {
    ACCOUNT_MIX(
        R.string.overview_redesign_credit_factors_account_mix_dial_percentage,
        R.string.overview_redesign_credit_factors_account_mix_title
    ),
    CREDIT_AGE(
        R.string.overview_redesign_credit_factors_credit_age_dial_percentage,
        R.string.overview_redesign_credit_factors_credit_age_title
    ),
    CREDIT_USAGE(
        R.string.overview_redesign_credit_factors_credit_usage_dial_percentage,
        R.string.overview_redesign_credit_factors_credit_usage_title
    ),
    CREDIT_INQUIRIES(
        R.string.overview_redesign_credit_factors_credit_inquiries_dial_percentage,
        R.string.overview_redesign_credit_factors_credit_inquiries_title
    ),
    PAYMENT_HISTORY(
        R.string.overview_redesign_credit_factors_payment_history_dial_percentage,
        R.string.overview_redesign_credit_factors_payment_history_title
    )
}
