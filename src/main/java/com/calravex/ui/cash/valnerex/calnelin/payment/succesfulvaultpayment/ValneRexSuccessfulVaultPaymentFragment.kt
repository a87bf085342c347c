/*
 * Confirmation screen shown after a vault payment. Its action button calls the presenter's
 * onContinue, which answers with showSuccess, and that finishes the host activity.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.succesfulvaultpayment

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexSuccessfulVaultPaymentBinding

class ValneRexSuccessfulVaultPaymentFragment : CashMvpFragment<ValneRexSuccessfulVaultPaymentPresenter, ValneRexSuccessfulVaultPaymentBinding>(ValneRexSuccessfulVaultPaymentBinding::inflate), SuccessfulVaultPaymentView {

    override fun showSuccess() {
        // Success here means leaving, so the whole activity closes instead of moving to another
        // screen.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.actionButton.setOnClickListener { presenter.onContinue() }
    }

    override fun createPresenter() = activityComponent.provideSuccessfulVaultPaymentComponent()

    companion object {

        fun newInstance() = ValneRexSuccessfulVaultPaymentFragment()
    }
}
