/*
 * Confirmation screen where the user chooses manual or automatic use, and each button calls the
 * matching presenter method, which saves the choice. When the save finishes, the presenter calls
 * back showManualSaved or showManualOptions, and both close the hosting activity. Loading and
 * message states are drawn in the binding's messageLoadLayout.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.manual

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ManualBuilderConfirmationBinding

class CBAutoBuilderPreferencesManualFragment :
    CashMvpFragment<ManualPreferencesPresenter, ManualBuilderConfirmationBinding>(
        ManualBuilderConfirmationBinding::inflate
    ), PreferencesManualView {

    companion object {
        fun newInstance(): CBAutoBuilderPreferencesManualFragment =
            CBAutoBuilderPreferencesManualFragment()
    }

    /**
     * The presenter comes from the activity's dependency component instead of being built here.
     */
    override fun createPresenter(): ManualPreferencesPresenter =
        activityComponent.provideManualPreferencesComponent()

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getLoadingView(): app.ui.base.LoadingView = binding.messageLoadLayout

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.proceedWithManualBtn.setOnClickListener(::onManualClicked)
        binding.proceedWithAutoBtn.setOnClickListener(::onAutomaticClicked)
    }

    private fun onManualClicked(view: View) {
        presenter.selectManual()
    }

    private fun onAutomaticClicked(view: View) {
        presenter.selectAutomatic()
    }

    /**
     * Called after the automatic save; like showManualOptions, it ends the whole activity, not
     * just this fragment.
     */
    override fun showManualSaved() {
        requireActivity().finish()
    }

    override fun showManualOptions() {
        requireActivity().finish()
    }
}
