/*
 * This is the score-dials module model: per-bureau scores plus two optional per-bureau date sets
 * used by the refresh and update helpers.
 */
package com.calravex.sdk.model.API.personalizationmodule

import java.util.Date

class AllBureauScoreDialsModule(
    moduleName: String,
    moduleType: String,
    priority: Int,
    isEnabled: Boolean,
    val additionalData: AdditionalData
) : Module(moduleName, moduleType, priority, isEnabled) {
    /**
     * Only bureauScores is required, and both date sets may be absent.
     */
    data class AdditionalData(
        val bureauScores: BureauData<Int>,
        val nextRefreshDate: BureauData<Date>?,
        val dorbeRaRefreshDate: BureauData<Date>?
    )
}
