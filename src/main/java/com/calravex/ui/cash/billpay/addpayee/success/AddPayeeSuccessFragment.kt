/*
 * Shows the success screen after a payee is added and forwards its two buttons to
 * AddPayeeSuccessPresenter. Pay now asks the presenter to load the profile; the presenter then
 * calls showProfile, which starts the bill payment flow for the added payee and finishes this
 * activity. Done asks the presenter to dismiss, and the presenter calls back showDone, which
 * finishes the activity.
 */
package com.calravex.ui.cash.billpay.addpayee.success

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.BillPayeeAddedSuccessBinding
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.billpay.billpayment.BillPaymentArgData
import com.calravex.ui.cash.billpay.billpayment.BillPaymentFlowInfo
import app.flow.ProfileBundle

class AddPayeeSuccessFragment : CashMvpFragment<AddPayeeSuccessPresenter, BillPayeeAddedSuccessBinding>({ inflater, container, attachToParent ->
    BillPayeeAddedSuccessBinding.inflate(inflater, container, attachToParent)
}), AddPayeeSuccessView {

    override fun createPresenter(): AddPayeeSuccessPresenter {
        return activityComponent.provideAddPayeeSuccessPresenter()
    }

    override fun showProfile(cashProfileInfo: CashProfileInfo) {
        startProfileFlow(
                ProfileBundle.DefaultProfileBundle(
                        BillPaymentFlowInfo(
                                BillPaymentArgData(
                                        (data as AddPayeeSuccessArgData).billPayee,
                                        true
                                )
                        ),
                        cashProfileInfo
                )
        )

        // Closes the success screen once the bill payment flow has been started.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentButton.setOnClickListener { onPayNowClicked(it) }
        binding.payeesButton.setOnClickListener { onDoneClicked(it) }
    }

    override fun showDone() {
        activity?.finish()
    }

    private fun onPayNowClicked(v: View) {
        presenter.proceedToBillPayment()
    }

    private fun onDoneClicked(v: View) {
        presenter.dismissView()
    }

    companion object {
        fun create(): AddPayeeSuccessFragment {
            return AddPayeeSuccessFragment()
        }
    }
}
