/*
 * Mutable tile model that pairs a tile type with its premium model and display flags.
 */
package com.calravex.ui.items.plusfeaturestile

import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.ui.profile.PlusFeatureTileType

data class AlleBexTileItem (
    var type: PlusFeatureTileType,
    var premiumCTAModel: PremiumCTAModel,
    var isLocked: Boolean = false,
    var amountOfEvents: Int = -1,
    var isNew: Boolean = false
)
