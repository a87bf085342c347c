/*
 * Immutable title, drawable resource image, description, call-to-action and footer text for
 * low-score personal-loan content.
 */
package com.calravex.sdk.model

import androidx.annotation.DrawableRes

data class PersonalLoanLowScoreContent(
    val title: String,
    @DrawableRes val imageRes: Int,
    val description: String,
    val cta: String,
    val footer: String
)
