/*
 * Shows linked bank accounts as LinkedBankAccountView rows in remove or select mode, chosen by the
 * isRemove argument. onCreateView inflates the binding, and onViewCreated sets up the toolbar and
 * copies the arguments into the presenter. The presenter then calls back to configure the buttons,
 * render rows, show errors or close the screen. Button clicks look up the row whose model is
 * flagged selected and pass it to the presenter.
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
import app.binding.CashMultiaccountFlowBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CompleteLinkedBankInfo
import app.injection.ScreenInjector
import javax.inject.Inject
import app.cash.linkedbank.LinkedBankAccountView
import app.cashback.ResourceText

class CashMultiAccountFragment : CalraVexViewControllerFragment<CashMultiAccountPresenter>(), CashMultiAccountView {

    /**
     * This is lateinit, so the injection in onAttach must run before createPresenter reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CashMultiAccountPresenter

    override fun createPresenter() = presenter

    private lateinit var binding: CashMultiaccountFlowBinding

    /**
     * Missing arguments and a missing key both read as false, which means select mode.
     */
    private fun isRemoveMode() = arguments?.getBoolean("isRemove", false) ?: false

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(if (isRemoveMode()) R.string.remove_accounts else R.string.choose_different_accounts))
            setNavigationOnClickListener {
                presenter.onTrackClick("Back")
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.apply {
            // This must run before the presenter's first attach reads isRemove and
            // selectedAccountId.
            isRemove = isRemoveMode()
            selectedAccountId = arguments?.getString("selectedAccountId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CashMultiaccountFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectMultiAccount(this)
    }

    override fun getContainerName(): String =
        if (isRemoveMode()) "Remove Bank Accounts Page" else "Choose Different Bank Account Page"

    /**
     * The presenter calls this when fewer than two accounts load; it stops the loading indicator
     * and closes the screen.
     */
    override fun hideKeyboard2() {
        setLoading(false)
        requireActivity().finish()
    }

    /**
     * Returns the first LinkedBankAccountView row whose model is flagged selected and skips other
     * child views; it returns null when no row is flagged, which makes both button clicks do
     * nothing.
     */
    private fun findSelectedAccount(): CompleteLinkedBankInfo? {
        binding.bankAccountList.children.forEach {
            if (it is LinkedBankAccountView && it.model.isSelected) {
                return it.model
            }
        }
        return null
    }

    /**
     * Remove mode shows the remove text and a remove button that starts disabled; select mode
     * shows only the select button. Both click listeners are attached in either mode.
     */
    override fun onRetry() {
        if (isRemoveMode()) {
            binding.apply {
                removeAccountText.visibility = View.VISIBLE
                removeAccountButton.visibility = View.VISIBLE
                removeAccountButton.isEnabled = false
            }
        } else {
            binding.selectAccountButton.visibility = View.VISIBLE
        }

        binding.removeAccountButton.setOnClickListener {
            findSelectedAccount()?.apply {
                presenter.onRemoveAccountClick(accountId)
            }
        }
        binding.selectAccountButton.setOnClickListener {
            findSelectedAccount()?.apply {
                presenter.onSelectAccountClick(this)
            }
        }
    }

    override fun showMessage5(message: String) {
        setLoading(false)
        binding.csAlert.show(ResourceText(message))
    }

    override fun showAccounts(list: List<CompleteLinkedBankInfo>) {
        setLoading(false)
        binding.apply {
            // The list is cleared first, so the reload after a removal replaces the rows instead
            // of appending duplicates.
            bankAccountList.removeAllViews()

            list.forEach {
                bankAccountList.addView(LinkedBankAccountView(requireContext())
                        .apply {
                            bind(it) {
                                // The callback given to bind is the only place that enables the
                                // remove button.
                                removeAccountButton.isEnabled = true
                                // Clear the previous selection on every account row
                                bankAccountList.children.forEach { child ->
                                    if (child is LinkedBankAccountView) {
                                        child.deselect()
                                    }
                                }
                            }
                        })
            }
        }
    }

    override fun showAccountError(accountId: String) {
        val resultData = Intent()
        resultData.putExtra("SELECTED_ACCOUNT_ID", accountId)
        // The result is set before finish so the launcher receives it with RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK, resultData)
        requireActivity().finish()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.csLoading.showLoading()
        } else {
            binding.csLoading.hideLoading()
        }
    }

    companion object {
        /**
         * selectedAccountId may be null; the presenter then falls back to the first account.
         */
        fun newInstance(isRemove: Boolean, selectedAccountId: String?) = CashMultiAccountFragment().apply {
            arguments = bundleOf("isRemove" to isRemove, "selectedAccountId" to selectedAccountId)
        }
    }
}
