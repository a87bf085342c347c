/*
 * Binds the score simulator banner through a view binding, choosing the text, the end icon and
 * whether the glass icon shows from the item's premium flag. Clicking anywhere on the row calls
 * the constructor callback, which gets no item data.
 */
package com.calravex.ui.items.scoresimulator

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.BannerCardBinding
import com.calravex.R

class ScoreSimulatorPotentialBannerViewHolder(
        parent: ViewGroup,
        private val onBannerClick: () -> Unit
) : BaseItemViewHolder<ScoreSimulatorPotentialBannerItem>(parent, R.layout.item_score_simulator_potential_banner) {

    /**
     * Created on first use from itemView, then reused for every later bind of this holder.
     */
    val binding by lazy { BannerCardBinding.bind(itemView) }

    override fun onBind(data: ScoreSimulatorPotentialBannerItem, position: Int) {

        // Each branch sets the same three views, so a recycled holder switching between premium
        // and free leaves no old icon, text or visibility behind.
        if (data.isPremium) {
            binding.apply {
                tryGlassIcon.visibility = View.VISIBLE
                bannerText.text = context.getString(R.string.score_simulator_potential_banner_premium)
                bannerEndImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.chevron_right)
                )

            }
        } else {
            binding.apply {
                tryGlassIcon.visibility = View.GONE
                bannerText.text = context.getString(R.string.score_simulator_potential_banner_free)
                bannerEndImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.score_simulator_potential_banner_icon)
                )
            }
        }

        // The listener is set again on each bind, which replaces any earlier one instead of adding
        // a second.
        itemView.setOnClickListener {
            onBannerClick.invoke()
        }
    }
}
