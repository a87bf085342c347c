package com.calravex.devtools

import app.mvp.view.PresenterHolder

/**
 * The dev tools screen that forces experiment variations and keeps sets of them as presets.
 */
interface ManageExperimentsViewController : PresenterHolder {
    fun getSelectedExperimentName(): String
    fun getSelectedExperimentNamePosition(): Int
    fun getSelectedPresetName(): String
    fun getSelectedVariationName(): String
    fun getSelectedVariationNamePosition(): Int
    fun openCreateNewDialog()
    fun selectExperimentName(position: Int)
    fun selectExperimentVariation(position: Int)
    fun selectPreset(position: Int)
    fun setExperimentNames(names: List<String>)
    fun setExperimentVariations(variations: List<String>)
    fun setPresets(presets: List<String>)
    fun showToast(message: String)
}
