/*
 * Binds a dashboard row that holds the Builder 2.0 module. Each onBind passes the item's model and
 * five of the caller's callbacks to the row's module view, then reports the module as seen.
 */
package com.calravex.ui.cash.builder2

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardBuilder2ModuleItem
import adapter.BaseItemViewHolder
import app.binding.Builder2ModuleRowBinding

class Builder2ModuleDashboardViewHolder(
        parentView: ViewGroup,
        private val onSeenModule: (String, String) -> Unit,
        private val onTooltipClick: () -> Unit,
        private val onChangePaymentMethod: (String, Boolean) -> Unit,
        private val onMakeManualPaymentClick: () -> Unit,
        private val onViewStatementsClick: () -> Unit,
        private val onOpenCloseBuilder2ModuleBottomViews: (Boolean) -> Unit
) : BaseItemViewHolder<DashboardBuilder2ModuleItem>(parentView, R.layout.row_builder2_module) {

    private val binding by lazy { Builder2ModuleRowBinding.bind(itemView) }

    override fun onBind(data: DashboardBuilder2ModuleItem, position: Int) {
        binding.module.bind(data.model, onTooltipClick, onChangePaymentMethod, onMakeManualPaymentClick, onViewStatementsClick, onOpenCloseBuilder2ModuleBottomViews)

        // This runs on every bind, so a row scrolled back into view reports the same fixed module
        // and section labels again.
        onSeenModule.invoke("Credit Builder 2.0 Module", "Banking")
    }
}
