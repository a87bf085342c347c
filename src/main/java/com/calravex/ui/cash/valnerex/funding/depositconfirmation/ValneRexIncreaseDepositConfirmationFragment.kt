/*
 * Shows the confirmation step for raising the deposit. The presenter calls setupView with the
 * amounts from the screen arguments, which sets the labels and the three amount fields. Tapping
 * the action button goes back to the presenter, which submits the deposit and, on success, calls
 * goToNextStep to close the hosting activity. The loading and message views come from the binding,
 * so the base fragment and presenter can show progress and errors in this layout.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexDepositConfirmationBinding
import com.calravex.util.CurrencyUtils
import com.calravex.util.RemoteConfigManager
import app.ui.base.LoadingView
import messages.ui.MessageView

/**
 * Confirmation screen for increasing the credit booster deposit
 */
internal class ValneRexIncreaseDepositConfirmationFragment :
    CashMvpFragment<ValneRexIncreaseDepositPresenter, ValneRexDepositConfirmationBinding>(
        ValneRexDepositConfirmationBinding::inflate
    ),
    DepositConfirmationView {
    override fun createPresenter(): ValneRexIncreaseDepositPresenter {
        return activityComponent.provideDepositConfirmationComponent()
    }

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun goToNextStep() {
        // Finishing the activity ends the whole flow on success, not just this fragment.
        requireActivity().finish()
    }

    /**
     * Takes additionalDeposit before oldAmount, which is the reverse of the argument class's
     * order; the presenter passes them in this order.
     */
    override fun setupView(additionalDeposit: Double, oldAmount: Double) {
        binding.actionButton.setOnClickListener(::onContinueClicked)

        binding.oldDepositTv.text = getString(
            R.string.credit_booster_increase_deposit_confirmation_old_deposit_placeholder,
            RemoteConfigManager.creditBoosterdDisplayName
        )

        binding.newDepositTv.text = getString(
            R.string.credit_booster_increase_deposit_confirmation_new_deposit_placeholder,
            RemoteConfigManager.creditBoosterdDisplayName
        )

        updateAmounts(additionalDeposit, oldAmount)
    }

    private fun updateAmounts(additionalDeposit: Double, oldAmount: Double) {
        binding.oldDepositBalanceTv.text = CurrencyUtils.formatCurrencyUsd(oldAmount)

        binding.additionalDepositAmountTv.text = CurrencyUtils.formatCurrencyUsd(additionalDeposit)

        // The new total is computed here, not received. For example, an oldAmount of 200.0 and an
        // additionalDeposit of 50.0 show 250.0, formatted as USD.
        binding.newDepositAmountTv.text = CurrencyUtils.formatCurrencyUsd(oldAmount + additionalDeposit)
    }

    private fun onContinueClicked(ignored: View?) {
        presenter.onContinueClicked()
    }

    companion object {
        /**
         * @return instance of [DepositConfirmationView]
         */
        fun newInstance(argData: IncreaseDepositConfirmationArgData): ValneRexIncreaseDepositConfirmationFragment {
            // The presenter casts getData() to IncreaseDepositConfirmationArgData on the first
            // attach and on continue, so this is the argument type that cast expects.
            return ValneRexIncreaseDepositConfirmationFragment().apply { attachArguments(this, argData) }
        }
    }
}
