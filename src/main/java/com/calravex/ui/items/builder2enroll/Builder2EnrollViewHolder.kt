/*
 * Binds an enroll banner row. The generic bind casts its data to the item type, then hands the
 * model and the learn-more click callback to the banner view.
 */
package com.calravex.ui.items.builder2enroll

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CashEnrolBannerBinding
import com.calravex.R

class Builder2EnrollViewHolder(
    parent: ViewGroup,
    private val onLearnMoreClicked: () -> Unit
) : BaseItemViewHolder<Any>(parent, R.layout.item_builder2_enroll_profile) {
    private val binding: CashEnrolBannerBinding by lazy { CashEnrolBannerBinding.bind(itemView) }

    /**
     * Any other data type throws ClassCastException.
     */
    override fun onBind(data: Any, position: Int) = onBind(data as Builder2EnrollItem, position)

    protected fun onBind(data: Builder2EnrollItem, position: Int) {
        binding.banner.bind(data.model) { onLearnMoreClicked() }
    }
}
