/*
 * Shows the soft KYC failure screen with a contact support menu item and a start chat button. Both
 * call the presenter's onContactSupportClicked, which logs the click and then calls back
 * showKycSoftPrompt to launch the support chat from the activity.
 */
package com.calravex.ui.cash.kycsoft

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashKycSoftFailBinding
import com.calravex.util.launchCognigyChat

class KycSoftFailFragment : CashMvpFragment<KycSoftFailPresenter, CashKycSoftFailBinding>(CashKycSoftFailBinding::inflate), KycSoftView {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.soft_kyc_menu, menu)
    }

    /**
     * Gives an analytics name only for the contact support item; any other id yields an empty
     * string.
     */
    override fun getMenuItemAnalyticsName(id: Int): String {
        return if (id == R.id.contact_support_item) {
            getString(R.string.contact_support)
        } else ""
    }

    override fun getMenuItemAnalyticsTitle(id: Int): String {
        return if (id == R.id.contact_support_item) {
            getString(R.string.banking_vertical)
        } else ""
    }

    /**
     * For the support item this also calls the presenter and reports the item as tracked; other
     * ids fall back to the base rule.
     */
    override fun isTrackedMenuItem(id: Int): Boolean {
        return when (id) {
            R.id.contact_support_item -> {
                presenter.onContactSupportClicked()
                true
            }
            else -> {
                super.isTrackedMenuItem(id)
            }
        }
    }

    override fun showKycSoftPrompt() {
        requireActivity().launchCognigyChat()
    }

    private fun setupClickListeners() {
        binding.startChatButton.setOnClickListener {
            presenter.onContactSupportClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the support item appears.
        setHasOptionsMenu(true)
        setupClickListeners()
    }

    override fun createPresenter(): KycSoftFailPresenter {
        return activityComponent.provideKycSoftFailPresenter()
    }

    companion object {
        fun create() : KycSoftFailFragment {
            return KycSoftFailFragment()
        }
    }
}
