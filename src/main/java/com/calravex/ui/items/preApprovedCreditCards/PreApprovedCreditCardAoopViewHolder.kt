/*
 * Binds a pre-approved credit card offer to its row layout on each bind call. Views are looked up
 * by id inside the item view and filled from the item's fields. Each tappable view passes the
 * whole item to one of four optional callbacks, and a null callback makes that tap do nothing.
 * Listeners are set again on every bind, so a recycled row always reports the item it currently
 * shows.
 */
package com.calravex.ui.items.preApprovedCreditCards

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.ui.views.ButtonWithIconView
import com.calravex.ui.views.TooltipText
import com.calravex.util.loadImage
import com.calravex.util.extensions.toContentDisplayedSpan
import com.calravex.util.toHtml

class PreApprovedCreditCardAoopViewHolder(
    parent: ViewGroup,
    private val onTitleTooltipClick: ((PreApprovedCreditCardItem) -> Unit)?,
    private val onRatesAndsFeesClick: ((PreApprovedCreditCardItem) -> Unit)?,
    private val onApplyNowButtonClick: ((PreApprovedCreditCardItem) -> Unit)?,
    private val onSeeMoreOffersClicked: ((PreApprovedCreditCardItem) -> Unit)?
) : BaseItemViewHolder<PreApprovedCreditCardItem>(
    parent,
    R.layout.view_preapproved_credit_cards_aoop
) {
    override fun onBind(data: PreApprovedCreditCardItem, position: Int) =
        with(itemView) {
            findViewById<TextView>(R.id.seeMoreOffersTextView).apply {
                // The see-more link is shown only when the item has additional offers. Otherwise
                // it is set to GONE and takes no space, though its listener is still assigned.
                isVisible = data.hasAdditionalOffers
                setOnClickListener { onSeeMoreOffersClicked?.invoke(data) }
            }

            findViewById<TooltipText>(R.id.title).apply {
                text = data.title
                setOnClickListener { onTitleTooltipClick?.invoke(data) }
            }

            findViewById<TextView>(R.id.subTitle).text = data.subTitle

            findViewById<ImageView>(R.id.creditCardImage).also { imageView ->
                imageView.loadImage(data.imgUrl)
                // The name goes through toHtml and then toString, so the image description uses
                // the resulting text rather than the raw name string.
                imageView.contentDescription =
                    imageView.context.getString(R.string.desc_image, data.name.toHtml().toString())
            }

            findViewById<TextView>(R.id.name).text =
                data.name.toContentDisplayedSpan(this@PreApprovedCreditCardAoopViewHolder.context)

            findViewById<TextView>(R.id.description).text =
                data.description.toContentDisplayedSpan(this@PreApprovedCreditCardAoopViewHolder.context)

            findViewById<Button>(R.id.termsAndConditionsButton).also { button ->
                val label = SpannableStringBuilder().apply {
                    append(data.ratesAndFeesCta)
                    // Colours the whole label, from index 0 to its length, with the body text
                    // colour.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(
                            button.context, R.color.body_text)),
                        0,
                        length,
                        0
                    )
                }
                button.text = label
                button.setOnClickListener { onRatesAndsFeesClick?.invoke(data) }
            }
            findViewById<ButtonWithIconView>(R.id.applyNowButton)
                .setOnClickListener { onApplyNowButtonClick?.invoke(data) }
        }
}
