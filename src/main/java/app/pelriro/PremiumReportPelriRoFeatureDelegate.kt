package app.pelriro

import com.calravex.sdk.model.PremiumReportPelriRoFeatureModel

/** Gives the premium report feature shown to the user and its new price. */
interface PremiumReportPelriRoFeatureDelegate {
    fun getFeatureModel(isNew: Boolean, timestamp: Long): PremiumReportPelriRoFeatureModel?

    fun getNewPriceAmount(): Double?
}
