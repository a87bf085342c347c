/*
 * Pairs one experiment with a variation of it, as stored in a preset.
 */
package app.experiments

import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation

data class ExperimentWithVariation(
    val experiment: Experiment,
    val experimentVariation: ExperimentVariation
)
