/*
 * Binds a card with up to four checkmark lines and one call-to-action button. When the item's
 * model is present, its texts fill the checkmark views by index and its cta labels the button. The
 * click listener is set on every bind, with or without a model, and forwards to the caller's
 * onCtaClick.
 */
package app.cash.unenrolled

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import app.binding.CheckmarkCardBinding
import com.calravex.R

class BuilderCentricCheckmarkViewHolder(parentView: ViewGroup,
                                        private val onCtaClick: () -> Unit) :
        BaseItemViewHolder<Any>(parentView, R.layout.item_cash_unenrolled_builder_centric_checkmark) {

    private val binding: CheckmarkCardBinding by lazy { CheckmarkCardBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        bindData(item as BuilderCentricCheckmarkItem, position)
    }

    protected fun bindData(data: BuilderCentricCheckmarkItem, position: Int) {
        // Texts at index 4 or above are skipped, because getCheckmarkTextView returns null for
        // them. With a null model, no text is changed.
        data.builderCentricCheckmarkModule?.let { model ->
            model.checkmarkTexts.forEachIndexed { index, text ->
                getCheckmarkTextView(index)?.text = text
            }
            binding.getGarvoRoHowWorksButton.text = model.cta
        }
        binding.getGarvoRoHowWorksButton.setOnClickListener(::performCtaClick)
    }

    /**
     * Maps indexes 0 to 3 onto the four checkmark views; for example index 2 gives checkmarkText3.
     */
    private fun getCheckmarkTextView(index: Int): TextView? =
            when (index) {
                0 -> binding.checkmarkText1
                1 -> binding.checkmarkText2
                2 -> binding.checkmarkText3
                3 -> binding.checkmarkText4
                else -> null
            }

    private fun performCtaClick(view: View) {
        onCtaClick()
    }

}
