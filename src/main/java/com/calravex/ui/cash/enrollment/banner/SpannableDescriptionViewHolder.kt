/*
 * Shows a TermsAndConditionSpannableItem's description and attaches its clickableSpan to the first
 * occurrence of clickableString, so that part of the text reacts to taps; if the substring is
 * absent, the description is shown without any span.
 */
package com.calravex.ui.cash.enrollment.banner

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemTextBinding
import com.calravex.R
import com.calravex.util.updateMargin

class SpannableDescriptionViewHolder(
    private val parentView: ViewGroup,
    private val applyMargins: Boolean = false
) : BaseItemViewHolder<Any>(parentView, R.layout.list_item_description) {
    private val binding: ItemTextBinding by lazy { ItemTextBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        bindData(item as BannerItem.TermsAndConditionSpannableItem, position)
    }

    protected fun bindData(data: BannerItem.TermsAndConditionSpannableItem, position: Int) {
        if (applyMargins) {
            binding.linearLayout.updateMargin(0, Gravity.TOP)
            binding.linearLayout.updateMargin(0, Gravity.BOTTOM)
            binding.linearLayout.updateMargin(0, Gravity.START)
            binding.linearLayout.updateMargin(0, Gravity.END)
        }

        val clickablePositionStart = data.description.indexOf(data.clickableString)
        // Returning early leaves the text unspanned, and an empty clickableString instead matches
        // at index 0, giving a zero-length span.
        if (clickablePositionStart == -1){
            binding.itemTv.text = data.description
            return
        }
        // Example: description "Read the Terms here" with "Terms" gives start 9 and end 14, so the
        // span covers indices 9 to 13.
        val clickablePositionEnd = clickablePositionStart + data.clickableString.length
        val linkString = SpannableString(data.description)
        linkString.setSpan(data.clickableSpan,
            clickablePositionStart,
            clickablePositionEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.itemTv.text = linkString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.itemTv.movementMethod = LinkMovementMethod.getInstance()
    }
}
