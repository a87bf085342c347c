package com.calravex.ui.cash.offers.list.nearby

import com.calravex.ui.cash.offers.list.OffersListView

/**
 * The nearby offers list: data names the location whose offers are listed.
 */
interface NearbyOffersListView : OffersListView {
    val data: NearbyOffersListArgData

    fun openMap()
}
