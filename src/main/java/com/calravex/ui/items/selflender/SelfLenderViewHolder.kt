/*
 * Binds a SelfLenderItem into a reused list row: it reports the item as displayed, loads the logo,
 * rebuilds the bullets, wires the apply and footer listeners, and sets up the "what is" section.
 * The isSelfLoanV2 flag picks between a toggle button with dividers and a plain text with a
 * separator. Rows with a loan are registered with the optional seen-offer tracker.
 */
package com.calravex.ui.items.selflender

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemSelfLenderBinding
import com.calravex.R
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.getBulletTextView
import com.calravex.util.loadImage

class SelfLenderViewHolder(
    parent: ViewGroup,
    val onApplyNowClick: (SelfLenderItem) -> Unit,
    val onDisplayed: (SelfLenderItem) -> Unit,
    val trackSeenOfferScreen: TrackSeenOfferScreen?,
    val onFooterViewClickListeners: FooterViewClickListeners
) : BaseItemViewHolder<SelfLenderItem>(
    parent,
    R.layout.item_self_lender
) {

    /**
     * Bound once per holder on first use and reused for every later onBind.
     */
    private val binding by lazy { ItemSelfLenderBinding.bind(itemView) }

    override fun onBind(data: SelfLenderItem, pos: Int) {
        // Runs on every bind, so it fires again when a recycled row shows the same item.
        onDisplayed.invoke(data)
        binding.selfLender.let { selfLenderBinding ->
            selfLenderBinding.logoSelfLenderImageView.run {
                loadImage(image = data.logoUrl)
            }
            // Cleared first because the holder is reused; without this the previous item's bullets
            // would stay and the new ones would be appended after them.
            selfLenderBinding.bulletsLayout.let { bulletsLayout ->
                bulletsLayout.removeAllViews()

                data.bullets.forEach { bullet ->
                    bulletsLayout.addView(
                        getBulletTextView(
                            context = bulletsLayout.context,
                            text = bullet,
                            textSizeRes = 14,
                            colorRes = R.color.default_black_text,
                            bulletColorRes = 0,
                            fontType = R.font.lato_regular,
                            marginBottomDp = 4
                        )
                    )
                }
            }
            selfLenderBinding.applyNowButton.setOnClickListener {
                onApplyNowClick.invoke(data)
            }
            selfLenderBinding.whatIsSelfLenderButton.run {
                // The listener is set before isChecked is reset, so resetting a checked toggle
                // also hides the divider and text layout.
                setOnCheckedChangeListener { _, isChecked ->
                    selfLenderBinding.whatIsSelfLenderDivider.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    selfLenderBinding.whatIsSelfLenderTextLayout.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }
                isChecked = false
                text = data.moreInfoCta
            }
            selfLenderBinding.whatIsSelfLenderTextView.text = data.moreInfoBody

            // Skipped when there is no loan or no tracker was passed, so such rows are never
            // tracked.
            if (data.loan != null) {
                trackSeenOfferScreen?.addTrackableView(
                    view = itemView,
                    model = data.loan
                )
            }
            selfLenderBinding.whatIsSelfLenderButton.visibility =
                if (!data.isSelfLoanV2) View.VISIBLE else View.GONE
            selfLenderBinding.whatIsSelfLenderText.visibility =
                if (data.isSelfLoanV2) View.VISIBLE else View.GONE
            selfLenderBinding.topDivider.visibility =
                if (!data.isSelfLoanV2) View.VISIBLE else View.GONE
            selfLenderBinding.separatorView.visibility =
                if (data.isSelfLoanV2) View.VISIBLE else View.GONE
            // These run after the toggle reset, so they decide the final visibility on each bind:
            // the divider shows only when isSelfLoanV2 is false, and the text layout is always
            // visible.
            selfLenderBinding.whatIsSelfLenderDivider.visibility =
                if (!data.isSelfLoanV2) View.VISIBLE else View.GONE
            selfLenderBinding.whatIsSelfLenderTextLayout.visibility = View.VISIBLE
            selfLenderBinding.footerViewLayout.setFooterViewClickListener(onFooterViewClickListeners)
        }
    }
}
