package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.PremiumFreeTrialScoreConvertModel

/**
 * Overview content that comes from the configuration: the texts of the free trial's score
 * conversion, or null when none is set.
 */
interface OverviewRepository {
    fun getFreeTrialScoreConvertModel(): PremiumFreeTrialScoreConvertModel?
}
