/*
 * Shows the cash deposit screen with one find-location button. A click goes to the presenter's
 * onFindLocationClicked, which calls back showCashDepositDetails on this view. That opens the
 * find-location link in a custom tab, using the button's label string as the title.
 */
package com.calravex.ui.cash.cashdeposit

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.CustomTabsManager
import app.binding.CashDepositBinding

class CashDepositFragment : CashMvpFragment<CashDepositPresenter, CashDepositBinding>(CashDepositBinding::inflate), CashDepositView {

    private fun setupButton() {
        binding.findLocationButton.isSelected = true
        // The fragment does not act on the click itself; the presenter, through executeIf, chooses
        // whether to call back showCashDepositDetails.
        binding.findLocationButton.setOnClickListener { presenter.onFindLocationClicked() }
    }

    override fun showCashDepositDetails() {
        CustomTabsManager.openTab(requireActivity(), getString(R.string.cash_deposit_find_location_link), getString(R.string.cash_deposit_find_location_button))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
    }

    override fun createPresenter(): CashDepositPresenter {
        return activityComponent.provideCashDepositComponent()
    }

    companion object FragmentFactory {
        fun create(): CashDepositFragment {
            return CashDepositFragment()
        }
    }
}
