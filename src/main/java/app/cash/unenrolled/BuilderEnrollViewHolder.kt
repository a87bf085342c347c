/*
 * Binds the build-your-credit card from BuildYourCreditItem, using the model's title, body and
 * cta, or string resources when the model is null. The button click is forwarded to the caller's
 * onCtaClick.
 */
package app.cash.unenrolled

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.GarvoRoCardBinding2
import com.calravex.R

class BuilderEnrollViewHolder(parentView: ViewGroup,
                              private val onCtaClick: () -> Unit) :
        BaseItemViewHolder<Any>(parentView, R.layout.layout_builder_enroll_get) {

    private val binding: GarvoRoCardBinding2 by lazy { GarvoRoCardBinding2.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        bindData(item as BuildYourCreditItem, position)
    }

    protected fun bindData(data: BuildYourCreditItem, position: Int) {
        // The fallback branch sets only body and button text. The title keeps its layout text, or
        // the text from an earlier bind of this recycled holder.
        data.buildYourCreditModule?.let { model ->
            binding.title.text = model.title
            binding.body.text = model.body
            binding.garvoRoButton.text = model.cta
        } ?: run {
            binding.body.text = context.getString(R.string.cash_unenrolled_build_credit_body)
            binding.garvoRoButton.text = context.getString(R.string.get_sesame_cash_credit_builder)
        }
        // The listener is set after the texts on both paths, so the button works even when the
        // model is null.
        binding.garvoRoButton.setOnClickListener(::performCtaClick)
    }

    private fun performCtaClick(view: View) {
        onCtaClick()
    }

}
