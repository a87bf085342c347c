/*
 * A personalization module whose optional extra data holds only a nullable section title.
 */
package com.calravex.sdk.model.API.personalizationmodule

class AvailableForYouModule(module: String, moduleType: String, position: Int, isEnabled: Boolean, val additionalData: AdditionalData?)
        : Module(module, moduleType, position, isEnabled) {

    data class AdditionalData(val sectionTitle: String?)
}
