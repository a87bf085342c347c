/*
 * Payment option screen for the auto-builder preferences. The presenter preselects the stored
 * method through showUtilizationMethod; picking an option hands it to the presenter and enables
 * Confirm, whose click calls onContinue. The presenter answers with showPaymentSaved for manual,
 * which moves on to the manual confirmation fragment, or with showPaymentOptions after an
 * automatic save, which closes the activity. The FAQ text opens the info fragment.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.payment

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CbBuilderPaymentOptionBinding
import com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks.CBAutoBuilderInfoFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views.CBBuilderPaymentOption
import com.calravex.ui.cash.valnerex.calnelin.preferences.manual.CBAutoBuilderPreferencesManualFragment
import com.stack.api.swagger.models.SecuredCardSettingsUpdate

class CBAutoBuilderPreferencesPaymentFragment :
    CashMvpFragment<PaymentPreferencesPresenter, CbBuilderPaymentOptionBinding>(
        CbBuilderPaymentOptionBinding::inflate
    ), PreferencesPaymentView {

    companion object {
        fun newInstance(): CBAutoBuilderPreferencesPaymentFragment =
            CBAutoBuilderPreferencesPaymentFragment()
    }

    override fun createPresenter(): PaymentPreferencesPresenter {
        return activityComponent.providePreferencesPaymentComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaymentOptions()
        setupContinueButton()
        setupInfoButton()
    }

    private fun setupInfoButton() {
        binding.faqText.setOnClickListener(::onInfoClicked)
    }

    private fun onInfoClicked(infoButton: View?) {
        openFragment(CBAutoBuilderInfoFragment.newInstance())
    }

    /**
     * Reached after the automatic choice is saved; it ends the activity rather than popping the
     * fragment.
     */
    override fun showPaymentOptions() {
        requireActivity().finish()
    }

    override fun showUtilizationMethod(currMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum) {
        binding.paymentOptionView.selectMethod(currMethod)
    }

    private fun setContinueEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    /**
     * Confirm starts disabled so onContinue cannot run before the user picks an option;
     * onPaymentOptionSelected turns it on.
     */
    private fun setupContinueButton() {
        setContinueEnabled(false)
        binding.confirmButton.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(continueClicked: View?) {
        presenter.onContinue()
    }

    private fun setupPaymentOptions() {
        binding.paymentOptionView.setSelectionListener(::onPaymentOptionSelected)
    }

    /**
     * Each pick replaces the presenter's stored option, so a later Confirm applies the latest one.
     */
    private fun onPaymentOptionSelected(paymentOption: CBBuilderPaymentOption) {
        presenter.selectOption(paymentOption)
        setContinueEnabled(true)
    }

    /**
     * Manual is only set, not saved, at this point; the next fragment saves it when the user
     * confirms there.
     */
    override fun showPaymentSaved() {
        openFragment(CBAutoBuilderPreferencesManualFragment.newInstance())
    }

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getLoadingView(): app.ui.base.LoadingView = binding.messageLoadLayout
}
