/*
 * Shows the user's linked bank accounts so they can either pick one to hand back to the caller or
 * mark one for removal. The mode and an optional pre-selected account id come from the arguments
 * that newInstance sets. onAttach injects the presenter, and onViewCreated gives it the mode
 * before asking it to load. The presenter answers through showAccounts, showError,
 * onAccountSelected and onDismiss. Which row is selected is kept only in each row view's model, so
 * the button handlers scan the list rows to find it.
 */
package com.calravex.ui.cash.multiaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.calravex.R
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.ui.views.cash.CashMultiAccountItemView
import app.binding.CashMultiaccountFlowBinding as FragmentCashMultiAccountBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class CashMultiAccountFragment : BaseFragment<CashMultiAccountPresenter>(), CashMultiAccountView {

    @Inject
    lateinit var presenter: CashMultiAccountPresenter

    private lateinit var binding: FragmentCashMultiAccountBinding

    /**
     * Read from the arguments on every access; a missing bundle or key means choose mode.
     */
    private val isRemoveMode: Boolean
        get() = arguments?.getBoolean(ARG_IS_REMOVE, false) ?: false

    override fun createPresenter(): CashMultiAccountPresenter = presenter

    override fun getContainerName(): String =
        if (isRemoveMode) "Remove Bank Accounts Page"
        else "Choose Different Bank Account Page"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit presenter, which createPresenter and onViewCreated use later.
        ScreenInjector.getOrCreate(requireActivity())
            .injectMultiAccount(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashMultiAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The mode is set before loadAccounts, so the presenter already has it when the accounts
        // are requested.
        presenter.setRemoveMode(isRemoveMode)
        // This is null when newInstance was given no selected id.
        presenter.loadAccounts(arguments?.getString(ARG_SELECTED_ACCOUNT_ID))
    }

    override fun configureActionButtons() {
        if (isRemoveMode) {
            binding.removeAccountText.visibility = View.VISIBLE
            binding.removeAccountButton.visibility = View.VISIBLE
            // Remove starts disabled; the row callback in showAccounts enables it on the first
            // selection, and nothing here disables it again.
            binding.removeAccountButton.isEnabled = false
        } else {
            binding.selectAccountButton.visibility = View.VISIBLE
        }
        // Both listeners are attached in either mode.
        binding.removeAccountButton.setOnClickListener { onRemoveClicked(it) }
        binding.selectAccountButton.setOnClickListener { onSelectClicked(it) }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(
            getString(
                if (isRemoveMode) R.string.remove_accounts
                else R.string.choose_different_accounts
            )
        )
        binding.toolbar.setNavigationOnClickListener { handleBackClicked(it) }
    }

    private fun handleBackClicked(v: View) {
        presenter.trackButtonClick("Back")
        // Closes the whole host activity without calling setResult, so the caller gets the default
        // cancelled result.
        requireActivity().finish()
    }

    private fun onSelectClicked(v: View) {
        findSelectedAccount()?.let { presenter.onSelectAccount(it) }
    }

    private fun onRemoveClicked(v: View) {
        findSelectedAccount()?.let { presenter.onRemoveAccount(it.accountId) }
    }

    /**
     * Returns the model of the first row, in list order, that is flagged selected, skipping
     * children that are not account rows. It returns null when no row is selected, and then both
     * click handlers do nothing.
     */
    private fun findSelectedAccount(): CompleteLinkedBankInfo? {
        binding.bankAccountList.children.forEach { child ->
            if (child is CashMultiAccountItemView && child.getModel().isSelected) {
                return child.getModel()
            }
        }
        return null
    }

    // region CashMultiAccountView implementation

    override fun showAccounts(list: MutableList<CompleteLinkedBankInfo>) {
        setLoading(false)

        // Clears the old rows so a repeated call rebuilds the list instead of appending to it.
        binding.bankAccountList.removeAllViews()
        for (info in list) {
            val accountView = CashMultiAccountItemView(requireContext())
            // The callback enables Remove and calls deselect on every row, including the tapped
            // one; whether the tapped row stays selected depends on how the row view orders this
            // callback against its own state.
            accountView.bind(info) {
                binding.removeAccountButton.isEnabled = true
                binding.bankAccountList.children.forEach { child ->
                    if (child is CashMultiAccountItemView) {
                        child.deselect()
                    }
                }
            }
            binding.bankAccountList.addView(accountView)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.progressIndicator.show() else binding.progressIndicator.hide()
    }

    override fun showError(message: String) {
        setLoading(false)
        binding.errorView.showMessage(message)
    }

    override fun onAccountSelected(accountId: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT_SELECTED_ACCOUNT_ID, accountId)
        // Returns the id to the activity's caller under RESULT_SELECTED_ACCOUNT_ID with RESULT_OK,
        // then closes.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    override fun onDismiss() {
        setLoading(false)
        requireActivity().finish()
    }

    // endregion

    companion object {
        private const val ARG_IS_REMOVE = "isRemove"
        private const val ARG_SELECTED_ACCOUNT_ID = "selectedAccountId"
        /**
         * Callers read the chosen account id from the result intent under this key.
         */
        const val RESULT_SELECTED_ACCOUNT_ID = "SELECTED_ACCOUNT_ID"

        /**
         * For example, newInstance(true, null) gives a screen titled from remove_accounts, named
         * "Remove Bank Accounts Page", with no pre-selected account.
         */
        fun newInstance(remove: Boolean, selectedAccountId: String?): CashMultiAccountFragment {
            return CashMultiAccountFragment().apply {
                arguments = bundleOf(
                    ARG_IS_REMOVE to remove,
                    ARG_SELECTED_ACCOUNT_ID to selectedAccountId
                )
            }
        }
    }
}
