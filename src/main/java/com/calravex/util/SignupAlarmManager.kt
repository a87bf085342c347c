package com.calravex.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.calravex.R

/**
 * Reminds a user who left the sign-up flow unfinished: two notifications, the first and second
 * after their delays (the devtools' custom values in seconds when set, else the defaults below).
 * The sign-up screen sets them when it goes to the background and cancels them when it returns.
 */
class SignupAlarmManager private constructor(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Schedules both reminders. With [replaceExisting] false, reminders already scheduled are kept
     * as they are.
     */
    fun setAlarms(replaceExisting: Boolean) {
        if (!replaceExisting && pendingIntent(FIRST, PendingIntent.FLAG_NO_CREATE) != null) return
        schedule(FIRST, CSPreferences.getCustomFirstSignupNotification(), DEFAULT_FIRST_DELAY_SECONDS)
        schedule(SECOND, CSPreferences.getCustomSecondSignupNotification(), DEFAULT_SECOND_DELAY_SECONDS)
    }

    fun cancelAlarms() {
        listOf(FIRST, SECOND).forEach { which ->
            pendingIntent(which, PendingIntent.FLAG_NO_CREATE)?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }
    }

    private fun schedule(which: Int, customSeconds: Int, defaultSeconds: Int) {
        // -1 is the devtools' "not set".
        val seconds = if (customSeconds > 0) customSeconds else defaultSeconds
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + seconds * 1000L,
            pendingIntent(which, PendingIntent.FLAG_UPDATE_CURRENT)!!
        )
    }

    private fun pendingIntent(which: Int, flag: Int): PendingIntent? = PendingIntent.getBroadcast(
        context, which, Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_WHICH, which),
        flag or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Shows the reminder whose alarm went off; tapping it opens the app's launcher screen.
     */
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val second = intent.getIntExtra(EXTRA_WHICH, FIRST) == SECOND
            NotificationsUtils.createNotification(
                context,
                context.getString(if (second) R.string.signup_reminder_second_title else R.string.signup_reminder_first_title),
                emptyMap(),
                context.getString(if (second) R.string.signup_reminder_second_message else R.string.signup_reminder_first_message)
            )
        }
    }

    companion object {
        private const val FIRST = 1
        private const val SECOND = 2
        private const val EXTRA_WHICH = "signup_reminder"
        private const val DEFAULT_FIRST_DELAY_SECONDS = 60 * 60
        private const val DEFAULT_SECOND_DELAY_SECONDS = 24 * 60 * 60

        @Volatile
        private var instance: SignupAlarmManager? = null

        @JvmStatic
        fun getInstance(context: Context): SignupAlarmManager =
            instance ?: synchronized(this) {
                instance ?: SignupAlarmManager(context.applicationContext).also { instance = it }
            }
    }
}
