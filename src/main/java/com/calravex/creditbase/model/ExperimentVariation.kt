/*
 * Wraps an experiment's variation name and gathers the fixed names it can take.
 * allMappedVariationsList returns those names, with Off included, in one fixed order.
 */
package com.calravex.creditbase.model

/*
* This class represents an experiment's control or variation
*/
data class ExperimentVariation(val variationName: String) {

    companion object {
        const val CONTROL = "control"
        const val VARIATION = "variation"
        const val VARIATION_1 = "variation1"
        const val VARIATION_2 = "variation2"
        const val VARIATION_3 = "variation3"
        const val VARIATION_4 = "variation4"
        const val VARIATION_5 = "variation5"
        const val VARIATION_6 = "variation6"
        const val OFF = "Off"

        /**
         * Each read builds a new instance, but as a data class it still equals any other instance
         * built from CONTROL.
         */
        val control: ExperimentVariation get() = ExperimentVariation(CONTROL)

        fun allMappedVariationsList(): List<String> {
            return listOf(CONTROL, OFF, VARIATION, VARIATION_1, VARIATION_2, VARIATION_3,
                VARIATION_4, VARIATION_5, VARIATION_6)
        }
    }
}
