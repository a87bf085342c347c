/*
 * Summary screen that shows a payment status card supplied by the presenter, along with a close
 * menu item. Tapping the card's action asks the presenter to start a payment. That path ends in
 * hideSummary, which starts the vault payment flow.
 */
package com.calravex.ui.cash.valnerex.calnelin.summary

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.valnerex.balance.PaymentStatus
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexActivitySummaryBinding
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentFlowInfo
import app.ui.base.LoadingView
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class ValneRexActivitySummaryFragment
    : CashMvpFragment<ValneRexActivitySummaryPresenter, ValneRexActivitySummaryBinding>(ValneRexActivitySummaryBinding::inflate),
    BuilderSummaryView {

    override fun createPresenter() = activityComponent.provideSummaryComponent()

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    // An analytics name and title exist only for the close item; every other id yields an empty
    // string.
    override fun getMenuItemAnalyticsName(ids: Int): String =
        if (ids == R.id.ic_close) requireContext().getString(R.string.close_key) else ""

    override fun getMenuItemAnalyticsTitle(ids: Int): String =
        if (ids == R.id.ic_close) getString(R.string.credit_builder_vertical) else ""

    override fun isTrackedMenuItem(menuItemId: Int): Boolean =
        if (menuItemId == R.id.ic_close) {
            requireActivity().finish()
            true
        } else {
            super.isTrackedMenuItem(menuItemId)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun showSummary(paymentDetail: PaymentStatus) {
        binding.paymentDetailCard.bindPaymentStatus(paymentDetail)
        // Each showSummary call binds the new status and wires the card's action to
        // presenter.startPayment.
        binding.paymentDetailCard.setAction { presenter.startPayment() }
    }

    override fun hideSummary() {
        // Despite its name, this starts the vault payment flow rather than hiding the card.
        startFlow(ValneRexVaultPaymentFlowInfo())
    }

    companion object
}
