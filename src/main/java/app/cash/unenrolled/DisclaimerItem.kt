/*
 * Flag picks cash- or builder-centric disclaimer; null model uses resources.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledDisclaimerModel

data class DisclaimerItem(
    val isCashCentric: Boolean,
    val disclaimerModule: CB2UnenrolledDisclaimerModel?
)
