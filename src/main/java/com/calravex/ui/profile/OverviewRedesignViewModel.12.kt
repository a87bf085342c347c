package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.PlusFeature
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.notification.NotificationItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.ui.views.premiumFeatureClickType
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import jaldelin.BannerCheck
import app.creditcards.ActionHandler
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import grade.ClickPresenter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.y0_2
import toolbar.FragmentListener
import providers.LocalUserProvider
import providers.StringProvider
import tracking.AnalyticsComposer

class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsTracker: AnalyticsComposer,
    private val resources: StringProvider,
    private val potentialDataUseCase: PotentialDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val creditBaseRepository: ProfileSettings,
    private val creditReportUseCase: CreditReportInteractor,
    private val featureFlags: FlagPreferences,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val configRepository: BannerCheck
) :
    ViewModel(), FragmentListener, EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners, InstructionDialogClickListener,
    CreditReportClickListeners, EditInterestClickListener,
    CreditManagerActions, LinkBannerCallbacks, ProfileListener,
    ActionHandler, ClickPresenter, CreditCardReviewListener, CreditDebtPayOffView,
    CustomLinkClickListener, BuyNowPayLaterClickListeners, FooterViewClickListeners,
    MarketingOffersListener {

    private var exclusiveActionRunning = false
    private var pendingText: String? = null
    private var selectedCreditFactor: CreditFactor? = null

    // When set, the next potential tab selection is not tracked
    private var initialized = false

    private val screenName: String
    private val mutableUiState: MutableStateFlow<UiState>
    private val uiState: n1_2<UiState>

    enum class ScreenState { INITIAL, CURRENT, POTENTIAL_LOADING, POTENTIAL, FREE_TRIAL_CONVERTED }

    fun onCurrentTabSelected() {
        // While an exclusive action runs, tab taps return without tracking or changing state.
        if (exclusiveActionRunning) return
        analyticsTracker.trackClick(ClickEvent2("Potential Off", screenName, "Not Applicable"))
        launchExclusively { loadCurrentData(null) }
        potentialCleanup()
        updatePotentialState(false)
    }

    fun onPotentialTabSelected() {
        if (exclusiveActionRunning) return
        // The flag only skips tracking once: it is cleared here, so later selections are tracked
        // again.
        if (!initialized) {
            analyticsTracker.trackClick(ClickEvent2("Potential On", screenName, "Not Applicable"))
        } else {
            initialized = false
        }
        // Placeholder notifications and the loading state are shown at once, so the tab has
        // content while the real data is fetched.
        mutableUiState.value = mutableUiState.value.copy(
            currentTabData = null,
            notifications = potentialDataUseCase.getPlaceholderNotifications(),
            screenState = ScreenState.POTENTIAL_LOADING,
            potentialMessage = null
        )
        launchExclusively {
            val notifications = potentialDataUseCase.getNotifications()
            // A null notification result becomes an empty list, which keeps notifications non-null
            // in the state.
            mutableUiState.value = mutableUiState.value.copy(
                currentTabData = null,
                notifications = notifications
                    ?: emptyList(),
                screenState = ScreenState.POTENTIAL,
                potentialModule = potentialDataUseCase.getPotentialModule(),
                potentialMessage = potentialDataUseCase.getPotentialMessage()
            )
            // The potential state is switched on only after the loaded data is in the UI state.
            updatePotentialState(true)
        }
    }

    fun onDismissClicked(notificationItem: NotificationItem, persistDismissal: Boolean) {
        if (exclusiveActionRunning) return
        // Removes the item from the visible list before, and whether or not, the dismissal is
        // persisted; every entry equal to it is dropped.
        mutableUiState.value = mutableUiState.value.copy(
            notifications = mutableUiState.value.notifications.filterNot { it == notificationItem }
        )
        if (persistDismissal) {
            viewModelScope.launch(y0_2.b()) {
                // If no credit factor is selected when this runs, the coroutine returns: nothing
                // is persisted, onNotificationDismissed is not called and bureau factors are not
                // reloaded, but the item stays removed from the list.
                currentDataUseCase.dismissNotification(
                    notificationItem.notification,
                    mutableUiState.value.creditFactor
                        ?: return@launch,
                    mutableUiState.value.selectedBureau
                )
                onNotificationDismissed()
                mutableUiState.update { it.copy(selectedBureauFactors = loadSelectedBureauFactors()) }
            }
        }
    }

    fun onPremiumFeatureClicked(action: PremiumFeaturesProfileAction) {
        // A missing user counts as not premium.
        val isPremium = userSession.getCurrentUser()?.premiumAccount == true
        analyticsTracker.trackEvent(
            ScreenEvent(
                screenName, "Click", mapOf(
                    "Click Type" to premiumFeatureClickType(action, resources, isPremium),
                    "Module Name" to "Credit Tools"
                )
            )
        )
        // Credit Calendar opens for every user; other features open only for premium users.
        if (isPremium || action == PremiumFeaturesProfileAction.CREDIT_CALENDAR) {
            onProfileAction(ProfileAction.PremiumFeatureSelected(action))
        } else {
            // Only these two actions store a plus feature before the premium flow starts; the rest
            // start it with none saved.
            if (action == PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS) {
                creditBaseRepository.savePlusFeature(PlusFeature.CREDIT_MONITORING.value)
            } else if (action == PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES) {
                creditBaseRepository.savePlusFeature(PlusFeature.THEFT_INSURANCE.value)
            }
            launchPremiumFlow()
        }
    }

    fun onBureauScoreToggled(isOpen: Boolean, bureau: Constants.Bureau) {
        // Any bureau other than Equifax or Experian is labelled as TransUnion.
        val tabName = when (bureau) {
            Constants.Bureau.EQUIFAX -> "Equifax Score"
            Constants.Bureau.EXPERIAN -> "Experian Score"
            else -> "TransUnion Score"
        }
        val click = if (isOpen) "Open" else "Close"
        // For example, opening the Experian score tracks "Experian Score Open".
        analyticsTracker.trackClick(ClickEvent2("$tabName $click", screenName, "Not Applicable"))
    }

}
