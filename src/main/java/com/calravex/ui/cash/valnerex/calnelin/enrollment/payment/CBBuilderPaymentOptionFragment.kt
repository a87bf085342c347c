/*
 * Shows the credit builder payment choice and keeps confirm disabled until the option view reports
 * a pick. Each pick and each confirm click is forwarded to the presenter, which decides the
 * outcome. The presenter then calls back showPaymentOptions after automatic enrolment succeeds, or
 * showPaymentError for manual, and each of those opens a further fragment. Arguments must be a
 * CBBuilderPaymentOptionArgData, because onViewCreated casts them to read the skip flag.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment

import android.os.Bundle
import android.view.View

import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CbBuilderPaymentOptionBinding
import app.ui.base.LoadingView
import com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation.GarvoRoEnrollmentConfirmationArgData
import com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation.GarvoRoEnrollmentConfirmationFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks.CBAutoBuilderInfoFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.manual.CBManualBuilderBuilderConfirmationFragment
import com.calravex.util.extensions.show

class CBBuilderPaymentOptionFragment: CashMvpFragment<CBBuilderPaymentOptionPresenter, CbBuilderPaymentOptionBinding>(
        CbBuilderPaymentOptionBinding::inflate
), CalneLinPaymentView{

    companion object {
        /**
         * Use this factory so the arguments hold the arg data that onViewCreated later casts;
         * another argument type would fail that cast.
         */
        fun newInstance(argData: CBBuilderPaymentOptionArgData): CBBuilderPaymentOptionFragment =
            CBBuilderPaymentOptionFragment().apply {
                attachArguments(this, argData)
            }
    }
    /**
     * The same messageLoadLayout serves as both the message view and the loading view.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getLoadingView(): LoadingView = binding.messageLoadLayout

    /**
     * Called by the presenter only after enroll() emits for the automatic option.
     */
    override fun showPaymentOptions() {
        val args = GarvoRoEnrollmentConfirmationArgData(true)
        openFragment(GarvoRoEnrollmentConfirmationFragment.create(args))
    }

    override fun createPresenter(): CBBuilderPaymentOptionPresenter = activityComponent.provideCalneLinPaymentEnrollmentComponent()

    /**
     * Called by the presenter as soon as the manual option is confirmed, with no enrolment request
     * made.
     */
    override fun showPaymentError() {
        openFragment(CBManualBuilderBuilderConfirmationFragment.newInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionSelection()
        setupContinueButton()
        setupInfoButton()
        // The skip button is only shown when the caller asked for it
        binding.skipButton.show {
            // Skipping finishes the whole activity rather than stepping back one fragment.
            binding.skipButton.setOnClickListener {
                requireActivity().finish()
            }
            (data as CBBuilderPaymentOptionArgData).shouldShowSkip
        }
    }

    private fun setupContinueButton() {
        // Confirm starts disabled, any selection from the option view enables it, and nothing here
        // disables it again.
        setContinueEnabled(false)
        binding.confirmButton.setOnClickListener{
            presenter.onConfirmClicked()
        }
    }

    private fun setupOptionSelection(){
        binding.paymentOptionView.setSelectionListener{
            presenter.setSelectedOption(it)
            setContinueEnabled(true)
        }
    }

    private fun setupInfoButton(){
        binding.faqText.setOnClickListener {
            openFragment(CBAutoBuilderInfoFragment.newInstance())
        }
    }

    private fun setContinueEnabled(isEnabled: Boolean){
        binding.confirmButton.isEnabled = isEnabled
    }
}
