/*
 * Dashboard row that offers to add money. Each bind reports a module view with a fixed name and
 * tag, then routes the transfer button and the disclaimers text to the constructor callbacks. The
 * bound item itself is never read.
 */
package dashboard

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.TransferMoneyBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardAccumulativeSegmentTransferMoneyItem

class AddMoneyViewHolder(parentView: ViewGroup,
                                 private val onClickTransferMoneyButton: () -> Unit,
                                 private val onClickDisclaimers: () -> Unit,
                                 private val onViewModule: (moduleName : String, tags : String) -> Unit) : BaseItemViewHolder<DashboardAccumulativeSegmentTransferMoneyItem>(parentView, R.layout.row_cash_dashboard_accumulative_segment_transfer_money) {

    private val binding: TransferMoneyBinding by lazy { TransferMoneyBinding.bind(itemView) }

    override fun onBind(data: DashboardAccumulativeSegmentTransferMoneyItem, position: Int) {
        // This runs on every bind, so a recycled row that is bound again reports the view again.
        onViewModule("Add Money", "Banking");

        binding.transferMoneyButton.setOnClickListener {
            onClickTransferMoneyButton()
        }

        binding.disclaimersText.setOnClickListener {
            onClickDisclaimers()
        }
    }

}
