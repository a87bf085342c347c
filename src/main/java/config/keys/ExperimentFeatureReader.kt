/*
 * Reads fields of one experiment's feature JSON, taken under JsonKeys.getMainJsonKey() from
 * ExperimentsManager and converted to Builder2GAFeatureModel.
 */
package config.keys

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.Builder2GAFeatureModel
import com.calravex.sdk.model.BuilderOnlyEnrollFeatureModel
import com.calravex.sdk.model.CB2UnenrolledFeatureModel
import javax.inject.Inject

class ExperimentFeatureReader @Inject constructor(
    private val experimentManager: ExperimentsManager,
) {
    private val experimentName = Experiment.CB_20_GA_ANDROID.experimentName

    /**
     * Yields null when getFeatureJson returns null, so both properties are null then as well.
     */
    private fun loadFeature(value: String): Builder2GAFeatureModel? {
        return experimentManager.getFeatureJson(value, JsonKeys.getMainJsonKey())
            ?.getValue(null, Builder2GAFeatureModel::class.java)
    }

    /**
     * Each access calls loadFeature again; nothing is cached, so reading both properties fetches
     * and converts the JSON twice.
     */
    val builderOnlyEnrollFeature: BuilderOnlyEnrollFeatureModel?
        get() = loadFeature(experimentName)?.builderOnlyEnroll

    val cashUnenrolledFeature: CB2UnenrolledFeatureModel?
        get() = loadFeature(experimentName)?.cashUnenrolled
}
