/*
 * Dashboard entry holding featured online offers in a mutable list that callers can change.
 */
package com.calravex.sdk.model

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo

class DashboardFeaturedOffersItem(
        val featuredOffers: MutableList<ButtonOnlineOfferInfo>
) : DashboardItem()
