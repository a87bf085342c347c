/*
 * Binds the plain cash card by filling its title, body and CTA from the item's module, when there
 * is one. It then routes the CTA and FAQ clicks to the constructor callbacks.
 */
package app.cash.unenrolled

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.FaqCardBinding
import com.calravex.R
import com.calravex.sdk.model.CB2UnenrolledJustSesameCashModel

class JustSesameCashViewHolder(
    parentView: ViewGroup, private val onCtaClick: () -> Unit,
    private val onFAQClick: () -> Unit
) : BaseItemViewHolder<Any?>(parentView, R.layout.item_cash_unenrolled_just_cash) {

    private val binding by lazy { createBinding() }

    /**
     * FaqCardBinding is bound to the item_cash_unenrolled_just_cash layout inflated by the base
     * class.
     */
    private fun createBinding() = FaqCardBinding.bind(itemView)

    override fun onBind(data: Any?, position: Int) {
        // Any item that is not a JustSesameCashItem throws ClassCastException here.
        bindData(data as JustSesameCashItem, position)
    }

    protected fun bindData(data: JustSesameCashItem, position: Int) {
        data.justSesameCashModule?.let {
            // the texts come from the module; when it is null the layout's texts stay
            binding.apply {
                title.text = it.title
                body.text = it.body
                cta.text = it.cta
            }
        }
        binding.apply {
            // Inside apply the receiver is the binding, so the holder's handlers are named through
            // this@JustSesameCashViewHolder.
            cta.setOnClickListener(this@JustSesameCashViewHolder::onCtaClicked)
            faqText.setOnClickListener(this@JustSesameCashViewHolder::onFaqClicked)
        }
    }

    private fun onCtaClicked(view: View) {
        onCtaClick()
    }

    private fun onFaqClicked(view: View) {
        onFAQClick()
    }
}
