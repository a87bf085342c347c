package com.calravex.util

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject

/**
 * Reads night mode from the application's current configuration on each call.
 */
class ThemeUtilsImpl @Inject constructor(private val context: Context) : ThemeUtils {
    override val isDarkMode: Boolean
        get() = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
