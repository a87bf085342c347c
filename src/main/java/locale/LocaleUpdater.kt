package locale

import android.content.Context
import java.util.Locale

/** Keeps a context's resources in the device's current locale. */
object LocaleUpdater {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale.getDefault())
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
