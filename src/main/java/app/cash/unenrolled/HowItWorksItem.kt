/*
 * Flag switches views to cash-centric; null model leaves texts unset.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledHowItWorksModel

data class HowItWorksItem(
    val isCashCentric: Boolean,
    val howItWorksModule: CB2UnenrolledHowItWorksModel?
)
