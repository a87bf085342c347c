package app.screen

import android.app.Activity
import app.tracking.ScreenNamed

/** The name that analytics reports for the screen shown by [activity]; empty when it names none. */
fun getScreenName(activity: Activity?): String = (activity as? ScreenNamed)?.screenName ?: ""
