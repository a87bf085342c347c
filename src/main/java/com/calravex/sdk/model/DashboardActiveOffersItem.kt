/*
 * Dashboard offers entry with active online offers. The total is passed separately, and nothing
 * ties it to the list size.
 */
package com.calravex.sdk.model

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo

class DashboardActiveOffersItem(
    val activeOnlineOffers: List<ButtonOnlineOfferInfo>,
    val totalActiveOnlineOffers: Int,
) : DashboardOffersItem()
