/*
 * Binds the build-credit card and passes taps on its call-to-action button to onCtaClick. When a
 * model is present it supplies the title, body and button text; otherwise the body and button text
 * come from string resources and the title is not set here.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import app.cash.unenrolled.BuildYourCreditItem
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.LayoutBuilderEnrollGetBinding

class CashUnenrolledBuildCreditViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit
) : BaseItemViewHolder<BuildYourCreditItem>(parentView, R.layout.layout_builder_enroll_get) {

    private val binding: LayoutBuilderEnrollGetBinding by lazy {
        LayoutBuilderEnrollGetBinding.bind(itemView)
    }

    @Override
    override fun onBind(data: BuildYourCreditItem, position: Int) {
        if (data.model != null) {
            binding.title.setText(data.model.title)
            binding.body.setText(data.model.body)
            binding.cta.setText(data.model.cta)
        } else {
            binding.body.setText(context.getString(R.string.cash_unenrolled_build_credit_body))
            binding.cta.setText(context.getString(R.string.get_sesame_cash_credit_builder))
        }

        // A View holds one click listener, so setting it on every bind replaces the earlier one
        // rather than stacking another.
        binding.cta.setOnClickListener { handleCtaClick(it) }
    }

    private fun handleCtaClick(view: View) {
        onCtaClick.invoke()
    }
}
