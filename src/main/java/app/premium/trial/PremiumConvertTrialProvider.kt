/*
 * Decides whether the current user gets the convert-trial dialog and, if so, builds its text from
 * experiment feature strings. getTrialFeatureModel checks the user's premium plan flag, activates
 * the experiment, and calls buildFeatureModel only for a non-control variation. buildFeatureModel
 * reads six string keys under one experiment name. Every other path returns null.
 */
package app.premium.trial

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumConvertTrialFeatureModel
import providers.LocalUserProvider
import javax.inject.Inject

class PremiumConvertTrialProvider @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) : PremiumConvertTrialSource {

    private val subtitleKey = "dialog_subtitle"
    private val titleKey = "dialog_title"
    private val creditReportsKey = "creditreports_text"
    private val convertCtaKey = "dialog_cta_convert"
    private val cancelCtaKey = "dialog_cta_cancel"
    private val overviewKey = "overview_text"

    /**
     * Each missing feature string becomes an empty string through orEmpty, so a model is always
     * built even when the experiment defines none of the keys. An empty field therefore means that
     * key was not set.
     */
    private fun buildFeatureModel() : PremiumConvertTrialFeatureModel {
        val experimentName = Experiment.PREMIUM_CONVERTTRIAL_AND.experimentName
        val title = experimentManager.getFeatureString(experimentName, titleKey).orEmpty()
        val subtitle = experimentManager.getFeatureString(experimentName, subtitleKey).orEmpty()
        val convertCta = experimentManager.getFeatureString(experimentName, convertCtaKey).orEmpty()
        val cancelCta = experimentManager.getFeatureString(experimentName, cancelCtaKey).orEmpty()
        val overviewDescription = experimentManager.getFeatureString(experimentName, overviewKey).orEmpty()
        val creditReportsDescription = experimentManager.getFeatureString(experimentName, creditReportsKey).orEmpty()

        return PremiumConvertTrialFeatureModel(
            overviewText = overviewDescription,
            creditReportsText = creditReportsDescription,
            dialogTitle = title,
            dialogSubtitle = subtitle,
            dialogCTAConvert = convertCta,
            dialogCTACancel = cancelCta,
        )
    }

    override fun getTrialFeatureModel(): PremiumConvertTrialFeatureModel? {
        localUserProvider.currentUser?.premiumPlanInfo?.let {
            // Activation happens only for users whose plan has gate3BCreditReport set, and it
            // comes before the variation is read. A null user or null plan info skips both steps
            // and ends in the null return.
            if (it.gate3BCreditReport) {
                experimentManager.activateFeatureTest(Experiment.PREMIUM_CONVERTTRIAL_AND)
                if (!experimentManager.getVariation(Experiment.PREMIUM_CONVERTTRIAL_AND).isControl) {
                    return buildFeatureModel()
                }
            }
        }
        return null
    }
}
