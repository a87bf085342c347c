/*
 * Binds one CollectionsGuideItem to its row: sets the title, colors the span part of the banner
 * text as a link, and sends taps on that span, the whole banner text or the banner layout to
 * onBannerClick.
 */
package com.calravex.ui.items.collectionguide

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.binding.CollectionsBannerBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.setCustomSpan

class CollectionsGuideViewHolder(parent: ViewGroup, private val onBannerClick: () -> Unit) :
    BaseItemViewHolder<CollectionsGuideItem>(parent, R.layout.item_collections_guide) {
    val binding by lazy { CollectionsBannerBinding.bind(itemView) }

    override fun onBind(data: CollectionsGuideItem, position: Int) {
        val bannerSpanText = data.bannerSpanText
        val bannerText = data.bannerText
        val text = SpannableStringBuilder(bannerText)

        text.setCustomSpan(
            context = context,
            fullString = bannerText,
            spanString = bannerSpanText,
            spanColor = R.color.text_link_default,
            showBold = false,
            showUnderline = false,
            clickableSpan = { onBannerClick() },
        )
        binding.titleText.setText(data.titleText)
        binding.bannerText.setText(text)
        // Needed so the clickable span inside the banner text receives taps; without it the span
        // would not react.
        binding.bannerText.movementMethod = LinkMovementMethod.getInstance()
        // Taps outside the span still reach onBannerClick, as do taps on the surrounding banner
        // layout.
        binding.bannerText.setOnClickListener { onBannerClick() }
        binding.blueBannerLayout.setOnClickListener { onBannerClick() }
    }
}
