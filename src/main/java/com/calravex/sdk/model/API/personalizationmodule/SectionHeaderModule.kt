/*
 * Holds a section title in a nested AdditionalData and passes the other four values to Module.
 */
package com.calravex.sdk.model.API.personalizationmodule

class SectionHeaderModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData,
) : Module(module, moduleType, order, enabled) {

    data class AdditionalData(
        val sectionTitle: String,
    )
}
