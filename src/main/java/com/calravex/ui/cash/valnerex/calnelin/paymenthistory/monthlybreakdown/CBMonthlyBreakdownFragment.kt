/*
 * Shows one month's credit statement breakdown. The presenter pushes each state into
 * showPaymentStatus, showMonthlyBreakdown and showStatement, which bind it into the layout's
 * views. Tapping the statement card asks the presenter to download the PDF, with
 * onDownloadStateChanged as the callback. While the download is in progress the loading view is
 * shown. When it completes, the loading view is hidden and the file goes to whatever app handles
 * PDF viewing; any other status shows an error message.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.binding.CbMonthlyBreakDownBinding
import app.cashback.ResourceText
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.statements.StatementItem
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import com.calravex.util.downloads.getFile
import messages.ui.MessageView
import org.threeten.bp.LocalDate
import com.calravex.sdk.model.TransactionItem

class CBMonthlyBreakdownFragment :
        CashMvpFragment<MonthlyBreakdownPresenter, CbMonthlyBreakDownBinding>(CbMonthlyBreakDownBinding::inflate),
        MonthlyBreakdownView {


    override fun getLoadingView() = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun createPresenter(): MonthlyBreakdownPresenter = activityComponent.provideMonthlyBreakdownComponent()

    private fun onDownloadClicked(statementItem: StatementItem, view: View) {
        presenter.downloadStatement(statementItem, ::onDownloadStateChanged)
    }

    /**
     * Any status other than IN_PROGRESS or COMPLETED falls to the else branch, which clears the
     * loading indicator and shows the error text.
     */
    private fun onDownloadStateChanged(downloadState: DownloadState){
        when(downloadState.status) {
            DownloadStatus.IN_PROGRESS -> loadingView.setLoadingVisible(true)

            DownloadStatus.COMPLETED -> {
                loadingView.setLoadingVisible(false)
                openPdf(downloadState)
            }

            else -> {
                loadingView.setLoadingVisible(false)
                getMessageView().showMessage(ResourceText(R.string.credit_booster_statement_url_error_message))
            }
        }
    }


    fun openPdf(downloadState: DownloadState) {
        val url = downloadState.getFile()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.apply {
            // A content URI from the FileProvider with authority com.calravex.provider, together
            // with the read-grant flag, lets the viewing app open a file that lives in this app's
            // storage.
            var URI = FileProvider.getUriForFile(requireContext(), "com.calravex.provider", url)
            setDataAndType(URI, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // startActivity throws when no installed app handles this PDF intent; the same error
        // message is shown instead of a crash.
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            getMessageView().showMessage(ResourceText(R.string.credit_booster_statement_url_error_message))
        }
    }

    override fun showStatement(statementItem: StatementItem) {
        binding.statementModule.let {
            it.titleTv.text = statementItem.title
            it.descriptionTv.text = statementItem.description
            // The click listener is replaced on every new state, so a tap always downloads the
            // statement most recently shown.
            binding.viewStatementCv.setOnClickListener {
                onDownloadClicked(statementItem, it)
            }
        }
    }

    override fun showMonthlyBreakdown(statementDate: LocalDate, transactions: List<TransactionItem>) {
        binding.mChargedTransactionList.bindStatement(statementDate, transactions)
    }

    override fun showPaymentStatus(paymentStatus: MonthlyBreakdownPaymentStatus, statementBalance: Double, remainingBalance: Double, paymentMade: Double) {
        binding.mCbPaymentStatsCardView.bindStatus(paymentStatus, statementBalance, remainingBalance, paymentMade)
    }

    companion object {
        fun newInstance() = CBMonthlyBreakdownFragment()
    }
}
