/*
 * Reads feature flags, limits, URLs and text values from Firebase Remote Config for the rest of
 * the app. The Key object holds the parameter names. The generic getters accept any name, and each
 * typed property wraps one name. Every read queries the FirebaseRemoteConfig singleton at the
 * moment of access, so callers always see whatever value set is active right then.
 * initAndFetchValues registers the bundled defaults and fetches and activates server values. It
 * then re-applies the performance-monitoring flag and sends a local broadcast so listeners can
 * re-read.
 */
package com.calravex.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexApplication
import com.calravex.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.perf.FirebasePerformance

object RemoteConfigManager {

    /**
     * Parameter names looked up in Remote Config, both by the properties below and by callers of
     * the generic getters; each string must match the parameter name on the server and in the
     * defaults resource, or the read falls back to a default.
     */
    object Key {
        const val MIN_SUPPORTED_BUILD = "min_supported_build"
        const val MAINTENANCE_MODE = "maintenance_mode"

        const val APP_REFERRAL_ENABLED = "app_referral_enabled"
        const val CUSTOMER_SUPPORT_URL = "customer_support_url"
        const val INSTRUCTIONAL_PAGE_ENABLED = "instructional_page_enabled"
        const val FEATURE_BANNER_ENABLED = "feature_banner_enabled"
        const val CCOFFERS_REDDOT_ENABLED = "ccoffers_reddot_enabled"
        const val CREDIT_BOOSTER_DISPLAY_NAME = "credit_booster_display_name"
        const val CREDIT_BOOSTER_MIN_INCREASE_OPTION = "credit_booster_min_increase_option"
        const val CREDIT_BOOSTER_MAX_INCREASE_OPTION = "credit_booster_max_increase_option"
        const val DUPSSN_CREATEACCOUNT_ENABLED = "dup_ssn_create_account_enabled"
        const val SSNDUPLICATE_ENABLE = "ssnduplicate_enable"
        const val PRE_SCREEN_ACKNOWLEDGE_RETRY_ENABLED = "prescreeen_acknowledge_retry_enabled"
        const val CREDIT_BOOSTER_ENROLL_BANNER_DISPLAY_LIMIT =
            "credit_booster_enroll_banner_display_limit"
        const val CREDIT_BOOSTER_AMOUNT_MIN_LIMIT = "credit_booster_amount_min_limit"
        const val FILTER_CC_BANKOFAMERICA_ENABLED = "filter_cc_bankofamerica_enabled"
        const val SHOW_AUTO_INSURANCE_PREFILL = "show_auto_insurance_prefill_v2"
        const val ENABLE_PERF_FIREBASE = "enable_perf_firebase"
        const val LOGIN_PIN_MAX_ATTEMPTS = "login_pin_max_attempts"
        const val SHOW_CLICKAPPLY_MYCREDITDEBT = "show_clickapply_mycreditdebt"
        const val SHOW_INSURANCES_OFFERS = "show_insurances_offers"
        const val SHOW_BUSINESS_CARD = "business_category_enabled"
        const val SHOW_OFFERS_CREDITLIMIT = "show_offers_creditlimit"
        const val SHOW_PERSONALLOAN_MYCREDITDEBT = "show_personalloan_mycreditdebt"
        const val EVDEDEX_BRAND_ID = "evdedex_brand_id"
        const val SHOW_WHATHASCHANGED_ENTRY = "show_whathaschanged_entry"
        const val ONBOARDING_PERSCORE_ENABLED = "onboarding_perscore_enabled"
        const val ENABLE_2FA = "enable_2fa"
        const val USE_SIMULATION_CONSOLIDATION = "use_consolidated_simulation"

        const val MIXPANEL_IGNORED_ERROR_CODES = "mixpanel_ignored_error_codes"
        const val ENABLE_PARTNER_ADDITIONAL_PARAMETERS =
            "enable_partner_additional_parameters"
        const val B2C_TRANSFER_LIMIT = "b2c_transfer_limit"
        const val C2B_TRANSFER_LIMIT = "c2b_transfer_limit"

        const val PROD_COGNIGY_URL = "prod_cognigy_url"
        const val PROD_COGNIGY_CHAT_API_KEY = "prod_cognigy_chat_api_key"
        const val PREPROD_COGNIGY_URL = "preprod_cognigy_url"
        const val PREPROD_COGNIGY_CHAT_API_KEY = "preprod_cognigy_chat_api_key"

        const val COOKIE_DOMAIN = "cookie_domain"

        const val SEND_BRAZE_EVENTS = "send_braze_events"
        const val FORCE_TWOFA_BELVETIX = "force_2fa_belvetix"
        const val IMAGE_CACHE_REFRESH_PERIOD_MINUTES = "image_cache_clear_period_minutes"

        //Bill Pay
        const val BILL_PAY_TRANSFER_MIN_LIMIT = "bill_pay_transfer_min_limit"
        const val BILL_PAY_TRANSFER_MAX_LIMIT = "bill_pay_transfer_max_limit"
        const val ENABLE_BILLPAY = "enable_billpay"

        const val SOCIAL_TICKER_SIGNING_COUNT = "social_ticker_signing_count"

        const val RELAUNCH_BUILDER_THRESHOLD_DATE ="relaunch_builder_threshold_date"

        const val SHOW_AOOP_CREDITUSAGE = "show_aoop_creditusage"
        const val SHOW_AOOP_PAYMENTHISTORY = "show_aoop_paymenthistory"
        const val SHOW_AOOP_CREDITFOUNDATION = "show_aoop_creditfoundation"
        const val SHOW_AOOP_DEBTRELIEF = "show_aoop_debtrelief"
        const val SHOW_AOOP_CREDITLIMIT = "show_aoop_creditlimit"
        const val SHOW_AOOP_NEWCARDSCOREINCREASE = "show_aoop_newcardscoreincrease"
        const val SHOW_AOOP_SCORESIMULATION = "show_aoop_scoresimulation"
        const val SHOW_AOOP_SELFLENDER = "show_aoop_selflender"
        const val SHOW_AOOP_LEXINGTONLAW = "show_aoop_lexington"
    }


    /**
     * Get integer Remote Config values from the Firebase
     */
    fun getIntValue(key: String?): Int {
        // Starts at 0 so that any failure in the try block is returned as 0 rather than thrown.
        var result=0

        try {
            // Reads the value as a string and parses it, so "12" gives 12, while "12.5", an empty
            // string, a number outside the Int range or a null key (the !! throws) all end in the
            // catch and give 0.
            result= FirebaseRemoteConfig.getInstance().getString(key!!).toInt()
        }catch (e:Exception){

        }
        return result
    }

    /**
     * Get double Remote Config values from the Firebase
     */
    fun getDoubleValue(key: String?): Double {
        // Unlike getIntValue there is no catch here, so a null key throws NullPointerException
        // from the !! to the caller.
        return FirebaseRemoteConfig.getInstance().getDouble(key!!)
    }

    /**
     * Get boolean Remote Config values from the Firebase
     */
    @JvmStatic
    fun getBooleanValue(key: String?): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key!!)
    }

    /**
     * Starts three asynchronous Firebase tasks that are not chained to each other; reads made
     * before they complete return Firebase's built-in defaults or previously activated values.
     */
    fun initAndFetchValues() {
        // A minimum fetch interval of 0 treats cached values as stale on every fetch, so each call
        // asks the server again instead of reusing a recent fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        // Once the bundled defaults are stored, the performance flag is applied from them, so the
        // defaults decide collection until a fetched value replaces them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isPerformanceFirebaseEnabled)
                }
            }

        // fetchAndActivate downloads server values and makes them active in one step; on failure
        // nothing further happens and the earlier values stay in use.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener { fetchTask ->
                if (fetchTask.isSuccessful) {
                    onGetRemoteConfig()
                }
            }
    }

    private fun onGetRemoteConfig() {
        // Re-applies the performance-collection switch, because the fetched value of
        // enable_perf_firebase may differ from the default applied earlier.
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isPerformanceFirebaseEnabled)
        // Broadcasts locally with the action "REMOTECONFIG_GET", so receivers must register for
        // that exact action string to learn that new values are active.
        LocalBroadcastManager.getInstance(CalraVexApplication.getInstance().applicationContext)
            .sendBroadcast(Intent("REMOTECONFIG_GET"))
    }

    /**
     * Like every property below, this getter has no backing field and reads the singleton again on
     * each access, so it changes as soon as new values are activated.
     */
    val isFeatureBannerEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.FEATURE_BANNER_ENABLED)

    val cookieDomain: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.COOKIE_DOMAIN)

    val isCCOffersRedDotEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.CCOFFERS_REDDOT_ENABLED)

    val creditBoosterdDisplayName: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.CREDIT_BOOSTER_DISPLAY_NAME)

    /**
     * Returned as Long without narrowing, unlike the Int-typed limits further down.
     */
    val valneRexEnrollBannerLimit: Long
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.CREDIT_BOOSTER_ENROLL_BANNER_DISPLAY_LIMIT)


    /**
     * Read as a whole number and widened, so the Double always has no fraction; for example 50
     * becomes 50.0.
     */
    val valneRexMinIncreaseOption: Double
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.CREDIT_BOOSTER_MIN_INCREASE_OPTION).toDouble()

    val valneRexMaxIncreaseOption: Double
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.CREDIT_BOOSTER_MAX_INCREASE_OPTION).toDouble()

    val isAutoInsurancePrefillEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.SHOW_AUTO_INSURANCE_PREFILL)

    /**
     * Long.toInt keeps only the low 32 bits, so only values within Int range come through
     * unchanged.
     */
    val loginPinMaxAttempts: Int
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.LOGIN_PIN_MAX_ATTEMPTS).toInt()

    val isFilterCCBankOfAmericaEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.FILTER_CC_BANKOFAMERICA_ENABLED)

    val valneRexMinLimit: Double
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.CREDIT_BOOSTER_AMOUNT_MIN_LIMIT).toDouble()

    /**
     * Read at two points during initialization, after the defaults are stored and again after a
     * successful fetch.
     */
    val isPerformanceFirebaseEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.ENABLE_PERF_FIREBASE)


    val evdeDexBrandId: Long
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.EVDEDEX_BRAND_ID)

    val isSimulationConsolidationEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.USE_SIMULATION_CONSOLIDATION)

    /**
     * The prod and preprod URL and key pairs are all exposed, and callers choose which pair to
     * use.
     */
    val prodCognigyUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.PROD_COGNIGY_URL)

    val prodCognigyChatApiKey: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.PROD_COGNIGY_CHAT_API_KEY)

    val preprodCognigyUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.PREPROD_COGNIGY_URL)

    val preprodCognigyChatApiKey: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.PREPROD_COGNIGY_CHAT_API_KEY)

    val forceTwoFAFunding: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.FORCE_TWOFA_BELVETIX)

    val is2FAEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.ENABLE_2FA)

    val imageCacheRefreshPeriodMinutes: Long
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.IMAGE_CACHE_REFRESH_PERIOD_MINUTES)

    /**
     * The minimum is widened to Double while billPayMaxLimit is narrowed to Int, so callers
     * comparing the two must convert one of them.
     */
    val billPayMinLimit: Double
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.BILL_PAY_TRANSFER_MIN_LIMIT).toDouble()

    val billPayMaxLimit: Int
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.BILL_PAY_TRANSFER_MAX_LIMIT).toInt()

    val isBillPayEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.ENABLE_BILLPAY)

    val isDupSSNCreateAccountEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.DUPSSN_CREATEACCOUNT_ENABLED)

    val socialTicker: Long
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.SOCIAL_TICKER_SIGNING_COUNT)

    /**
     * Returned as the raw string; any parsing into a date is left to callers.
     */
    val relaunchBuilderThresholdDate: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.RELAUNCH_BUILDER_THRESHOLD_DATE)

    @JvmStatic
    val mixpanelIgnoredErrorCodes: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.MIXPANEL_IGNORED_ERROR_CODES)

    @JvmStatic
    val isAdditionalParameterEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(Key.ENABLE_PARTNER_ADDITIONAL_PARAMETERS)

    /**
     * Narrowed from Long with toInt, as is c2BTransferLimit.
     */
    val b2CTransferLimit: Int
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.B2C_TRANSFER_LIMIT).toInt()

    val c2BTransferLimit: Int
        get() = FirebaseRemoteConfig.getInstance().getLong(Key.C2B_TRANSFER_LIMIT).toInt()

    val customerSupportUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(Key.CUSTOMER_SUPPORT_URL)

}
