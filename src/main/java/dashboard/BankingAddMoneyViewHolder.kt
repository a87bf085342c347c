/*
 * Dashboard card for adding money or connecting payroll. Its header, title, body and both button
 * labels come from the module given at construction, not from the bound item. Each bind fills
 * those texts, routes the two buttons to their callbacks, and then reports a module view.
 */
package dashboard

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ConnectPayrollCardBinding
import com.calravex.R
import com.calravex.sdk.model.BankingAddMoneyModule
import com.calravex.sdk.model.DashboardTransferMoneyItem

class BankingAddMoneyViewHolder(parentView: ViewGroup,
                                        private val bankingOfferEnrollmentModule: BankingAddMoneyModule,
                                        private val onClickTransferMoneyButton: () -> Unit,
                                        private val onClickConnectPayrollButton: () -> Unit,
                                        private val onViewModule: (moduleName : String, tags : String) -> Unit) : BaseItemViewHolder<DashboardTransferMoneyItem>(parentView, R.layout.row_cash_dashboard_transfer_money) {

    private val binding: ConnectPayrollCardBinding by lazy { ConnectPayrollCardBinding.bind(itemView) }

    /**
     * The item passed in is not read, so every row built from the same module shows identical
     * text.
     */
    override fun onBind(data: DashboardTransferMoneyItem, position: Int) {
        binding.headerTv.setText(bankingOfferEnrollmentModule.sectionHeader)
        binding.titleTv.setText(bankingOfferEnrollmentModule.title)
        binding.bodyTv.setText(bankingOfferEnrollmentModule.body)
        binding.transferMoneyButton.setText(bankingOfferEnrollmentModule.primaryButton)
        binding.connectPayrollButton.setText(bankingOfferEnrollmentModule.secondaryButton)

        binding.transferMoneyButton.setOnClickListener {
            onClickTransferMoneyButton()
        }

        binding.connectPayrollButton.setOnClickListener {
            onClickConnectPayrollButton()
        }

        // The view is reported only after the card is set up, once per bind, including rebinds.
        onViewModule("Add Money", "Banking");
    }
}
