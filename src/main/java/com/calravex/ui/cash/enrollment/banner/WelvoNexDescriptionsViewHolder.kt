/*
 * Binds a title and description row, and makes the first match of a constructor-supplied substring
 * in the description a clickable link.
 */
package com.calravex.ui.cash.enrollment.banner

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ListItemTitleDescriptionBinding

class WelvoNexDescriptionsViewHolder (
    private val parentView: ViewGroup,
    private val clickableString: String,
    private val clickableSpan: ClickableSpan
) : BaseItemViewHolder<WelvoNexItem.Descriptions>(
    parentView,
    R.layout.list_item_title_description
) {
    private val binding by lazy { ListItemTitleDescriptionBinding.bind(itemView) }

    override fun onBind(data: WelvoNexItem.Descriptions, position: Int) {
        binding.titleText.text = data.title
        // Only the first match counts. For example, the description "Read terms" with
        // clickableString "terms" gives index 5 and a span from 5 to 10.
        val textIndex = data.description.indexOf(clickableString)
        // With no match, plain text is shown and no span or movement method is set.
        if (textIndex == -1) {
            binding.descriptionText.text = data.description
            return
        }

        val spannableString = SpannableString(data.description)

        spannableString.setSpan(
            clickableSpan,
            textIndex,
            textIndex + clickableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.descriptionText.text = spannableString
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
    }

}
