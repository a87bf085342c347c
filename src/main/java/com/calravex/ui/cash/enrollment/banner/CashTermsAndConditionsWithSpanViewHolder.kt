/*
 * Recycler list row that shows terms text with one clickable part. The first occurrence of the
 * item's span substring gets the item's link span, and the view is made link-aware so taps reach
 * that span. Text that does not contain the substring is shown plain.
 */
package com.calravex.ui.cash.enrollment.banner

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import com.calravex.util.updateMargin
import app.binding.ListItemDescriptionBinding

class CashTermsAndConditionsWithSpanViewHolder(
    private val parent: ViewGroup,
    private val showDisclaimer: Boolean = false
) :
    BaseItemViewHolder<WelvoNexItem.TermsWithSpan>(parent, R.layout.list_item_description) {

    private val binding: ListItemDescriptionBinding by lazy {
        ListItemDescriptionBinding.bind(itemView)
    }

    override fun onBind(data: WelvoNexItem.TermsWithSpan, position: Int) {
        if (showDisclaimer) {
            binding.disclaimerLinearLayout.updateMargin(0, 48)
            binding.disclaimerLinearLayout.updateMargin(0, 80)
            binding.disclaimerLinearLayout.updateMargin(0, Gravity.START)
            binding.disclaimerLinearLayout.updateMargin(0, Gravity.END)
        }
        val fullWidth: String = data.termsAndCond
        val substring: String = data.termsAndCondsSpan

        // indexOf finds only the first match; for example "Read terms here" with span "terms"
        // gives 5, so the span covers indices 5 up to but not including 10.
        val subStringPos: Int = fullWidth.indexOf(substring)
        if (subStringPos == -1) {
            binding.descriptionTextView.text = fullWidth
            return
        }

        val ss = SpannableString(fullWidth)
        ss.setSpan(data.spanLink, subStringPos, subStringPos + substring.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.descriptionTextView.text = ss
        // Without LinkMovementMethod the span is drawn but taps on it do nothing.
        binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
