/*
 * Holds the insurance section of a personalization response: optional tiles, each pairing an
 * InsuranceType with title and optional subtitle text, plus header data inherited from HeaderData.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.ui.profile.InsuranceType

class InsuranceModule(
    module: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val tiles: List<Tile>?,
    val additionalData: AdditionalData
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {
    class AdditionalData : HeaderData()
    data class Tile(
        val tileType: InsuranceType,
        val titleText: String,
        val subTitleText: String?
    )
}
