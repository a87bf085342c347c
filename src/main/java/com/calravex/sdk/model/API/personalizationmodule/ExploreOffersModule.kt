/*
 * Holds a personalization module's common fields, which pass straight to Module, plus the
 * carousel's tiles in list order.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.ui.profile.ExploreOfferType

/**
 * The offer carousel: one tile a vertical.
 */
class ExploreOffersModule(
    module: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val tiles: List<Tile>
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {

    /**
     * Any of the tile's type, title and subtitle can be null.
     */
    data class Tile(
        val tileType: ExploreOfferType?,
        val titleText: String?,
        val subTitleText: String?
    )
}
