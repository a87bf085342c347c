/*
 * Renders a PartnerDisclaimerItem into one text view as the label followed by a tappable link.
 * Tapping the link passes the tooltip text to the supplied callback. onBind forwards to the
 * companion bind, so any SimpleTextBinding can be filled the same way.
 */
package com.calravex.ui.items.partnerdisclaimer

import adapter.BaseItemViewHolder
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import app.binding.SimpleTextBinding

class PartnerDisclaimerViewHolder(parent: ViewGroup, private val onClick: (title: String) -> Unit) :
    BaseItemViewHolder<PartnerDisclaimerItem>(parent, R.layout.item_partner_disclaimer) {

    override fun onBind(data: PartnerDisclaimerItem, position: Int) = bind(binding, data, onClick)

    /**
     * Created from itemView on first bind and reused on later binds of this holder.
     */
    val binding by lazy { SimpleTextBinding.bind(itemView) }

    companion object {

        fun bind(binding: SimpleTextBinding, data: PartnerDisclaimerItem, onClick: (title: String) -> Unit) {
            // For text "Disclosure" and link "Learn more", the result is "Disclosure Learn more",
            // with only "Learn more" clickable; the callback gets tooltipText, not the link title.
            val spannableString = "${data.text} ${data.linkText}".addClickableText(
                    data.linkText,
                    ContextCompat.getColor(binding.root.context, R.color.text_link_default),
                    true) {
                onClick(data.tooltipText)
            }

            // When isTextBold is true, the current typeface is left as it is.
            if (!data.isTextBold)
                binding.root.typeface = ResourcesCompat.getFont(binding.root.context, R.font.lato_regular)

            // A null color resets to transparent, so a recycled view does not keep an earlier
            // row's background.
            data.backgroundColor?.let {
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, it))
            } ?: binding.root.setBackgroundColor(Color.TRANSPARENT)

            binding.root.text = spannableString
            // Without a link movement method, the clickable span would not receive taps.
            binding.root.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
