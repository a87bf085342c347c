package config

/**
 * The app's feature settings that views read through LegacyServiceLocator.getConfig().
 */
class AppConfig {

    /** Whether the credit card debt pay-off calculator entry is shown; the calculator ships with the app. */
    fun isDebtPayOffEnabled(): Boolean = true
}
