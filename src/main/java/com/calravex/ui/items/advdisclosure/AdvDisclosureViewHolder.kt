package com.calravex.ui.items.advdisclosure

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.GravityCompat
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.AdvertiserDisclosureView

/**
 * Binds an [AdvDisclosureItem] to the advertiser disclosure view of the inflated layout.
 */
class AdvDisclosureViewHolder(
    parent: ViewGroup,
    private val onClick: (() -> Unit)? = null,
    @LayoutRes layoutRes: Int = R.layout.item_adv_disclosure,
    private val textGravity: TextGravity = TextGravity.END,
    private val showOffersMarketingText: Boolean = false,
    private val removeHorizontalPadding: Boolean = false
) : BaseItemViewHolder<AdvDisclosureItem>(parent, layoutRes) {
    override fun onBind(data: AdvDisclosureItem, position: Int) {

        // Nullable lookup, so a custom layoutRes without this view skips most of the steps below.
        val disclosureView: AdvertiserDisclosureView? = itemView.findViewById(R.id.advertiserDisclosureView)

        disclosureView?.configure(data.isContextual, null)

        // Forward clicks on the advertiser disclosure view to the caller's callback, if any.
        disclosureView?.setClickCallback {
            onClick?.invoke()
        }

        // Check for the starting (left) text gravity. If used, change the gravity of the disclosure view.
        if (textGravity == TextGravity.START) {
            // END is never applied here, so the view keeps whatever gravity its layout defines.
            disclosureView?.gravity = GravityCompat.START
        }

        // If the following text needs to be shown inside of the advertiser disclosure view layout, make sure to show it.
        if (showOffersMarketingText) itemView.findViewById<TextView>(R.id.offersFromPartnersText)?.visibility = View.VISIBLE

        // When removing horizontal padding, just pass zero values via `setPadding()`.
        if (removeHorizontalPadding) {
            // Only the horizontal padding is zeroed; top and bottom are read back so they stay as
            // they were. This step requires the view to be present.
            disclosureView!!.setPadding(0, disclosureView.paddingTop, 0, disclosureView.paddingBottom)
        }
    }
}
