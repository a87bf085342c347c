/*
 * Builds the onboarding widget model for the cash dashboard from three checks on the session's
 * cash profile: first funds received, first PIN changed, and notifications enabled during the
 * first 14 days. The session's onboarding options decide which tasks are shown and in what order.
 * The remaining count and the remaining options always check all three tasks, whether or not they
 * are configured. buildOnboardingContainer joins the task list with a header and a description
 * chosen from that count. Each task's click handler either starts the PIN flow or the
 * transfer-funds flow through the navigator, or opens the notification settings for the held
 * activity.
 */
package com.calravex.cashbase.data.interactor

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.calravex.R
import app.flow.FlowNavigator
import com.calravex.sdk.model.DashboardOnboardingTaskContainerItem
import com.calravex.util.NotificationsUtils
import com.calravex.ui.cash.dashboard.onboardingexp.OnboardingTaskItem
import com.calravex.ui.cash.dashboard.onboardingexp.OnboardingTaskState
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import state.UserState as SessionManager
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * The held activity supplies every string, the notification-enabled check and the context for both
 * flow launches.
 */
internal class CashDashboardExpOnboardingInteractor(
    private val sessionManager: SessionManager,
    private val activity: Activity,
    private val flowController: FlowNavigator
) {
    /**
     * Counts every configured option, including completed ones and options that are not one of the
     * three tasks, so it can differ from getRemainingStepCount.
     */
    fun getTaskCount() = sessionManager.getOnboardingOptions().size

    /**
     * Returns a list of [ExperimentOptions] corresponding to the onboarding tasks that
     * the user still needs to complete.
     */
    fun getRemainingOptions(): ArrayList<ExperimentOptions> {
        // The order is always FUNDS, PIN, NOTIFICATION, whatever the session's option order, and a
        // task is listed even if it is not among the session's options.
        val remainingOptions = arrayListOf<ExperimentOptions>()

        if (!isFundsTaskDone()) {
            remainingOptions.add(ExperimentOptions.FUNDS)
        }

        if (!isPinTaskDone()) {
            remainingOptions.add(ExperimentOptions.PIN)
        }

        if (!isNotificationTaskDone()) {
            remainingOptions.add(ExperimentOptions.NOTIFICATION)
        }

        return remainingOptions
    }

    /**
     * Runs the same three checks as getRemainingOptions, so it equals that list's size; a missing
     * cash profile counts every task as done and gives 0.
     */
    fun getRemainingStepCount(): Int {
        var remainingSteps = 0

        if (!isPinTaskDone()) {
            remainingSteps++
        }

        if (!isFundsTaskDone()) {
            remainingSteps++
        }

        if (!isNotificationTaskDone()) {
            remainingSteps++
        }

        return remainingSteps
    }

    fun buildOnboardingContainer(): DashboardOnboardingTaskContainerItem {
        val onboardingItems = getListOfTasks()
        var title = activity.getString(R.string.on_boarding_widget_title)
        val remainingTasks = getRemainingStepCount()

        // Example: two tasks left gives the multiple-actions text with the number_key placeholder
        // replaced by "2"; no tasks left gives the finished text.
        val description = when {
            remainingTasks == 0 -> activity.getString(R.string.on_boarding_widget_finished)
            remainingTasks > 1 -> {
                activity.getString(R.string.on_boarding_widget_multiple_actions)
                    .replace(
                        activity.getString(R.string.number_key),
                        getRemainingStepCount().toString()
                    )
            }
            else -> {
                // From here remainingTasks == 1
                if (isNotificationTaskDone() || onboardingItems.size != 1) {
                    activity.getString(R.string.on_boarding_widget_last_action)
                } else {
                    // Reached only when notifications are the single remaining task and the widget
                    // shows exactly one task, so both the header and the description switch to the
                    // push-only wording.
                    title = activity.getString(R.string.on_boarding_widget_only_push_title)
                    activity.getString(R.string.on_boarding_widget_only_push_description)
                }
            }
        }

        return DashboardOnboardingTaskContainerItem(
            header = title,
            description = description,
            tasks = onboardingItems
        )
    }

    /**
     * Walks the session's options in their stored order, marking done tasks COMPLETE, the first
     * unfinished task WAITING and later unfinished ones PENDING. Example: options [PIN, FUNDS,
     * NOTIFICATION] with only PIN done give COMPLETE, WAITING, PENDING.
     */
    private fun getListOfTasks(): ArrayList<OnboardingTaskItem> {
        val taskItems = arrayListOf<OnboardingTaskItem>()
        // The first unfinished task clears this flag, so at most one item can be WAITING.
        var isNextInLine = true

        // A duplicated option adds a duplicate item, and options that are not one of the three
        // tasks add nothing.
        sessionManager.getOnboardingOptions().forEach {
            when (it) {
                ExperimentOptions.FUNDS -> {
                    taskItems.add(
                        OnboardingTaskItem(
                            task = ExperimentOptions.FUNDS,
                            title = activity.getString(R.string.on_boarding_widget_add_money_title),
                            description = activity.getString(R.string.on_boarding_widget_add_money_description),
                            state = when {
                                isFundsTaskDone() -> OnboardingTaskState.COMPLETE
                                isNextInLine -> { isNextInLine = false; OnboardingTaskState.WAITING }
                                else -> OnboardingTaskState.PENDING
                            },
                            onClick = { openTransferFundsFlow() },
                            clickType = activity.getString(
                                R.string.cash_dashboard_onboarding_load_money_action_click_type
                            )
                        )
                    )
                }
                ExperimentOptions.PIN -> {
                    taskItems.add(
                        OnboardingTaskItem(
                            task = ExperimentOptions.PIN,
                            title = activity.getString(R.string.on_boarding_widget_set_pin_title),
                            description = activity.getString(R.string.on_boarding_widget_set_pin_description),
                            state = when {
                                isPinTaskDone() -> OnboardingTaskState.COMPLETE
                                isNextInLine -> { isNextInLine = false; OnboardingTaskState.WAITING }
                                else -> OnboardingTaskState.PENDING
                            },
                            onClick = { openPinFlow() },
                            clickType = activity.getString(
                                R.string.cash_dashboard_onboarding_set_pin_action_click_type
                            )
                        )
                    )
                }
                ExperimentOptions.NOTIFICATION -> {
                    taskItems.add(
                        OnboardingTaskItem(
                            task = ExperimentOptions.NOTIFICATION,
                            title = activity.getString(R.string.on_boarding_widget_enable_push_title),
                            description = activity.getString(R.string.on_boarding_widget_enable_push_description),
                            state = when {
                                isNotificationTaskDone() -> OnboardingTaskState.COMPLETE
                                isNextInLine -> { isNextInLine = false; OnboardingTaskState.WAITING }
                                else -> OnboardingTaskState.PENDING
                            },
                            onClick = { openNotificationSettings() },
                            clickType = activity.getString(
                                R.string.cash_dashboard_onboarding_push_notification_action_click_type
                            )
                        )
                    )
                }
                else -> {}
            }
        }

        return taskItems
    }

    // Within 14 days of joining the task counts as done only when notifications are enabled
    private fun isNotificationTaskDone(): Boolean {
        // A missing cash profile or join date leaves this null, and the method then returns true.
        val onboardingTresholdDate = sessionManager.getCashProfileInfo()?.joinDate?.let { DateTime(it) }?.plusDays(14)

        // Example: a user who joined 10 days ago has a threshold 4 days ahead, so the result is
        // whether notifications are enabled; at 20 days the threshold has passed, takeIf gives
        // null, and the task counts as done.
        return onboardingTresholdDate
            ?.toLocalDateTime()
            ?.isAfter(LocalDateTime.now())
            ?.takeIf { it }
            ?.let { NotificationManagerCompat.from(activity).areNotificationsEnabled() }
            ?: true
    }

    /**
     * A missing cash profile or a null flag counts as done, which keeps the task out of the
     * remaining count.
     */
    private fun isPinTaskDone(): Boolean = sessionManager.getCashProfileInfo()?.changedFirstPin ?: true

    /**
     * Follows the same null rule as the PIN check.
     */
    private fun isFundsTaskDone(): Boolean = sessionManager.getCashProfileInfo()?.receivedFirstFund ?: true

    private fun openNotificationSettings() {
        NotificationsUtils.openNotificationChannelSettings(activity)
    }

    private fun openPinFlow() {
        // Uses the default PIN arguments, and this code does not observe when the flow finishes.
        val arg = CashPinArgData.createDefault()
        val pinFlowInfo = CashPinFlowInfo(arg)

        flowController.navigateTo(
            context = activity,
            flowInfo = pinFlowInfo
        )
    }

    private fun openTransferFundsFlow() {
        val transferFundsFlowInfo = FunnelTransferFundsFlowInfo()

        flowController.navigateTo(
            context = activity,
            flowInfo = transferFundsFlowInfo
        )
    }
}
