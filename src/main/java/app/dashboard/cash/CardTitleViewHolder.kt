/*
 * Shows a title row whose text is the item's cardLastFourDigits value.
 */
package app.dashboard.cash

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.TitleOnlyBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardTitleItem

/**
 * Adapts a [DashboardTitleItem] to the screen.
 */
class CardTitleViewHolder(
        parentView: ViewGroup
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_dashboard_title) {

    /**
     * Bound lazily on first access and reused afterwards.
     */
    private val binding by lazy { TitleOnlyBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        this.bindTitle(data as DashboardTitleItem, position)
    }

    protected fun bindTitle(data: DashboardTitleItem, position: Int) {
        // Overwrites the title text on each bind, replacing whatever a previous item left.
        binding.titleText.setText(data.cardLastFourDigits)
    }
}
