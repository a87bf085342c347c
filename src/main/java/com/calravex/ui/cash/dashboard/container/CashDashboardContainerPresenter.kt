/*
 * Presenter for the cash dashboard container view: it sends analytics events and routes taps and
 * lifecycle callbacks to view methods. Almost every click handler first tracks a ClickEvent2 whose
 * second argument is the dashboard screen name. It then hands work to the base class's execute,
 * executeIf or executeWhen helpers, which supply the view. The handlers that need account data
 * first get a UserProfile through withProfile. On attach, it listens for auto pay status changes
 * and shows an error message on the view when a FAILURE arrives; on first attach, it may show a
 * terms prompt.
 */
package com.calravex.ui.cash.dashboard.container

import analytics.AnalyticsComposer
import app.bankdata.CashProfileNetworkInteractor
import cash.profile.CashProfilePresenter
import com.calravex.R
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.cash.valnerex.account.AutoPayStatus
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.extensions.isPremiumAccount
import com.stack.api.swagger.models.UserProfile
import app.cashback.ResourceText
import app.cashback.disposeOnRecreate
import app.valnerex.model.ValneRexStateHolder
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class CashDashboardContainerPresenter @Inject constructor(
    private val valneRexAccountManager: ValneRexStateHolder,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val offersInteractor: CashOffersInteractor,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val alertInteractor: AlertInteractor,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider
) : CashProfilePresenter<CashDashboardContainerView>(cashNetworkInteractor) {
    /**
     * Returns the same interactor that the constructor passes to the base class, so the base class
     * and this override share one instance.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() = cashNetworkInteractor
    /**
     * Only sends analytics: first a click event under the "Banking" category, then a screen view
     * for the drawer. No view method is called here.
     */
    fun openCashDrawer() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.cash_drawer_open_name),
                stringProvider.getString(R.string.cash_dashboard_screen_name),
                "Banking"
            )
        )
        // Unlike ClickEvent2, ScreenViewEvent takes the string resource id itself, not a string
        // resolved through stringProvider.
        analyticsComposer.track(ScreenViewEvent(R.string.cash_drawer_name))
    }

    /**
     * Asks the provider on each call, so nothing is cached in this presenter.
     */
    fun getUserPremiumStatus(): UserPremiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()

    fun getPlusToolbarModel() = getPlusToolbarModelUseCase.getUpgradeState()

    /**
     * Reads currentUser at call time, so the answer follows whichever user is current when this is
     * called.
     */
    fun isPremiumAccount(): Boolean = localUserProvider.currentUser.isPremiumAccount

    /**
     * The tracking runs inside execute's block, not directly, so the event is sent only when
     * execute runs that block. It uses the "Subscription" category rather than "Banking".
     */
    fun onAlertClicked() {
        execute { _, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    "Global Header Notification Bell",
                    stringProvider.getString(R.string.cash_dashboard_screen_name),
                    "Subscription"
                )
            )
        }
    }

    override fun onAttach(
        view: CashDashboardContainerView,
        isRecreated: Boolean,
        isFirstAttach: Boolean
    ) {
        // The base class's attach handling runs before the auto pay subscription below is set up.
        // disposeOnRecreate ties that subscription's disposal to this presenter.
        super.onAttach(view, isRecreated, isFirstAttach)
        // Show an error message on the view whenever auto pay reports a failure.
        valneRexAccountManager.notifier.asFlowable().subscribe {
            // Each status from the notifier reaches the view through executeWhen. Any status other
            // than AutoPayStatus.FAILURE is ignored.
            executeWhen { view ->
                if (it == AutoPayStatus.FAILURE) {
                    // If getMessageView returns null, the failure is dropped and no message is
                    // shown.
                    view.getMessageView()?.showMessage(ResourceText(R.string.credit_booster_auto_pay_error_message))
                }
            }
        }
            .disposeOnRecreate(this)
    }

    override fun onAttachFirst(view: CashDashboardContainerView) {
        super.onAttachFirst(view)
        // Runs only on the first attach, and only when the state holder reports isVersion2. Later
        // attaches never show the prompt again.
        if (valneRexAccountManager.isVersion2) {
            view.showTermsPrompt()
        }
    }

    fun isNotificationAvailable() {
        // Passes the result of alertInteractor.shouldShowAlertBell to view.setRefreshing. The
        // method returns nothing, so callers get no value back.
        execute { view, _ ->
            val isNotificationAvailable = alertInteractor.shouldShowAlertBell()
            view.setRefreshing(isNotificationAvailable)
        }
    }

    fun onAtmLocationsClicked() {
        // Every "Banking" handler from here down has the same shape: the first argument is
        // resolved from a string resource, the second is the dashboard screen name and the third
        // is the literal "Banking". Only then is the view called.
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.atm_locations_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showBanner()
        }
    }

    fun onTransferMoneyClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.transfer_money_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeWhen {
            it.showFunding()
        }
    }

    fun onCashBackOffersClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.cash_back_offers_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        // withProfile supplies the UserProfile before choosing a screen. For example, if
        // cardStatus is INACTIVE, showCashProfile(profile) is called; for any other status,
        // showEnrollmentStatus(profile) receives the same profile.
        withProfile { it, _ ->
            if (it.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                executeWhen { view -> view.showCashProfile(it) }
            } else {
                executeWhen { view -> view.showEnrollmentStatus(it) }
            }
        }
    }

    fun onValneRexClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.credit_booster_building),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showCardSection()
        }
    }

    fun onCashTransferClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.settings_cash_transfer_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showRefreshError()
        }
    }

    fun onCheckDepositClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.check_deposit_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showTransactions()
        }
    }

    fun onMobileProtectionClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.mobile_device_protection_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showDashboard()
        }
    }

    fun onDirectDepositClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.direct_deposit_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showEnrollPrompt()
        }
    }

    fun onManageCardClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.manage_card_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        // This handler tracks two events. The click is sent first. Once the profile is in hand, a
        // second ClickEvent2 named by manage_card_screen_name is sent inside executeIf, just
        // before showOfferDetails gets the profile.
        withProfile { info, _ ->
            executeIf {
                analyticsComposer.track(
                    ClickEvent2(
                        stringProvider.getString(R.string.manage_card_screen_name),
                        stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
                    )
                )
                it.showOfferDetails(info)
            }
        }
    }

    fun onBillPayClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.billpay_setting_item_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        // The profile from withProfile is passed unchanged to showProfileSummary.
        withProfile { it, _ ->
            executeIf { view ->
                view.showProfileSummary(it)
            }
        }
    }

    fun onPriceProtectionClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.mobile_price_protection_click_type),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        executeIf {
            it.showEmptyState()
        }
    }

    fun onContactSupportClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.contact_support),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        // The method reference hands the view straight to showOffers.
        executeIf(CashDashboardContainerView::showOffers)
    }

    fun onSettingsClicked() {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(R.string.settings),
                stringProvider.getString(R.string.cash_dashboard_screen_name), "Banking"
            )
        )

        // As with showOffers above, the method reference passes the view straight to hideBanner.
        executeIf(CashDashboardContainerView::hideBanner)
    }

    fun onTryPremiumClicked() {
        // As in onAlertClicked, tracking happens inside execute's block under the "Subscription"
        // category, and no view method is called.
        execute { _, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    stringProvider.getString(R.string.click_type_global_header_try_premium),
                    stringProvider.getString(R.string.cash_dashboard_screen_name), "Subscription"
                )
            )
        }
    }
}
