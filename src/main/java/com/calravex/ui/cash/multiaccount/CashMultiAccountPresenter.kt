/*
 * Loads the user's linked bank accounts for the multi-account screen and drives the view through
 * either selecting or removing an account. On first attach it has the view set up its buttons
 * through onRetry, then lists the accounts, preselecting one only in select mode. Removal reloads
 * the list without any preselection. Both network paths report failures through showMessage5 with
 * the same error string. Analytics events are tagged with the view's container name.
 */
package com.calravex.ui.cash.multiaccount

import analytics.AnalyticsComposer
import app.bankdata.LinkedBankRepository
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.CompleteLinkedBankInfo
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject
import providers.StringProvider
import app.wrapper.ValueWrapper

class CashMultiAccountPresenter @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val linkedBankAccountInteractor: LinkedBankRepository,
        private val stringProvider: StringProvider
) : BasePresenter<CashMultiAccountView>() {

    /**
     * Shows loading, then fetches the accounts; only a ValueWrapper result carries the list, and
     * any other result or a stream error shows the error message. With shouldSelectOption, the
     * account matching selectedAccountId is flagged, else the first: for accounts [A, B, C] and id
     * B, B is flagged; for id Z or null, A is.
     */
    private fun listAllAccounts(shouldSelectOption: Boolean) {
        execute { view, _ ->
            view.setLoading(true)
            linkedBankAccountInteractor.fetchLinkedBankInfosForDashboard()
                    .subscribe({
                        when (it) {
                            is ValueWrapper<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                val completeLinkedBankInfos = it.value as List<CompleteLinkedBankInfo>
                                // With fewer than two accounts there is nothing to choose from, so the screen closes
                                if (completeLinkedBankInfos.isEmpty() || completeLinkedBankInfos.size == 1) {
                                    view.hideKeyboard2()
                                } else {
                                    if (shouldSelectOption) {
                                        completeLinkedBankInfos.find { selectedAccountId == it.accountId }?.apply { isSelected = true }
                                                ?: completeLinkedBankInfos[0].apply { isSelected = true }
                                    }
                                    view.showAccounts(completeLinkedBankInfos)
                                }
                            }
                            else -> view.showMessage5(stringProvider.getString(R.string.transfer_delete_api_error_message))
                        }
                    }, {
                        view.showMessage5(stringProvider.getString(R.string.transfer_delete_api_error_message))
                    })
        }
    }

    override fun onAttachFirst(view: CashMultiAccountView) {
        super.onAttachFirst(view)
        view.onRetry()

        // isRemove must already hold the fragment's argument here; if it is left at false, the
        // screen lists in select mode with a preselection.
        listAllAccounts(!isRemove)
    }

    override fun onAttach(view: CashMultiAccountView, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)
        // This runs on every attach, so a screen view is tracked each time, unlike the setup in
        // onAttachFirst.
        analyticsComposer.track(ScreenViewEvent(view.containerName))
    }

    fun onRemoveAccountClick(accountId: String) {
        execute { view, _ ->
            onTrackClick(trackStringRemoveAccount)
            view.setLoading(true)
            // On a ValueWrapper result the list is reloaded with shouldSelectOption false, so no
            // row starts out flagged after the change.
            linkedBankAccountInteractor.fetchBankAccount(accountId)
                    .subscribe({
                        when (it) {
                            is ValueWrapper<*> -> {
                                listAllAccounts(shouldSelectOption = false)
                            }
                            else -> view.showMessage5(stringProvider.getString(R.string.transfer_delete_api_error_message))
                        }
                    }, {
                        view.showMessage5(stringProvider.getString(R.string.transfer_delete_api_error_message))
                    })
        }
    }

    fun onSelectAccountClick(bankInfo: CompleteLinkedBankInfo) {
        execute { view, _ ->
            onTrackClick(trackStringSelectAccount)
            // The fragment sets this id as the activity result and closes the screen.
            view.showAccountError(bankInfo.accountId)
        }
    }

    fun onTrackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.containerName, "Banking"))
        }
    }

    /**
     * The fragment sets these from its arguments in onViewCreated.
     */
    var isRemove = false
    var selectedAccountId: String? = null

    private val trackStringRemoveAccount = "Remove Account"
    private val trackStringSelectAccount = "Select Account"
}
