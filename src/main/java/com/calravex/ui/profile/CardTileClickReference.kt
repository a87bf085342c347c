/*
 * Forwards a clicked CardTileItem to the view model's onCardTileClicked handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.cardTile.CardTileItem

class CardTileClickReference(viewModel: Any)
    : (CardTileItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onCardTileClicked
