/*
 * Keeps the experiments sorted by name so the view's spinner positions index that list directly,
 * and each handler reads the current selection back from the view inside withView, which casts the
 * holder and hands the task to executeWhen. Attaching fills the experiment names and presets, then
 * syncs the variation spinner to the selected experiment. Saving a preset records every experiment
 * with the variation it reads at that moment.
 */
package com.calravex.devtools

import app.experiments.ExperimentPreset
import app.experiments.ExperimentPresetStore
import app.experiments.ExperimentWithVariation
import app.mvp.view.PresenterHolder
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import providers.StringProvider
import javax.inject.Inject

/**
 * Lists the experiments with the variation each reads now; picking a variation forces it on this
 * device. A preset keeps the variations of all experiments under a name, and picking it forces
 * them all again.
 */
class ManageExperimentsPresenter @Inject constructor(
    private val experimentPresets: ExperimentPresetStore,
    private val stringProvider: StringProvider,
    private val experimentManager: ExperimentsManager
) : BasePresenter<PresenterHolder>() {

    /**
     * Sorted once at construction; positions from getSelectedExperimentNamePosition index this
     * list, so the names spinner must be filled from it in the same order, as onAttachFirst does.
     */
    private val experiments = Experiment.values().sortedBy { it.experimentName }
    private val variations = ExperimentVariation.allMappedVariationsList()

    override fun onAttachFirst(view: PresenterHolder) {
        super.onAttachFirst(view)
        (view as ManageExperimentsViewController).apply {
            setExperimentNames(experiments.map { it.experimentName })
            setPresets(presetNames())
        }
        // Runs after the names are set, so the variation list matches whichever experiment the
        // view now selects.
        onExperimentNameSelected()
    }

    fun onExperimentNameSelected() = withView { view ->
        val experiment = experiments.getOrNull(view.getSelectedExperimentNamePosition()) ?: return@withView
        view.setExperimentVariations(variations)
        val current = experimentManager.getVariation(experiment).variationName
        // indexOf returns -1 when the current variation name is not in the mapped list;
        // coerceAtLeast then selects position 0 instead.
        view.selectExperimentVariation(variations.indexOf(current).coerceAtLeast(0))
    }

    fun onExperimentVariationSelected() = withView { view ->
        val experiment = experiments.getOrNull(view.getSelectedExperimentNamePosition()) ?: return@withView
        // Built from the selected name alone, so the forced variation is exactly the string the
        // spinner shows.
        val variation = ExperimentVariation(view.getSelectedVariationName())
        experimentManager.setForcedVariation(experiment, variation)
        view.showToast(stringProvider.getString(R.string.devtools_experiment_forced, experiment.experimentName, variation.variationName))
    }

    fun onPresetsItemSelected() = withView { view ->
        val preset = experimentPresets.findPreset(view.getSelectedPresetName()) ?: return@withView
        // Forces each stored pair in turn; experiments absent from the preset keep whatever
        // variation they already had.
        preset.experimentsWithVariations.forEach {
            experimentManager.setForcedVariation(it.experiment, it.experimentVariation)
        }
        view.showToast(stringProvider.getString(R.string.devtools_preset_applied, preset.name))
        // Refreshes the variation spinner so it shows the value just forced for the selected
        // experiment.
        onExperimentNameSelected()
    }

    fun onCreateNewButtonClicked() = withView { view ->
        view.openCreateNewDialog()
    }

    fun onAddPreset(name: String) = withView { view ->
        if (name.isBlank()) return@withView
        experimentPresets.savePreset(currentPreset(name))
        val names = presetNames()
        view.setPresets(names)
        // Reselects the new name in the refreshed list; if it is not found (-1), position 0 is
        // chosen.
        view.selectPreset(names.indexOf(name).coerceAtLeast(0))
        view.showToast(stringProvider.getString(R.string.devtools_preset_saved, name))
    }

    fun onSaveButtonClicked() = withView { view ->
        if (presetNames().isEmpty()) {
            view.openCreateNewDialog()
            return@withView
        }
        val name = view.getSelectedPresetName()
        experimentPresets.savePreset(currentPreset(name))
        view.showToast(stringProvider.getString(R.string.devtools_preset_saved, name))
    }

    fun onDeleteButtonClicked() = withView { view ->
        if (presetNames().isEmpty()) return@withView
        val name = view.getSelectedPresetName()
        experimentPresets.deletePreset(name)
        view.setPresets(presetNames())
        view.showToast(stringProvider.getString(R.string.devtools_preset_deleted, name))
    }

    private fun currentPreset(name: String) = ExperimentPreset(
        name,
        experiments.map { ExperimentWithVariation(it, experimentManager.getVariation(it)) }
    )

    private fun presetNames() = experimentPresets.getPresets().map { it.name }

    private fun withView(task: (ManageExperimentsViewController) -> Unit) {
        // Each task relies on the same view cast as onAttachFirst, and a wrong view type throws
        // here.
        executeWhen { task(it as ManageExperimentsViewController) }
    }
}
