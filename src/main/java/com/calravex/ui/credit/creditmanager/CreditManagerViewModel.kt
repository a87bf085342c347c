/*
 * Holds the tab selection, premium status and tooltip data for the credit manager screen, and
 * emits one-off navigation actions. The constructor picks the starting tab from the current user's
 * account type and stored profile flags. Most branches post that choice 100 ms later on the main
 * looper. The fallback branch selects the calendar at once and loads the goals count in
 * viewModelScope for a first-time tooltip. The screen renders from stateFlow, navigates from
 * actionFlow, and feeds selectTab and the click handlers back in.
 */
package com.calravex.ui.credit.creditmanager

import analytics.AnalyticsComposer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.data.goals.GetGoalsCountUseCase
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import toolbar.ProfileMode
import javax.inject.Inject

class CreditManagerViewModel @Inject constructor(
    sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val getGoalsCountUseCase: GetGoalsCountUseCase,
    private val analyticsComposer: AnalyticsComposer,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Seeded once at construction with the provider's premium status and upgrade state; later
     * updates only copy these two fields along and never re-read them.
     */
    private val tabState = MutableStateFlow(
        State(
            premiumStatus = getUserPremiumStatusUseCase.getPremiumStatus(),
            plusToolbarModel = getPlusToolbarModelUseCase.getUpgradeState()
        )
    )

    val stateFlow = tabState.asStateFlow()

    /**
     * A replay of one gives a late collector the latest value. Single events are followed by null,
     * so collectors must skip nulls.
     */
    private val _actionEvents = MutableSharedFlow<ActionState?>(1)
    val actionFlow = _actionEvents.asSharedFlow()

    init {
        // Non-premium accounts get the goals tab. Until the posted switch runs, collectors see the
        // default calendar selection.
        if (!localUserProvider.getCurrentUser().isPremiumAccount) {
            Handler(Looper.getMainLooper()).postDelayed({
                showGoalsTabForFreeUser()
            }, 100)
        } else if (!localUserProvider.getCurrentUser().isPremiumAccount && sharedPrefDelegate.isCalendarTabPending()) {
            sharedPrefDelegate.setCalendarTabPending(false)
            Handler(Looper.getMainLooper()).postDelayed({
                showCalendarTabAfterDismiss()
            }, 100)
        } else if (sharedPrefDelegate.isGoalsTabPending() && !localUserProvider.getCurrentUser().isPlus()) {
            Handler(Looper.getMainLooper()).postDelayed({
                showGoalsTabForPlusUser()
            }, 100)
        } else if (getPremiumStatus() == UserPremiumStatus.PREMIUM) {
            Handler(Looper.getMainLooper()).postDelayed({
                showCalendarTabForPremium()
            }, 100)
        } else {
            // In the fallback branch the calendar is selected synchronously, and the tooltip data
            // is loaded afterwards.
            tabState.value = stateFlow.value.copy(
                selectedTab = CreditManagerFragment.SelectedTab.CALENDER
            )
            viewModelScope.launch {
                val count = getGoalsCountUseCase()

                // The tooltip shows only if the calendar is still selected after the count loads
                // and it was never shown before; selectTab during loading also hides it.
                if (tabState.value.selectedTab == CreditManagerFragment.SelectedTab.CALENDER && !sharedPrefDelegate.isCalendarTooltipShown()) {
                    tabState.value = stateFlow.value.copy(
                        goalsTooltipCount = count,
                        goalsTooltipVisible = true,
                    )
                }

                // The flag is set even when the tooltip was skipped, so a tab switch during
                // loading uses up its single showing.
                sharedPrefDelegate.setCalendarTooltipShown(true)
            }
            // Only this fallback branch records that the tabs were initialized.
            sharedPrefDelegate.setTabsInitialized(true)
        }
    }

    private fun showCalendarTabAfterDismiss() {
        tabState.value = stateFlow.value.copy(
            selectedTab = CreditManagerFragment.SelectedTab.CALENDER
        )
    }

    private fun showGoalsTabForPlusUser() {
        tabState.value = stateFlow.value.copy(
            selectedTab = CreditManagerFragment.SelectedTab.GOALS
        )
    }

    private fun showCalendarTabForPremium() {
        tabState.value = stateFlow.value.copy(
            selectedTab = CreditManagerFragment.SelectedTab.CALENDER
        )
    }

    private fun showGoalsTabForFreeUser() {
        tabState.value = stateFlow.value.copy(
            selectedTab = CreditManagerFragment.SelectedTab.GOALS
        )

    }

    /**
     * The click type comes from string resources, while the screen and vertical are fixed strings.
     */
    fun trackTryPremiumClick() {
        analyticsComposer.track(
            ClickEvent2(
                clickType = stringProvider.getString(R.string.click_type_global_header_try_premium),
                screenName = "Calendar",
                vertical = "Subscription"
            )
        )
    }

    /**
     * Queries the provider on every call, so the result can differ from the premiumStatus captured
     * in State.
     */
    fun getPremiumStatus(): UserPremiumStatus {
        return getUserPremiumStatusUseCase.getPremiumStatus()
    }

    /**
     * Reads the account flag, not getPremiumStatus, so the two checks can disagree.
     */
    fun isPremium(): Boolean {
        return localUserProvider.getCurrentUser().isPremiumAccount
    }

    /**
     * The click is tracked first; navigation is then emitted as a single event that carries the
     * result of isPremium.
     */
    fun onAlertMenuItemClick() {
        trackAlertBellClick()
        viewModelScope.launch {
            setActionState(
                ActionState.NavigateToAlerts(
                    isPremium()
                ),
                singleEvent = true
            )
        }
    }

    fun selectTab(tab: CreditManagerFragment.SelectedTab) {
        // Any manual switch hides the goals tooltip, whichever tab is chosen.
        tabState.value = tabState.value.copy(selectedTab = tab, goalsTooltipVisible = false)
    }

    /**
     * With singleEvent true, a collector sees the action followed by null. A collector that
     * subscribes afterwards replays null, not the action.
     */
    suspend fun setActionState(state: ActionState, singleEvent: Boolean) {
        _actionEvents.emit(state)
        if (singleEvent) {
            _actionEvents.emit(null)
        }
    }

    fun trackAlertBellClick() {
        analyticsComposer.track(
            ClickEvent2(
                screenName = "Calendar",
                vertical = "Subscription",
                clickType = "Global Header Notification Bell"
            )
        )
    }

    /**
     * The two status fields have no defaults. The tab defaults to calendar, and the tooltip
     * defaults to hidden with a count of 0.
     */
    data class State(
        val premiumStatus: UserPremiumStatus,
        val plusToolbarModel: ProfileMode,
        val selectedTab: CreditManagerFragment.SelectedTab = CreditManagerFragment.SelectedTab.CALENDER,
        val goalsTooltipCount: Int = 0,
        val goalsTooltipVisible: Boolean = false,
    ) {
        // Never equal, so the state flow emits every update.
        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    sealed class ActionState {
        data class NavigateToAlerts(val isPremium: Boolean) :
            ActionState() {
            /**
             * Equality depends only on isPremium, so two alert navigations with the same flag
             * compare equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigateToAlerts) return false
                return isPremium == other.isPremium
            }
        }
    }
}
