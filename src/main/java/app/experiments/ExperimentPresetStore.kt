package app.experiments

/**
 * Storage for experiment presets. Every method has a no-op default, so implementations
 * only override what they support.
 */
interface ExperimentPresetStore {
    fun getPresets(): List<ExperimentPreset> = emptyList()

    fun savePreset(preset: ExperimentPreset) {
    }

    fun deletePreset(presetName: String) {
    }

    /**
     * The default returns null, so callers must handle a missing preset.
     */
    fun findPreset(name: String): ExperimentPreset? = null
}
