/*
 * Binds a dashboard row to the module view: the item's model and the five interaction callbacks
 * are handed to the view, and each bind then reports the module as seen through onSeenModule.
 * Because the report comes from bind, a row that is recycled back onto the screen reports again.
 */
package app.dashboard.builder2

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.Builder2ModuleViewBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardBuilder2ModuleItem

class Builder2ModuleViewHolder(
        parentView: ViewGroup,
        private val onSeenModule: (module: String, location: String) -> Unit,
        private val onTooltipClick: () -> Unit,
        private val onChangePaymentMethod: (position: String, isEligibleToMakePayment: Boolean) -> Unit,
        private val onMakeManualPaymentClick: () -> Unit,
        private val onViewStatementsClick: () -> Unit,
        private val onOpenCloseBuilder2ModuleBottomViews: (isOpen: Boolean) -> Unit):
        BaseItemViewHolder<Any>(parentView, R.layout.row_builder2_module) {

    /**
     * Created on first access, so itemView is bound to the generated binding once per holder and
     * reused across binds.
     */
    private val binding by lazy { Builder2ModuleViewBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) = bindModule(data as DashboardBuilder2ModuleItem, position)

    protected fun bindModule(data: DashboardBuilder2ModuleItem, position: Int) {
        binding.moduleView.bind(
                data.model,
                onTooltipClick,
                onChangePaymentMethod,
                onMakeManualPaymentClick,
                onViewStatementsClick,
                onOpenCloseBuilder2ModuleBottomViews)

        onSeenModule("Credit Builder 2.0 Module", "Banking")
    }
}
