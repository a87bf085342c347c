package com.calravex.ui.cash.offers.list.nearby

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.offers.list.OffersListHeader

/**
 * The nearby offers list's header row: its button opens the map of the same offers.
 */
class NearbyOffersListItemHolder(parent: ViewGroup, private val onClickMapView: () -> Unit) :
    BaseItemViewHolder<OffersListHeader>(parent, R.layout.row_nearby_offers_list_header) {

    override fun onBind(data: OffersListHeader, position: Int) {
        itemView.findViewById<android.view.View>(R.id.map_view_button).setOnClickListener { onClickMapView() }
    }
}
