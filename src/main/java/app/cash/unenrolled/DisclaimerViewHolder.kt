/*
 * Shows a single disclaimer text. isCashCentric decides which of two variants appears, and the
 * text comes from the model or, when it is null, from the matching string resource.
 */
package app.cash.unenrolled

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.TextViewBinding4
import com.calravex.R

class DisclaimerViewHolder(parentView: ViewGroup) :
        BaseItemViewHolder<Any>(parentView, R.layout.item_cash_unenrolled_disclaimer) {

    private val binding: TextViewBinding4 by lazy { TextViewBinding4.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        bindData(item as DisclaimerItem, position)
    }

    protected fun bindData(data: DisclaimerItem, position: Int) {
        // Example: isCashCentric true with a model shows model.cashCentricDisclaimer; true without
        // a model shows the cash_unenrolled_cash_centric_disclaimer string.
        data.disclaimerModule?.let { model ->
            binding.textView.text = if (data.isCashCentric) {
                model.cashCentricDisclaimer
            } else {
                model.builderCentricDisclaimer
            }
        } ?: run {
            binding.textView.text = if (data.isCashCentric) {
                context.getString(R.string.cash_unenrolled_cash_centric_disclaimer)
            } else {
                context.getString(R.string.cash_unenrolled_builder_centric_disclaimer)
            }
        }
    }

}
