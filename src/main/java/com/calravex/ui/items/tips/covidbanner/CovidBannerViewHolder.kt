/*
 * Binds a covid banner row in a recycler list, wiring the banner view's string events to an
 * optional callback and refreshing the banner on every bind.
 */
package com.calravex.ui.items.tips.covidbanner

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.RecyclerViewHolder
import com.calravex.ui.views.CovidBannerView

class CovidBannerViewHolder(parent: ViewGroup, private val callback: ((String) -> Unit)?) :
    RecyclerViewHolder<CovidBannerModel>(parent, R.layout.item_covid_banner) {
    override fun onBind(data: CovidBannerModel, position: Int) {
        with(itemView) {
            findViewById<CovidBannerView>(R.id.covidBannerView).setCovidCallback {
                // With a null callback, banner events are dropped.
                callback?.invoke(it)
            }
            findViewById<CovidBannerView>(R.id.covidBannerView).refresh()
        }
    }

}
