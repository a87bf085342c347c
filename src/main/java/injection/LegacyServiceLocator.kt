package injection

import config.AppConfig

/**
 * The process-wide locator that views built outside Dagger use to reach the app's settings.
 */
class LegacyServiceLocator private constructor() {

    private val config = AppConfig()

    fun getConfig(): AppConfig = config

    companion object {
        private val locator by lazy { LegacyServiceLocator() }

        @JvmStatic
        fun getInstance(): LegacyServiceLocator = locator
    }
}
