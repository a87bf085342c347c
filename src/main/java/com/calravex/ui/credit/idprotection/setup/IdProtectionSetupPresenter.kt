/*
 * Loads the ID protection setup model through the delegate, adds the stored email and the current
 * user's phone, and passes the result to the attached view. A save formats the model, sends it,
 * and then reloads it in single-view mode. Failures hide the loading indicator and show a message
 * whose wording depends on the mode. Every call goes through execute, which gives it the attached
 * view.
 */
package com.calravex.ui.credit.idprotection.setup

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.cashback.ResourceText
import providers.LocalUserProvider
import providers.StringProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.idprotection.IdProtectionSetupDelegate
import com.calravex.sdk.model.IdProtectionSetupModel
import com.calravex.sdk.model.addIdToAccounts
import com.calravex.sdk.model.formatBeforeUpdate
import com.calravex.util.getSlapiErrorMessage
import javax.inject.Inject

class IdProtectionSetupPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val idProtectionSetupDelegate: IdProtectionSetupDelegate,
    private val stringProvider: StringProvider,
    private val credentialsDataStore: UserPreferences
) : BasePresenter<IdProtectionSetupView>() {

    override fun onAttach(view: IdProtectionSetupView, refresh: Boolean, recreated: Boolean) {
        super.onAttach(view, refresh, recreated)

        // Only a refresh attach reloads the model, so an attach with recreated alone leaves the
        // screen as it is.
        if (refresh) {
            view.showSetupError()
            refreshScreen(false)
        }
    }

    /**
     * Pass false on first load, which shows the full result or falls back to the form. Pass true
     * after a save, which shows the updated setup or the server's error text.
     */
    private fun refreshScreen(shouldUpdateSingleView: Boolean) {
        execute { view, _ -> with(view) {
            // Only the failure branches below turn this off again; the success branches leave it
            // on.
            loadingView?.setLoadingVisible(true)

            idProtectionSetupDelegate.getIdProtectionSetupModel().onSuccess {
                it.addIdToAccounts()
                // The email and phone come from local storage, not from the loaded model, and
                // become empty strings when missing or when there is no current user.
                it.email = credentialsDataStore.getEmail().orEmpty()
                it.phoneNumber = localUserProvider.getCurrentUser()?.contactPhoneNumber.orEmpty()

                if (shouldUpdateSingleView) {
                    showUpdatedSetup(it)
                } else {
                    showSetupResult(it)
                }
            }.onFailure {
                loadingView?.setLoadingVisible(false)
                if (shouldUpdateSingleView) {
                    getMessageView()?.showMessage(
                        ResourceText(
                            it.getSlapiErrorMessage(stringProvider)
                        )
                    )
                } else {
                    // A failed first load still shows the empty form and adds a generic alert
                    // addressed to the user's first name, which may be null.
                    showSetupForm()
                    getMessageView()?.showMessage(
                        ResourceText(
                            stringProvider.getString(
                                R.string.id_protection_alerts_error,
                                localUserProvider.getCurrentUser()?.firstName,
                            )
                        )
                    )
                }
            }

        }}
    }

    fun trackClick(clickType: String) {
        execute { view, _ -> with(view) {
            // Each click is sent with the view's containerName and the fixed label "Subscription".
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    containerName,
                    "Subscription"
                )
            )
        }}
    }

    fun updateIDProtectionSetupModel(
        model: IdProtectionSetupModel
    ) {
        execute { view, _ -> with(view) {
            loadingView?.setLoadingVisible(true)

            // formatBeforeUpdate is called on the same object that is then sent, and its return
            // value is not used.
            model.formatBeforeUpdate()
            idProtectionSetupDelegate.updateIdProtectionSetupModel(model).onSuccess {
                // After a successful update the screen reloads from the delegate in single-view
                // mode instead of showing the model that was passed in.
                refreshScreen(true)
            }.onFailure {
                // On failure the screen stays unchanged; only the spinner is hidden and the
                // server's error message is shown.
                loadingView?.setLoadingVisible(false)
                getMessageView()?.showMessage(
                    ResourceText(
                        it.getSlapiErrorMessage(stringProvider)
                    )
                )
            }
        }}
    }
}
