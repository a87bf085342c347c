/*
 * Works out which onboarding steps (funds, PIN, notifications) the user still has to finish, and
 * reads the session profile on every call. A missing profile or a missing flag counts a step as
 * done. The notification step only counts during the first 14 days after joining.
 */
package app.bankdata

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import app.flow.FlowNavigator
import com.calravex.cashbase.data.interactor.ExperimentOptions
import java.util.ArrayList
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import state.UserState
import javax.inject.Inject

class OnboardingChecklist @Inject constructor(private val sessionManager: UserState, private val activity: Activity, private val flowController: FlowNavigator) {


    private fun isNotificationStepDone(): Boolean {
        var isDone = true
        sessionManager.cashProfileInfo?.joinDate?.let { joinDate ->

            // we should only check the Notification Step for users who joined LESS that 2 weeks ago
            val twoWeeksSinceJoinDate = DateTime(joinDate).plusDays(14).toLocalDateTime()
            // Example: a user who joined 10 days ago has a cutoff 4 days ahead, so notifications
            // are checked; one who joined 20 days ago keeps isDone true.
            val isLessThan2WeeksSinceJoinDate = twoWeeksSinceJoinDate.isAfter(LocalDateTime.now())
            if (isLessThan2WeeksSinceJoinDate) {
                isDone = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }

        }
        return isDone
    }

    private fun isPinStepDone(): Boolean = sessionManager.cashProfileInfo?.changedFirstPin ?: true

    private fun isFundsStepDone(): Boolean = sessionManager.cashProfileInfo?.receivedFirstFund ?: true

    /**
     * Steps come back in the order funds, PIN, notification.
     */
    fun getIncompleteSteps(): ArrayList<ExperimentOptions> {
        val steps = ArrayList<ExperimentOptions>()

        if (!isFundsStepDone()) {
            steps.add(ExperimentOptions.FUNDS)
        }
        if (!isPinStepDone()) {
            steps.add(ExperimentOptions.PIN)
        }
        if (!isNotificationStepDone()) {
            steps.add(ExperimentOptions.NOTIFICATION)
        }

        return steps
    }

    /**
     * Runs the same three checks as getIncompleteSteps, so it matches that list's size while the
     * profile and notification settings stay unchanged.
     */
    fun getRemainingStepCount(): Int {
        var remaining = 0

        if (!isPinStepDone()) {
            remaining++
        }
        if (!isFundsStepDone()) {
            remaining++
        }
        if (!isNotificationStepDone()) {
            remaining++
        }

        return remaining
    }
}
