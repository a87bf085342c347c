/*
 * Shows the payment confirmation screen: the remaining balance card is filled straight from the
 * arguments, while the info card waits for the presenter's view data. On view creation it binds
 * the arguments, which also starts the load, then wires the info card button and the close menu.
 * The presenter calls back into the view methods to route onward, show results or undo a failed
 * auto pay change. Both routing methods start a new flow and then finish the host activity.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexPaymentConfirmationBinding
import com.calravex.ui.cash.valnerex.autopay.ValneRexAutoPaySwitch
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingFlowInfo
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentFlowInfo
import app.ui.base.LoadingView
import messages.ui.MessageView

class ValneRexPaymentConfirmationFragment :
    CashMvpFragment<PaymentConfirmationPresenter, ValneRexPaymentConfirmationBinding>(
        ValneRexPaymentConfirmationBinding::inflate
    ), PaymentConfirmationView {

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    public override fun createPresenter(): PaymentConfirmationPresenter =
        activityComponent.provideConfirmationPaymentComponent()

    override fun showPaymentProgress() {
        startFlow(ValneRexFundingFlowInfo())
        // Finishing after the next flow starts closes this confirmation screen.
        requireActivity().finish()
    }

    override fun showPaymentSuccess() {
        startFlow(ValneRexPaymentFlowInfo())
        requireActivity().finish()
    }

    /**
     * Runs when the auto pay update fails. It puts the remaining balance card's auto pay switch back.
     */
    override fun showPaymentError() {
        binding.remainingBalanceCardView.resetProgress()
    }

    override fun showPaymentResult(viewDataItem: ValneRexPaymentConfirmationViewDataItem?) {
        // A null item comes from the due-amount branch of the interactor, and the whole info card
        // is hidden.
        if (viewDataItem == null) {
            binding.infoCardView.visibility = View.GONE
            return
        }

        if (viewDataItem.autoPay) {
            // If auto pay is on, we don't really need to display the card view
            binding.infoCardView.visibility = View.GONE
        }

        // This still runs after autoPay hid the card, so its text is set either way.
        binding.infoCardView.apply {
            // highlightedText is null in the remaining-balance case.
            setHighlightedText(text = viewDataItem.primaryText, highlightedText = viewDataItem.hightlightText)
            setBodyText(text = viewDataItem.secondaryText)
            setTextAndTracking(
                text = viewDataItem.actionBtnText,
                analyticsTrackName = viewDataItem.actionBtnTrackName,
                analyticsVerticalName = viewDataItem.actionBtnVerticalName,
            )
        }
    }

    fun bindArgData() {
        // The cast fails if the arguments are not PaymentConfirmationArgData, the type that
        // newInstance attaches.
        val argData = data as PaymentConfirmationArgData
        // The switch callback is wired here, before the load starts, so auto pay changes go to the
        // presenter from the first frame.
        binding.remainingBalanceCardView.setPaymentDetails(
            amount = argData.paymentAmount,
            paymentTimeStamp = argData.paymentTimeStamp,
            nextClosingDate = argData.nextClosingDate,
            onAutoPaySwitch = ::onAutoPayChanged,
            autoPayEnabled = argData.autoPay
        )
        // The load starts only here, so it runs once each time the view is created.
        presenter.loadPaymentConfirmation(argData.paymentAmount)
    }

    private fun bindActions() = with(binding) {
        // The presenter decides between the payment and funding flows from the remaining balance.
        infoCardView.onActionTapped = { presenter.onContinueClicked() }
    }

    override fun isTrackedMenuItem(itemId: Int): Boolean {
        return when (itemId) {
            // Close finishes the activity and reports the item as handled without calling super.
            R.id.ic_close -> {
                requireActivity().finish()
                return true
            }
            else -> super.isTrackedMenuItem(itemId)
        }
    }

    override fun getMenuItemAnalyticsName(itemId: Int): String {
        return when (itemId) {
            // Other items get an empty analytics name.
            R.id.ic_close -> requireContext().getString(R.string.close_key)
            else -> ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    /**
     * Only the new opt-in value is forwarded, and on failure the presenter calls showPaymentError
     * to reset the card.
     */
    private fun onAutoPayChanged(
        switch: ValneRexAutoPaySwitch,
        optIn: Boolean
    ) {
        presenter.setAutoPay(optIn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArgData()
        bindActions()
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    companion object {
        fun newInstance(argData: PaymentConfirmationArgData): ValneRexPaymentConfirmationFragment {
            // The arguments attached here are read back by bindArgData in onViewCreated.
            return ValneRexPaymentConfirmationFragment().apply { attachArguments(this, argData) }
        }
    }
}
