/*
 * Holds the text, image URL, four CardFeatures, loan type and optional APR of a loan offer. The
 * Parcelize plugin generates its Parcelable code from the primary constructor properties, so it
 * can travel in a Bundle.
 */
package com.calravex.ui.items.loanoffer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class LoanOfferDetailsItem(
    val bulletsPoints: List<String> = emptyList(),
    val description: String?,
    val disclaimerText: String,
    val firstCard: CardFeatures,
    val fourthCard: CardFeatures,
    val headerText: String,
    val imageUrl: String,
    val loanType: LoanType,
    val secondCard: CardFeatures,
    val secureText: String,
    val subtitleText: String?,
    val thirdCard: CardFeatures,
    val titleText: String,
    val apr: BigDecimal?,
    val applyButtonText: String?,
    val aboutLoanTitle: String,
    val isAggregatorOffer: Boolean = false
) : Parcelable {

    /**
     * Falls back to 0.0 when apr is null, so a missing APR reads the same as zero. It is
     * recomputed on each call and, having no backing field, is not written to the Parcel.
     */
    val aprAsDouble
        get() = this.apr?.toDouble() ?: .0
}
