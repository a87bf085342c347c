/*
 * Binds the redesigned card from a LexingtonLawItem. It builds the description from bullet strings
 * and sends card, button and disclaimer taps to the callbacks given at construction, each with the
 * bound item.
 */
package com.calravex.ui.items.dorvirel

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CtaCardBinding
import callbacks.TriFunction
import com.calravex.R
import com.calravex.util.extensions.getBulletText

class LexingtonLawRedesignViewHolder(
    parent: ViewGroup,
    private val onCardClick: (item: LexingtonLawItem) -> Unit,
    private val onCtaClick: (item: LexingtonLawItem) -> Unit,
    private val onTooltipClick: TriFunction<LexingtonLawItem, String, String?, Unit>
) : BaseItemViewHolder<LexingtonLawItem>(parent, R.layout.item_lex_law) {

    override fun onBind(data: LexingtonLawItem, position: Int) = with(CtaCardBinding.bind(itemView)) {
        // The item's bullets are used whenever non-null, even if empty; only a null list falls
        // back to the offer's bullets, and a null there becomes an empty list.
        descriptionText.text =
            (data.bullets ?: data.creditRepair.bullets.orEmpty()).getBulletText(
                itemView.context,
                descriptionText.currentTextColor
            )
        root.setOnClickListener { onCardClick.invoke(data) }
        ctaButton.setOnClickListener { onCtaClick.invoke(data) }
        disclaimerText.setOnClickListener {
            // The tooltip always gets the same string resource as its text, and null as its third
            // argument.
            onTooltipClick.invoke(
                data,
                context.getString(R.string.overview_redesign_offers_lex_law_disclaimer_tooltip_text),
                null
            )
        }
    }
}
