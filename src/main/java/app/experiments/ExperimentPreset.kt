/*
 * A named set of experiments, each paired with a chosen variation.
 */
package app.experiments

data class ExperimentPreset(
    val name: String,
    val experimentsWithVariations: List<ExperimentWithVariation>
)
