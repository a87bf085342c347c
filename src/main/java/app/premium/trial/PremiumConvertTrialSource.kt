package app.premium.trial

import com.calravex.sdk.model.PremiumConvertTrialFeatureModel

/**
 * Supplies the copy of the convert-free-trial dialog, or null when the dialog is not offered.
 */
interface PremiumConvertTrialSource {
    fun getTrialFeatureModel(): PremiumConvertTrialFeatureModel?
}
