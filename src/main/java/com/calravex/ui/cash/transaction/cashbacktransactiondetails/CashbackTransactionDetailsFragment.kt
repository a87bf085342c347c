/*
 * Shows one cashback transaction's details. When the view is created, it reads the transaction id
 * from the fragment's data and asks the presenter to load it. The presenter then calls
 * showTransactionDetails, which fills the merchant, signed amount, date and time, cashback amount,
 * return window and status texts. The message, error and loading views all resolve to the same
 * messageLoadLayout.
 */
package com.calravex.ui.cash.transaction.cashbacktransactiondetails

import android.os.Bundle
import messages.ui.MessageView
import android.view.View
import app.ui.base.LoadingView
import app.cashback.CashbackTransactionDetail
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashbackTransactionDetailsBinding
import com.calravex.sdk.util.DateUtil
import com.calravex.util.DateUtils
import com.calravex.util.getDaysFromMinutesString
import com.stack.api.swagger.models.ButtonOfferRedemption
import com.stack.api.swagger.models.TransactionPrivateData
import java.math.BigDecimal

class CashbackTransactionDetailsFragment :
    CashMvpFragment<CashbackTransactionDetailsPresenter, CashbackTransactionDetailsBinding>(
        CashbackTransactionDetailsBinding::inflate
    ), CashbackTransactionDetailsView {

    companion object {
        fun createInstance() = CashbackTransactionDetailsFragment()
    }

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getMessageView(): MessageView = binding.messageLoadLayout

    override fun getLoadingView(): LoadingView = binding.messageLoadLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's data must be a CashbackTransactionIdInfo; any other type makes this cast
        // throw.
        val data = data as CashbackTransactionIdInfo
        presenter.loadTransactionDetails(data.cashbackTransactionId)
    }

    override fun showTransactionDetails(cashbackTransactionDetail: CashbackTransactionDetail) {
        binding.merchantText.text = cashbackTransactionDetail.merchantName
        val amountString = this.getString(
            R.string.transaction_details_amount_string,
            when {
                // Only a DEBIT direction gets a leading minus sign; every other direction,
                // including null, gets an empty prefix.
                cashbackTransactionDetail.transactionDirection == TransactionPrivateData.TransactionDirectionEnum.DEBIT.toString() -> "-"
                else -> ""
            },
            cashbackTransactionDetail.amount
        )
        // The date is passed to the format string as "<month name> <day>, <year>", with the time
        // as a separate argument.
        val date = DateUtils.dateFromString(cashbackTransactionDetail.transactionDate)
        val dateString = this.getString(
            R.string.transaction_details_date_string,
            DateUtil.getMonthNameFromDate(date)
                    + " "
                    + DateUtil.getDayFromDate(date)
                    + ", "
                    + DateUtil.getYearFromDate(date),
            DateUtil.getTimeFromDate(date)
        )

        binding.dateText.text = dateString
        binding.amountText.text = amountString

        binding.cashbackAmountText.text = "$${cashbackTransactionDetail.cashbackAmount}"
        val window = cashbackTransactionDetail.finalizationWindow
        binding.returnWindowText.text =
            when {
                // A non-empty window is read as a count of minutes and turned into a days string;
                // a non-numeric value makes the BigDecimal constructor throw.
                window?.isNotEmpty() == true -> {
                    BigDecimal(window).getDaysFromMinutesString(requireContext())
                }
                else -> {
                    // A null or empty window shows zero days.
                    getString(R.string.any_days, "0")
                }
            }

        val statusString: String

        when {
            // A VALIDATED cashback replaces the return window set above with zero days and hides
            // the disclaimer, so this block must run after the window is set.
            cashbackTransactionDetail.cashbackStatus == ButtonOfferRedemption.StatusEnum.VALIDATED.toString() -> {
                statusString = getString(R.string.transaction_details_deposited_state)
                binding.returnWindowText.text = getString(R.string.any_days, "0")
                binding.disclaimerLayout.visibility = View.GONE
            }
            else -> {
                // Other statuses are shown from their raw value, e.g. "PENDING" becomes "Pending".
                statusString = cashbackTransactionDetail.cashbackStatus.lowercase().capitalize()
            }
        }

        binding.statusText.text = statusString
    }

    override fun createPresenter() = activityComponent.provideCashbackTransactionDetailsPresenter()
}
