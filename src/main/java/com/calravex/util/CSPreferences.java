/*
 * Persists the app's small settings and flags in one static facade over an Android
 * SharedPreferences instance, which init must supply before any other call. Most members are typed
 * getter/setter pairs on a single key, and each getter returns a fixed default for an unset key. A
 * few values are stored as JSON through Gson: the content-card list, the custom environments, the
 * environment array and the client configuration. Two bundled asset files, api.json and
 * config.json, are read through loadJSONFromAsset. The referral code, campaign id and message id
 * share one timestamp and expire twenty minutes after the last time any of them was set. Most
 * writes use commit, which writes synchronously, and some use apply, which returns before the disk
 * write finishes.
 */
package com.calravex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calravex.cashbase.data.manager.datastore.sharedpreferences.StringSetInputType;
import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.sdk.model.BrazeContentCardUsefulModel;
import com.calravex.sdk.model.Configuration;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Holds only static state. The private constructor blocks instances, and every member works
 * through the shared preferences field, so after init the class acts as one process-wide store.
 */
@Deprecated
public class CSPreferences {

    private static final String SHOW_AUTOMATICSCORE_DIALOG = "show_automaticscore_dialog";
    private static final String CASH_SIGNUP = "cash_signup";
    private static final String LOAN_AMOUNT_NEEDED = "loan_amount_needed";
    private static final String SELECTED_ENVIRONMENT_KEY = "SELECTED_ENVIRONMENT_V2_KEY";
    private static final String ENVIRONMENTS_KEY = "ENVIRONMENTS_V2_KEY";
    private static final String CONFIGFILE_KEY = "CONFIGFILE_KEY";
    private static final String SIGN_UP_STATUS_KEY = "sign_up_status_key";
    private static final String WHATSCHANGED_KEY = "whatschanged_key";
    private static final String UNIQUE_ID = "UNIQUE_ID";
    private static final String RD_KEY = "rd";
    private static final String DEVICE_EXPERIMENT_KEY = "device_experiment_key";
    private static final String BIOMETRIC_KEY = "BIOMETRIC_KEY";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String IS_PUSH_ENABLE = "IS_PUSH_ENABLE";
    private static final String PHONE_NUMBER_EXPERIMENT = "signup_phone_number";
    private static final String MASKED_PHONE_NUMBER = "masked_phone_number";
    private static final String HODOR_PREFERENCE = "logged_in_once";
    private static final String CLIENT_TYPE = "client_type";
    private static final String IMAGE_CACHE_REFRESH_DATE = "image_cache_refresh_date";

    private static final String NEW_ACCOUNTMIX_TIP_ID = "new_accountmix_tip_id";
    private static final String NEW_CREDITAGE_TIP_ID = "new_creditage_tip_id";
    private static final String NEW_CREDITINQUIRIES_TIP_ID = "new_creditinquiries_tip_id";
    private static final String NEW_PAYMENTHISTORY_TIP_ID = "new_paymenthistory_tip_id";
    private static final String NEW_CREDITUSAGE_TIP_ID = "new_creditusage_tip_id";

    private static final String REF_CODE = "REF_CODE";
    private static final String REF_CODE_TIME = "REF_CODE_TIME";

    private static final String CAMPAIGN_ID = "CAMPAIGN_ID";

    private static final String MESSAGE_ID = "MESSAGE_ID";

    /**
     * Lifetime, in seconds, of the referral code, campaign id and message id: 20*60 = 1200, which
     * is twenty minutes counted from the last time any of the three was stored.
     */
    private static final int REF_CODE_TIMEOUT = 20*60;

    // empty default param
    private static final String DEFAULT_EMPTY_STRING = "";

    // signup keys
    private static final String HAS_JUST_FINISHED_SIGNUP = "has_just_finished_signup";
    private static final String QUESTIONS_TU_OTP = "questions_tu_otp";

    private static final String HAS_SEEN_OFFER_INSURANCES = "has_seen_offer_insurances";

    // login keys
    private static final String AOOP_CREDITLIMIT_POS = "aoop_creditlimit_pos";
    private static final String AOOP_CREDITLIMIT_CCCOUNT = "aoop_creditlimit_cc_count";
    private static final String SENDEX_SCORE = "sendex_score";
    private static final String CUSTOM_FIRST_SIGNUP_NOTIFICATION = "custom_first_signup_notification";
    private static final String CUSTOM_SECOND_SIGNUP_NOTIFICATION = "custom_second_signup_notification";
    private static final String CUSTOM_TIMEOUT = "custom_timeout";
    private static final String CUSTOM_RETURNUSERS_TIMEOUT = "custom_returnusers_timeout";
    private static final String LOGIN_START_TIMESTAMP = "login_start_timestamp";

    private static final String TIPS_LOGGEDIN_COUNT = "tips_loggedin_count";
    private static final String BRAZE_CONTENTCARDS_USEFUL = "braze_contentcards_useful";

    // onboarding keys
    private static final String LAST_OPEN_DATE = "last_open_date";
    private static final String SESSIONS_NUMBER = "sessions_number";
    private static final String TRANSFER_DATE = "transfer_date";
    private static final String RETURNING_USER_DEEPLINK = "returning_user_deeplink";
    private static final String FIRST_ALARM_SCHEDULED = "first_alarm_scheduled";
    private static final String IS_USER_RESURRECTED = "is_user_resurrected";
    private static final String SSN_VERIFY_EMAIL_STATE = "ssn_verify_email_state";


    // prefill keys
    private static final String PREFILL_TEST_IP = "prefill_test_ip";
    private static final String PREFILL_TEST_WIFI = "prefill_test_wifi";
    private static final String PREFILL_TEST_LOG = "prefill_test_log";

    // tips keys
    private static final String TIPS_DEDUP_FINALPOS = "tips_dedup_finalpos";
    private static final String TIPS_DEDUP_INITIALPOS = "tips_dedup_initialpos";

    private static final String IS_NEW_TAB = "is_new_tab";
    private static final String NEW_MONTH_TIP_ID  = "new_month_tip_id";

    // DEFAULT params
    private static final String DEFAULT_INTEGER_NEGATIVE = "-1";
    /**
     * Also serves as the "never stamped" marker for REF_CODE_TIME. A stored time of 0 makes the
     * referral, campaign and message getters treat their value as expired.
     */
    private static final int DEFAULT_INTEGER_ZERO = 0;

    private static final String HAS_LOGGEDIN_ONCE = "has_loggedin_once";
    private static final String PIN_LOGIN = "pin_login";
    private static final String HAS_SEEN_AREA_INCOME_DIALOG = "has_seen_area_income_dialog";
    private static final String PRODUCT_OFFER = "product_offer";
    private static final String LAST_SCORE_UPDATE = "last_automatic_score_update";
    private static final String TELLARIO_NEWBADGE_ENABLED = "tellario_newbadge_enabled";
    private static final String TELLARIO_PROMOCARD_ENABLED = "tellario_promocard_enabled";

    private static final String CUSTOM_ENVIRONMENTS_KEY = "custom_environments_key";

    private static final String HAS_JUST_FINISHED_LOGIN = "has_just_finished_login";
    private static final String IS_FIRST_TIME_IN_PROFILE_AFTER_COMPLETE_SIGNUP = "is_first_time_in_profile_after_complete_signUp";
    private static final String HAS_UPDATED_INCOME = "has_updated_income";
    private static final String HAS_JUST_FINISHED_CREDIT_TIPS = "has_just_finished_credit_tips";
    private static final String HAS_SEEN_INTROTIP = "has_seen_introtip";
    private static final String HAS_SEEN_COVIDTIP = "has_seen_covidtip";
    private static final String LAST_DATE_TIP_SEEN = "last_date_tip_seen";
    private static final String PREMIUM_TIP_INDEX = "premium_tip_index";
    private static final String IS_IN_PL_TAB = "is_in_pl_tab";
    private static final String CCOFFERS_VIEW_DATE = "ccoffers_view_date";
    private static final String HAS_CUSTOM_CREDITSCORE = "custom_credit_score";

    private static final String API_JSON_FILE = "api.json";
    private static final String CONFIG_JSON_FILE = "config.json";

    private static final String CC_DISCLOSURE = "cc_disclosure";
    private static final String FORCE_KYC_RESULT = "force_kyc_result";
    private static final String FORCE_EXPERIMENTS_CONTROL = "force_experiments_control";
    private static final String CC_SCORE_DISCLAIMER = "cc_score_disclaimer";
    private static final String FORCE_ONBOARDING = "force_onboarding";

    private static final String LAST_CONFIGFILE_TIMESTAMP = "last_configfile_timestamp";
    private static final String LAST_CONFIGFILE_VERSION_CODE = "last_configfile_version_code";

    /**
     * Every accessor dereferences this field. It stays null until init assigns it, so any call
     * made before init fails with a NullPointerException.
     */
    private static SharedPreferences preferences;
    /**
     * Used only by getBundledClientConfiguration to open bundled assets. init sets it together
     * with the preferences.
     */
    private static Context context;

    private CSPreferences() {

    }

    /**
     * Must run before any other member. It stores both references, then seeds the environments
     * only on first run, and it uses a missing selected environment as the sign that nothing has
     * been seeded yet.
     */
    public static void init(Context appContext, SharedPreferences prefs) {
        context = appContext;
        preferences = prefs;

        // The preferences must already be assigned at this point, because getSelectedEnvironment
        // reads them. On later launches the key exists, so the stored environments and the user's
        // selection are left as they are.
        if (getSelectedEnvironment() == null) {
            //Save env externals
            String externalEnvs = loadJSONFromAsset(appContext, API_JSON_FILE);
            // The raw api.json text is stored unparsed, and getEnvironmentsJSON parses it later.
            // commit writes this synchronously before the selection is saved. If the asset cannot
            // be read, loadJSONFromAsset returns null and that null is what gets put.
            preferences.edit()
                    .putString(ENVIRONMENTS_KEY, externalEnvs)
                    .commit();
            // Saving PROD as the selection also marks seeding as done for every later init.
            String defaultEnv = "PROD";
            setSelectedEnvironment(defaultEnv);
        }
    }

    public static Boolean comesFromHodor() {
        // Tests only whether the key exists. A stored false still makes this return true.
        return preferences.contains(HODOR_PREFERENCE);
    }

    /**
     * The int is stored under the HAS_CUSTOM_CREDITSCORE key. getCustomCreditScore reads it back,
     * with -1 meaning no override has been stored.
     */
    public static void setCustomCreditscore(int customCreditScore) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(HAS_CUSTOM_CREDITSCORE, customCreditScore).commit();
    }

    /**
     * Setters in this file share one pattern: open an editor, put one value, then either commit,
     * which blocks until the write is done, or apply, which updates memory at once and writes to
     * disk later.
     */
    public static void setCustomFirstSignupNotification(int timeoutInSeconds) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(CUSTOM_FIRST_SIGNUP_NOTIFICATION, timeoutInSeconds).commit();
    }

    public static int getCustomFirstSignupNotification() {
        // Returns -1 while nothing is stored, so callers can tell "unset" apart from any real
        // timeout of zero or more.
        return preferences.getInt(CUSTOM_FIRST_SIGNUP_NOTIFICATION, -1);
    }

    public static void setCustomSecondSignupNotification(int timeoutInSeconds) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(CUSTOM_SECOND_SIGNUP_NOTIFICATION, timeoutInSeconds).commit();
    }

    public static int getCustomSecondSignupNotification() {
        return preferences.getInt(CUSTOM_SECOND_SIGNUP_NOTIFICATION, -1);
    }

    /**
     * The value is in minutes, unlike the seconds used by the two signup notification setters, and
     * it is stored as given.
     */
    public static void setCustomTimeout(int timeoutInMinutes) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(CUSTOM_TIMEOUT, timeoutInMinutes).commit();
    }

    public static int getCustomTimeout() {
        // Returns -1 when unset, the same sentinel as the other custom timeouts.
        return preferences.getInt(CUSTOM_TIMEOUT, -1);
    }

    public static void setCustomReturnusersTimeout(int timeoutInMinutes) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(CUSTOM_RETURNUSERS_TIMEOUT, timeoutInMinutes).commit();
    }

    public static int getCustomReturnusersTimeout() {
        return preferences.getInt(CUSTOM_RETURNUSERS_TIMEOUT, -1);
    }

    public static void setProductOffer(String productOffer) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(PRODUCT_OFFER, productOffer).commit();
    }

    public static String getProductOffer() {
        // Returns null rather than an empty string when no offer has been stored.
        return preferences.getString(PRODUCT_OFFER, null);
    }

    public static void setShowAutomaticscoreDialog(Boolean showAutomaticscoreDialog) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // Uses apply, so the new value is visible to readers immediately even before it reaches
        // disk.
        prefsEditor.putBoolean(SHOW_AUTOMATICSCORE_DIALOG, showAutomaticscoreDialog).apply();
    }

    // returns true if the dialog should be shown
    public static Boolean getShowAutomaticScoreDialog() { return preferences.getBoolean(SHOW_AUTOMATICSCORE_DIALOG, true); }

    public static void setCashSignup(Boolean cashSignup) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(CASH_SIGNUP, cashSignup).commit();
    }

    public static boolean getCashSignup() {
        // Returns false until a cash signup has been recorded.
        return preferences.getBoolean(CASH_SIGNUP, false);
    }

    public static void setFirstAlarmScheduled(boolean firstAlarmScheduled) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(FIRST_ALARM_SCHEDULED, firstAlarmScheduled).commit();
    }

    public static void setIsUserResurrected(Boolean userResurrected) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // Uses apply, so a process killed right after this call may not keep the value.
        prefsEditor.putBoolean(IS_USER_RESURRECTED, userResurrected).apply();
    }

    /**
     * An unset key reads as false.
     */
    public static Boolean getUserResurrected() { return preferences.getBoolean(IS_USER_RESURRECTED, false); }

    /**
     * The state the duplicate-SSN verify email screen last showed (0 link sent, 1 and 4 resends,
     * 2 expired, 3 verified).
     */
    public static void setSSNVerifyEmailState(int state) {
        // Uses apply, and nothing in this file reads the key back.
        preferences.edit().putInt(SSN_VERIFY_EMAIL_STATE, state).apply();
    }

    public static boolean getFirstAlarmScheduled() {
        return preferences.getBoolean(FIRST_ALARM_SCHEDULED, false);
    }

    public static void setLoanAmountNeeded(int loanAmountNeeded) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(LOAN_AMOUNT_NEEDED, loanAmountNeeded).commit();
    }

    public static int getLoanAmountNeeded() {
        // Returns -1 when no amount has been stored.
        return preferences.getInt(LOAN_AMOUNT_NEEDED, -1);
    }

    public static void setHasSeenInsurancesOffersTabs(Boolean hasSeenInsurances) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(HAS_SEEN_OFFER_INSURANCES, hasSeenInsurances).commit();
    }

    public static Boolean getHasSeenInsurancesOffersTabs() {
        return preferences.getBoolean(HAS_SEEN_OFFER_INSURANCES, false);
    }

    public static void setLastDateTipSeen(String newTipSeen) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(LAST_DATE_TIP_SEEN,newTipSeen).commit();
    }

    public static String getLastDateTipSeen() {
        // Returns an empty string, not null, when no tip date has been stored.
        return preferences.getString(LAST_DATE_TIP_SEEN, "");
    }

    public static void setPremiumTipIndex(int index) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(PREMIUM_TIP_INDEX,index).commit();
    }

    public static int getPremiumTipIndex() {
        // Returns -1 when no index has been saved.
        return preferences.getInt(PREMIUM_TIP_INDEX, -1);
    }

    public static void setNewMonthTipID(String s) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(NEW_MONTH_TIP_ID, s).commit();
    }

    public static String getNewMonthTipID() {
        // Returns an empty string when unset.
        return preferences.getString(NEW_MONTH_TIP_ID, "");
    }

    public static void setTellarioNewbadgeEnabled(Boolean showNewBadge) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(TELLARIO_NEWBADGE_ENABLED, showNewBadge).commit();
    }

    public static Boolean getTellaRioNewBadgeEnabled() {
        // Defaults to true, so the badge counts as enabled until false is stored.
        return preferences.getBoolean(TELLARIO_NEWBADGE_ENABLED, true);
    }

    public static void setTellarioPromoCardEnabled(Boolean showNewPromo) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(TELLARIO_PROMOCARD_ENABLED, showNewPromo).commit();
    }

    public static Boolean getTellaRioPromoCardEnabled() {
        // Defaults to true, like the badge flag above.
        return preferences.getBoolean(TELLARIO_PROMOCARD_ENABLED, true);
    }

    public static void setBrazeContentcardsUseful(List<BrazeContentCardUsefulModel> newContentcardsUseful) {
        // Serialises the whole list to one JSON string and overwrites the previous value. To add
        // one item, a caller reads the list with getBrazeContentcardsUseful, changes it and passes
        // the whole list back.
        Gson gson = new Gson();
        String newContentcardsUsefulJson = gson.toJson(newContentcardsUseful);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(BRAZE_CONTENTCARDS_USEFUL, newContentcardsUsefulJson).commit();

    }
    /**
     * Returns a new empty list when nothing is stored, so callers can add to the result without a
     * null check. Otherwise Gson rebuilds the list from the stored JSON.
     */
    public static ArrayList<BrazeContentCardUsefulModel> getBrazeContentcardsUseful() {
        String jsonValue = preferences.getString(BRAZE_CONTENTCARDS_USEFUL, null);
        if (jsonValue!=null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the full generic type
            // ArrayList<BrazeContentCardUsefulModel> at runtime. A plain ArrayList.class would
            // lose the element type, and the elements would not come back as model objects.
            Type listType = new TypeToken<ArrayList<BrazeContentCardUsefulModel>>() {
            }.getType();
            ArrayList<BrazeContentCardUsefulModel> contentcardsUseful = gson.fromJson(jsonValue, listType);
            return contentcardsUseful;
        }
        else {
            return new ArrayList<>();
        }
    }

    public static List<DevToolsEnvironment> getCustomEnvironments() {
        // Starts with an empty mutable list so that an unset key gives an empty result which
        // addCustomEnvironment can append to.
        List<DevToolsEnvironment> customEnvironmentList = new ArrayList<>();
        String custom = preferences.getString(CUSTOM_ENVIRONMENTS_KEY, null);

        if (custom != null) {
            // The stored text is parsed to a JsonArray before Gson maps it. getAsJsonArray throws
            // if the stored value is not a JSON array.
            JsonArray element = new JsonParser().parse(custom).getAsJsonArray();
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DevToolsEnvironment>>(){}.getType();
            customEnvironmentList = gson.fromJson(element, listType);
        }

        return customEnvironmentList;
    }

    public static void deleteKey(String key) {
        // Removes the given key synchronously. Removing a key that is not present changes nothing.
        preferences.edit().remove(key).commit();
    }

    public static void setHasJustLoggedIn(Boolean loggedIn) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(HAS_JUST_FINISHED_LOGIN, loggedIn).commit();
    }

    public static Boolean getHasJustLoggedIn() {
        return preferences.getBoolean(HAS_JUST_FINISHED_LOGIN, false);
    }

    public static void setIsFirstTimeInProfileAfterCompleteSignUp(Boolean firstTime) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(IS_FIRST_TIME_IN_PROFILE_AFTER_COMPLETE_SIGNUP, firstTime).commit();
    }

    public static Boolean getIsFirstTimeInProfileAfterCompleteSignUp() {
        return preferences.getBoolean(IS_FIRST_TIME_IN_PROFILE_AFTER_COMPLETE_SIGNUP, false);
    }

    public static void deleteLastScoreUpdate() {
        // After this call, getLastScoreUpdate returns null again.
        deleteKey(LAST_SCORE_UPDATE);
    }

    public static void setLastScoreUpdate() {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // Stores the current moment as text produced by DateUtils' US formatter, so readers have
        // to parse it with the matching format.
        prefsEditor.putString(LAST_SCORE_UPDATE, DateUtils.INSTANCE.stringFromCalendarUS(Calendar.getInstance())).commit();
    }

    public static String getLastScoreUpdate() {
        // Returns null when the update was never stamped or has been deleted.
        return preferences.getString(LAST_SCORE_UPDATE, null);
    }


    /**
     * Rewrites the whole stored list: it loads the environments, appends one and stores the result
     * as JSON. It does not check for duplicates, so adding the same environment twice keeps two
     * entries.
     */
    public static void addCustomEnvironment(DevToolsEnvironment devToolsEnvironment) {
        List<DevToolsEnvironment> environments = getCustomEnvironments();
        environments.add(devToolsEnvironment);
        String customEnvironmentsJson = new Gson().toJson(environments);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(CUSTOM_ENVIRONMENTS_KEY, customEnvironmentsJson).commit();
    }

    public static void setHasJustFinishedSignup(Boolean hasSeenIntro) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // The flag passed in is stored as the "just finished signup" state, whatever its parameter
        // name suggests.
        prefsEditor.putBoolean(HAS_JUST_FINISHED_SIGNUP, hasSeenIntro).commit();
    }

    public static Boolean getHasJustFinishedSignup() {
        return preferences.getBoolean(HAS_JUST_FINISHED_SIGNUP, false);
    }

    public static void setHasSeenAreaIncomeDialog(Boolean hasSeenDialog) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(HAS_SEEN_AREA_INCOME_DIALOG, hasSeenDialog).commit();
    }

    public static Boolean getHasSeenAreaIncomeDialog() {
        return preferences.getBoolean(HAS_SEEN_AREA_INCOME_DIALOG, false);
    }

    public static void setPinLogin(Boolean pinLogin) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean(PIN_LOGIN, pinLogin).commit();
    }

    public static Boolean getPinLogin() {
        // Defaults to true, so PIN login counts as on until false is stored.
        return preferences.getBoolean(PIN_LOGIN, true);
    }

    public static void setHasLoggedinOnce(Boolean loggedInOnce) {
        preferences.edit()
                .putBoolean(HAS_LOGGEDIN_ONCE, loggedInOnce)
                .apply();
    }

    public static Boolean getHasLoggedinOnce() {
        return preferences.getBoolean(HAS_LOGGEDIN_ONCE, false);
    }

    public static SharedPreferences getPreferences() {
        // Exposes the shared instance so other code can reach keys that have no typed accessor
        // here. Writes made through it bypass the setters in this file.
        return preferences;
    }

    public static void setTransferDate(long transferDate) {
        preferences.edit()
                .putLong(TRANSFER_DATE, transferDate)
                .apply();
    }

    public static long getTransferDate() {
        // Returns 0 when no transfer date has been stored.
        return preferences.getLong(TRANSFER_DATE, 0);
    }

    public static void setReturningUserDeeplink(String deeplink) {
        preferences.edit()
                .putString(RETURNING_USER_DEEPLINK, deeplink)
                .commit();
    }

    public static String getReturningUserDeeplink() {
        // Returns null when no deep link has been saved.
        return preferences.getString(RETURNING_USER_DEEPLINK, null);
    }

    public static void setIsPushEnable(Boolean isPushEnable) {
        preferences.edit()
                .putBoolean(IS_PUSH_ENABLE, isPushEnable)
                .apply();
    }

    public static boolean getIsPushEnable() {
        return preferences.getBoolean(IS_PUSH_ENABLE, false);
    }

    public static void setLastOpenDate(long fourHoursInMilliseconds) {
        // Stores the value exactly as passed. Nothing here adds to or converts the time, whatever
        // the parameter name says.
        preferences.edit()
                .putLong(LAST_OPEN_DATE, fourHoursInMilliseconds)
                .commit();
    }

    public static long getLastOpenDate() {
        // Returns -1 when unset.
        return preferences.getLong(LAST_OPEN_DATE, -1);
    }

    public static void setSessionsNumber(int sessionsNumber) {
        preferences.edit()
                .putInt(SESSIONS_NUMBER, sessionsNumber)
                .commit();
    }

    public static int getSessionsNumber() {
        // Returns 0 when unset, so a caller that increments and stores the count writes 1 on the
        // first session.
        return preferences.getInt(SESSIONS_NUMBER, 0);
    }

    public static void setPrefillIpTest(String ip) {
        preferences.edit()
                .putString(PREFILL_TEST_IP, ip)
                .apply();
    }

    public static String getPrefillIpTest() {
        // Returns DEFAULT_EMPTY_STRING when no test IP has been set.
        return preferences.getString(PREFILL_TEST_IP, DEFAULT_EMPTY_STRING);
    }

    public static void setPrefillWifiTest(boolean isWifiActive) {
        preferences.edit()
                .putBoolean(PREFILL_TEST_WIFI, isWifiActive)
                .apply();
    }

    public static boolean getPrefillWifiTest() {
        return preferences.getBoolean(PREFILL_TEST_WIFI, false);
    }

    public static void setPrefillTestLog(String prefillLog) {
        preferences.edit()
                .putString(PREFILL_TEST_LOG, prefillLog)
                .apply();
    }

    public static String getPrefillLog() {
        // Returns an empty string when no log has been stored.
        return preferences.getString(PREFILL_TEST_LOG, DEFAULT_EMPTY_STRING);
    }

    public static void setTipsLoggedinCount(int tipsCount) {
        preferences.edit()
                .putInt(TIPS_LOGGEDIN_COUNT, tipsCount)
                .commit();
    }

    public static int getTipsLoggedinCount() {
        // Returns -1 when no count has been stored.
        return preferences.getInt(TIPS_LOGGEDIN_COUNT, -1);
    }

    public static void setTipsDedupInitialPos(int tipsDedupInitialPos) {
        preferences.edit()
                .putInt(TIPS_DEDUP_INITIALPOS, tipsDedupInitialPos)
                .commit();
    }

    public static int getTipsDedupInitialPos() {
        // Returns 0 when unset. The final position below has the same default, so a fresh install
        // reads an empty 0..0 range.
        return preferences.getInt(TIPS_DEDUP_INITIALPOS, DEFAULT_INTEGER_ZERO);
    }

    public static void setTipsDedupFinalPos(int tipsDedupFinalPos) {
        preferences.edit()
                .putInt(TIPS_DEDUP_FINALPOS, tipsDedupFinalPos)
                .commit();
    }

    public static int getTipsDedupFinalPos() {
        return preferences.getInt(TIPS_DEDUP_FINALPOS, DEFAULT_INTEGER_ZERO);
    }

    /**
     * The caller's tipName is used directly as the preference key, so it shares one namespace with
     * every other key in this file. A name equal to one of the constants' values would overwrite
     * that setting.
     */
    public static void setIsNewTabOpen(String tipName, boolean seen) {
        preferences.edit()
                .putBoolean(tipName, seen)
                .commit();
    }

    public static boolean getIsNewTabOpen(String tipName) {
        // Returns false for any name that was never stored.
        return preferences.getBoolean(tipName, false);
    }

    public static void setHasUpdatedIncome(Boolean updated) {
        preferences.edit().putBoolean(HAS_UPDATED_INCOME, updated).commit();
    }

    public static Boolean getHasUpdatedIncome() {
        return preferences.getBoolean(HAS_UPDATED_INCOME, false);
    }

    public static void setReachLastTipCreditFactorPage(Boolean reachedLastTipCreditFactorPage) {
        preferences.edit().putBoolean(HAS_JUST_FINISHED_CREDIT_TIPS, reachedLastTipCreditFactorPage).commit();
    }

    public static Boolean getReachLastTipCreditFactorPage() {
        return preferences.getBoolean(HAS_JUST_FINISHED_CREDIT_TIPS, false);
    }

    public static void setHasSeenCovidtip(Boolean seenCovidTip) {
        preferences.edit().putBoolean(HAS_SEEN_COVIDTIP, seenCovidTip).commit();
    }

    public static Boolean getHasSeenCovidTip() {
        // Defaults to true, so an unset key reads as already seen. The intro tip below defaults to
        // false.
        return preferences.getBoolean(HAS_SEEN_COVIDTIP, true);
    }

    public static void setHasSeenIntroTip(Boolean seenIntroTip) {
        preferences.edit().putBoolean(HAS_SEEN_INTROTIP, seenIntroTip).commit();
    }

    public static Boolean getHasSeenIntroTip() {
        return preferences.getBoolean(HAS_SEEN_INTROTIP, false);
    }

    public static void setMonthsActive(int monthsActive) {
        // The key is a string literal, not a constant, so the getter has to use exactly the same
        // spelling. The same holds for startingScore and currentScore.
        preferences.edit().putInt("monthsActive", monthsActive).apply();
    }

    public static int getMonthsActive() {
        return preferences.getInt("monthsActive", 0);
    }

    public static void setIsInPlTab(Boolean inPlTab) {
        preferences.edit().putBoolean(IS_IN_PL_TAB, inPlTab).commit();
    }

    public static Boolean getIsInPLTab() {
        return preferences.getBoolean(IS_IN_PL_TAB, false);
    }

    public static void setCCOffersViewDate(long viewDate) {
        preferences.edit().putLong(CCOFFERS_VIEW_DATE, viewDate).commit();
    }

    public static long getCCOffersViewDate() {
        // Returns -1 when no view date has been stored.
        return preferences.getLong(CCOFFERS_VIEW_DATE, -1);
    }

    public static void setStartingScore(int startingScore) {
        preferences.edit().putInt("startingScore", startingScore).apply();
    }

    public static int getStartingScore() {
        return preferences.getInt("startingScore", 0);
    }

    public static void setCurrentScore(int currentScore) {
        preferences.edit().putInt("currentScore", currentScore).apply();
    }

    public static int getCurrentScore() {
        return preferences.getInt("currentScore", 0);
    }

    public static int getCustomCreditScore() {
        // Reads the same key that setCustomCreditscore writes. -1 means no override.
        return preferences.getInt(HAS_CUSTOM_CREDITSCORE, -1);
    }

    public static void setSignUpStatus(String signupStatus) {
        preferences.edit()
                .putString(SIGN_UP_STATUS_KEY, signupStatus)
                .commit();
    }

    public static String getSignUpStatus() {
        // Returns null until a status has been stored.
        return preferences.getString(SIGN_UP_STATUS_KEY, null);
    }

    public static void setForceOnboarding(boolean forceOnboarding) {
        preferences.edit()
                .putBoolean(FORCE_ONBOARDING, forceOnboarding)
                .commit();
    }

    public static boolean getForceOnboarding() {
        return preferences.getBoolean(FORCE_ONBOARDING, false);
    }

    public static void setForceKYCResult(int KYCResultCode) {
        preferences.edit()
                .putInt(FORCE_KYC_RESULT, KYCResultCode)
                .commit();
    }

    /**
     * Returns 0 when no forced result has been set.
     */
    public static int getForceKYCResult() { return preferences.getInt(FORCE_KYC_RESULT, DEFAULT_INTEGER_ZERO); }

    /**
     * Shares REF_CODE_TIME with setMessageId and setRefCode. Storing any of the three restamps
     * that common time, which also extends the life of the other two. Clearing any of them removes
     * the time, and the other two then read as expired.
     */
    public static void setCampaignId(String campaignId) {
        if(campaignId == null) {
            // Each remove is its own synchronous commit.
            preferences.edit().remove(REF_CODE_TIME).commit();
            preferences.edit().remove(CAMPAIGN_ID).commit();
        } else {
            // Gives seconds since the epoch: the cast applies to getTime(), and long division
            // truncates. For example, 5,999 ms becomes 5 s.
            long unixTime = (long) new Date().getTime()/1000;
            preferences.edit().putLong(REF_CODE_TIME, unixTime).commit();
            preferences.edit().putString(CAMPAIGN_ID, campaignId).commit();
        }
    }

    public static String getCampaignId() {
        // A missing or empty value returns null. Otherwise the age is checked: with a stamp of
        // 1000 s and a current time of 2199 s, 2199 - 1000 = 1199, which is below 1200, so the id
        // is returned; at 2200 s the difference reaches 1200 and the id is discarded.
        String campaignCode = preferences.getString(CAMPAIGN_ID, DEFAULT_EMPTY_STRING);
        if (campaignCode != null && campaignCode.length() > 0) {
            long storedUnixTime = preferences.getLong(REF_CODE_TIME, DEFAULT_INTEGER_ZERO);
            long currentUnixTime = (long) new Date().getTime() / 1000;
            // A stamp of 0, which means the key is absent, counts as expired. So a value whose
            // shared time another setter has removed is discarded here.
            if (storedUnixTime == DEFAULT_INTEGER_ZERO || currentUnixTime - storedUnixTime >= REF_CODE_TIMEOUT ) {
                // A read can therefore also write: an expired value and the shared timestamp are
                // both cleared before null is returned.
                setCampaignId(null);
                return null;
            }
        } else {
            return null;
        }
        return campaignCode;
    }

    /**
     * Same clearing and stamping as setCampaignId, applied to MESSAGE_ID and touching the same
     * shared time.
     */
    public static void setMessageId(String messageId) {
        if(messageId == null) {
            preferences.edit().remove(REF_CODE_TIME).commit();
            preferences.edit().remove(MESSAGE_ID).commit();
        } else {
            long unixTime = (long) new Date().getTime()/1000;
            preferences.edit().putLong(REF_CODE_TIME, unixTime).commit();
            preferences.edit().putString(MESSAGE_ID, messageId).commit();
        }
    }

    public static String getMessageId() {
        // Same expiry rule as getCampaignId, with the 1200-second limit measured from the shared
        // REF_CODE_TIME.
        String messageId = preferences.getString(MESSAGE_ID, DEFAULT_EMPTY_STRING);
        if (messageId != null && messageId.length() > 0) {
            long storedUnixTime = preferences.getLong(REF_CODE_TIME, DEFAULT_INTEGER_ZERO);
            long currentUnixTime = (long) new Date().getTime() / 1000;
            if (storedUnixTime == DEFAULT_INTEGER_ZERO || currentUnixTime - storedUnixTime >= REF_CODE_TIMEOUT ) {
                setMessageId(null);
                return null;
            }
        } else {
            return null;
        }
        return messageId;
    }

    /**
     * Same pattern for REF_CODE. A referral code set after a campaign id restamps the time that
     * both values use.
     */
    public static void setRefCode(String refCode) {
        if(refCode == null) {
            preferences.edit().remove(REF_CODE_TIME).commit();
            preferences.edit().remove(REF_CODE).commit();
        } else {
            long unixTime = (long) new Date().getTime()/1000;
            preferences.edit().putLong(REF_CODE_TIME, unixTime).commit();
            preferences.edit().putString(REF_CODE, refCode).commit();
        }
    }

    public static String getRefCode() {
        // Returns null when the code is missing, empty or at least 1200 seconds old, and clears
        // the stored code and timestamp when it has expired.
        String refCode = preferences.getString(REF_CODE, DEFAULT_EMPTY_STRING);
        if (refCode != null && refCode.length() > 0) {
            long storedUnixTime = preferences.getLong(REF_CODE_TIME, DEFAULT_INTEGER_ZERO);
            long currentUnixTime = (long) new Date().getTime() / 1000;
            if (storedUnixTime == DEFAULT_INTEGER_ZERO || currentUnixTime - storedUnixTime >= REF_CODE_TIMEOUT ) {
                setRefCode(null);
                return null;
            }
        } else {
            return null;
        }
        return refCode;
    }


    public static int getAoopCreditLimitPos() {
        // Returns -1 when no position has been stored.
        int aoopCreditLimitPos = preferences.getInt(AOOP_CREDITLIMIT_POS, -1);
        return aoopCreditLimitPos;
    }

    public static void setAoopCreditlimitPos(int aoopCreditLimitPos) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(AOOP_CREDITLIMIT_POS, aoopCreditLimitPos).commit();
    }

    public static int getAoopCreditLimitCCCount() {
        int cccount = preferences.getInt(AOOP_CREDITLIMIT_CCCOUNT, DEFAULT_INTEGER_ZERO);
        return cccount;
    }

    public static void setAoopCreditlimitCCCount(int cccount) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(AOOP_CREDITLIMIT_CCCOUNT, cccount).commit();
    }

    public static float getSendexScore() {
        // Returns -1f when no score has been stored.
        float sendexScoreValue = preferences.getFloat(SENDEX_SCORE, -1);
        return sendexScoreValue;
    }

    public static void setSendexScore(float sendexScoreValue) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putFloat(SENDEX_SCORE, sendexScoreValue).commit();
    }

    public static void setUniqueId(String uniqueId) {
        preferences.edit()
                .putString(UNIQUE_ID, uniqueId)
                .commit();
    }

    public static String getUniqueId() {
        // Returns null until an id has been stored.
        return preferences.getString(UNIQUE_ID, null);
    }

    public static void setRdKey(String rdKey) {
        preferences.edit()
                .putString(RD_KEY, rdKey)
                .commit();
    }

    public static String getRdKey() {
        // Returns null when unset.
        return preferences.getString(RD_KEY, null);
    }

    public static void setBiometricEnabled(Boolean biometricEnabled) {
        preferences.edit()
                .putBoolean(BIOMETRIC_KEY, biometricEnabled)
                .commit();
    }

    public static Boolean getBiometricEnabled() {
        // Defaults to false, so biometrics count as off until they are enabled explicitly.
        return preferences.getBoolean(BIOMETRIC_KEY, false);
    }

    public static String getWhatsChangedKey() {
        // Returns an empty string when unset.
        return preferences.getString(WHATSCHANGED_KEY, "");
    }

    public static void setWhatsChangedKey(String whatsChangedKey) {
        preferences.edit()
                .putString(WHATSCHANGED_KEY, whatsChangedKey)
                .commit();
    }

    public static String getDeviceExperimentKey (){
        // Creates the key on first use. The first call generates a random UUID string, commits it
        // synchronously and re-reads it through the recursive call, which now finds the value and
        // returns it. Later calls return the same string until the key is removed.
        String deviceExperimentKey= preferences.getString(DEVICE_EXPERIMENT_KEY, null);
        if (deviceExperimentKey == null){
            preferences.edit().putString(DEVICE_EXPERIMENT_KEY, UUID.randomUUID().toString()).commit();
            deviceExperimentKey = getDeviceExperimentKey();
        }
        return deviceExperimentKey;
    }

    public static void setLoginStartTimestamp(long startTimestamp) {
        preferences.edit().putLong(LOGIN_START_TIMESTAMP, startTimestamp).apply();
    }

    public static long getLoginStartTimestamp() {
        // Returns -1 when no login start has been recorded.
        return preferences.getLong(LOGIN_START_TIMESTAMP, -1);
    }


    // ENVIRONMENTS

    public static String getSelectedEnvironment() {
        // Returns null before init has seeded anything, and init relies on that null as its
        // first-run signal.
        return preferences.getString(SELECTED_ENVIRONMENT_KEY, null);
    }

    public static void setSelectedEnvironment(String latestEnvironment) {
        preferences.edit()
                .putString(SELECTED_ENVIRONMENT_KEY, latestEnvironment)
                .commit();
    }

    /**
     * Replaces the whole stored array with its JSON text.
     */
    public static void setEnvironmentsJSON(JsonArray environmentsJSON) {
        preferences.edit()
                .putString(ENVIRONMENTS_KEY, environmentsJSON.toString())
                .commit();
    }

    public static JsonArray getEnvironmentsJSON() {
        String environmentsV2String = preferences.getString(ENVIRONMENTS_KEY, null);
        // Parses the stored text on every call, so each result is a new JsonArray. Changes to it
        // are not saved until they are passed to setEnvironmentsJSON.
        return new JsonParser().parse(environmentsV2String).getAsJsonArray();
    }

    /**
     * Both overloads write the same key. This one serialises a JsonObject, and the String overload
     * stores its text as given.
     */
    public static void setClientConfiguration(JsonObject configFile) {
        preferences.edit()
                .putString(CONFIGFILE_KEY, configFile.toString())
                .commit();
    }

    public static void setClientConfiguration(String configFile) {
        preferences.edit()
                .putString(CONFIGFILE_KEY, configFile)
                .commit();
    }

    public static Configuration getClientConfiguration() {
        // Returns null when nothing is stored. Otherwise Gson maps the JSON to a new Configuration
        // on each call.
        String config = preferences.getString(CONFIGFILE_KEY, null);

        return config != null ? new Gson().fromJson(config, Configuration.class) : null;
    }

    public static Configuration getBundledClientConfiguration() {
        // Reads config.json from the app's assets rather than from preferences, using the Context
        // saved by init. Returns null when the asset cannot be read.
        String config = loadJSONFromAsset(context, CONFIG_JSON_FILE);

        return config != null ? new Gson().fromJson(config, Configuration.class) : null;
    }

    public static void setCCDisclaimers(String [] values) {
        // A null array stores an empty set rather than removing the key. Duplicates collapse in
        // the HashSet, so {"a","b","a"} stores two entries, and the original order is not kept.
        Set<String> hashSet;
        if(values == null)
            hashSet =  new HashSet<>();
        else
            hashSet =  new HashSet<>(Arrays.asList(values));

        preferences.edit().putStringSet(CC_SCORE_DISCLAIMER,hashSet).commit();
    }

    public static Object[] getCCDisclaimers() {
        // Returns an empty array when nothing is stored. The result is Object[] because the
        // untyped toArray() is used, so callers must cast each element to String.
        Set<String> values = preferences.getStringSet(CC_SCORE_DISCLAIMER,new HashSet<>());
        return values.toArray();
    }

    public static void setLastConfigfileTimestamp() {
        // Stamps the current time in milliseconds. The getter returns -1 when the time was never
        // stamped.
        preferences.edit().putLong(LAST_CONFIGFILE_TIMESTAMP, Calendar.getInstance().getTimeInMillis()).commit();
    }

    public static long getLastConfigFileTimestamp() {
        return preferences.getLong(LAST_CONFIGFILE_TIMESTAMP, -1);
    }

    public static void setLastConfigFileVersionCode(int versionCode) {
        preferences.edit().putInt(LAST_CONFIGFILE_VERSION_CODE, versionCode).apply();
    }

    public static int getLastConfigFileVersionCode() {
        // Returns -1 when no version code has been stored.
        return preferences.getInt(LAST_CONFIGFILE_VERSION_CODE, -1 );
    }

    // FCM
    public static void setFCMToken(String newFCMToken) {
        // Uses commit, so the token is on disk by the time this returns.
        preferences.edit()
                .putString(FCM_TOKEN, newFCMToken)
                .commit();
    }

    public static String getFCMToken() {
        // Returns null until a token has been stored.
        return preferences.getString(FCM_TOKEN, null);
    }

    public static String getString(String key) {
       // Generic read for any key, returning null if the key is absent or empty.
       return preferences.getString(key, null);
    }

    public static Set<String> getStringSet(StringSetInputType stringSetInputType) {
        // The key name comes from the StringSetInputType, and an absent key gives an empty set.
        // SharedPreferences does not allow changing the returned set in place, so copy it, change
        // the copy and write it back with putStringSet.
        return preferences.getStringSet(stringSetInputType.getKeyName(), new HashSet<String>());
    }

    public static void putStringSet(StringSetInputType stringSetInputType, Set<String> union) {
        // Replaces the whole stored set under that type's key.
        preferences.edit().putStringSet(stringSetInputType.getKeyName(), union).commit();
    }

    public static void setString(String key, String value) {
       // Generic write for any key. It shares the key namespace with every typed accessor in this
       // file.
       preferences.edit().putString(key, value).commit();
    }

    // PNV


    public static void savePhoneNumberPref(Boolean savePhoneNumberExperimentSteps) {
        // Stores the flag read back by getPhoneNumberExperimentSteps, which defaults to false.
        preferences.edit()
                .putBoolean(PHONE_NUMBER_EXPERIMENT, savePhoneNumberExperimentSteps)
                .commit();

    }

    public static boolean getPhoneNumberExperimentSteps () {
        return preferences.getBoolean(PHONE_NUMBER_EXPERIMENT, false);
    }

    public static void setMaskedPhoneNumber(String maskedPhoneNumber) {
        preferences.edit().putString(MASKED_PHONE_NUMBER, maskedPhoneNumber).apply();
    }

    public static String getMaskedPhoneNumber() {
        // Returns an empty string when unset.
        return preferences.getString(MASKED_PHONE_NUMBER, "");
    }

    /**
     * Each of the five new-tip-id pairs below stores a plain string under its own key, commits it
     * synchronously and reads back DEFAULT_EMPTY_STRING when unset.
     */
    public static void setNewAccountmixTipId(String newAccountmixTipId) {
        preferences.edit()
                .putString(NEW_ACCOUNTMIX_TIP_ID, newAccountmixTipId)
                .commit();
    }

    public static String getNewAccountmixTipId() {
        return preferences.getString(NEW_ACCOUNTMIX_TIP_ID, DEFAULT_EMPTY_STRING);
    }

    public static void setNewCreditageTipId(String tipId) {
        preferences.edit()
                .putString(NEW_CREDITAGE_TIP_ID, tipId)
                .commit();
    }

    public static String getNewCreditageTipId() {
        return preferences.getString(NEW_CREDITAGE_TIP_ID, DEFAULT_EMPTY_STRING);
    }

    public static void setNewCreditinquiriesTipId(String tipId) {
        preferences.edit()
                .putString(NEW_CREDITINQUIRIES_TIP_ID, tipId)
                .commit();
    }

    public static String getNewCreditinquiriesTipId() {
        return preferences.getString(NEW_CREDITINQUIRIES_TIP_ID, DEFAULT_EMPTY_STRING);
    }

    public static void setNewCreditusageTipId(String tipId) {
        preferences.edit()
                .putString(NEW_CREDITUSAGE_TIP_ID, tipId)
                .commit();
    }

    public static String getNewCreditusageTipId() {
        return preferences.getString(NEW_CREDITUSAGE_TIP_ID, DEFAULT_EMPTY_STRING);
    }

    public static void setNewPaymenthistoryTipId(String tipId) {
        preferences.edit()
                .putString(NEW_PAYMENTHISTORY_TIP_ID, tipId)
                .commit();
    }

    public static String getNewPaymenthistoryTipId() {
        return preferences.getString(NEW_PAYMENTHISTORY_TIP_ID, DEFAULT_EMPTY_STRING);
    }

    /**
     * Reads a whole bundled asset as text. Returns null after printing the stack trace when
     * opening or reading fails, for example when the file is missing, and callers treat null as
     * "not available".
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);

            // The buffer is sized from available() and filled by one read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decodes the bytes as UTF-8 whatever the platform's default charset is.
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static void setClientType(String clientType) {
        preferences.edit().putString(CLIENT_TYPE, clientType).commit();
    }

    public static String getClientType() {
        // Returns "MOBILE" when no client type has been stored.
        return preferences.getString(CLIENT_TYPE, "MOBILE");
    }

    public static void setForceExperimentsControl(Boolean forceControl) {
        preferences.edit().putBoolean(FORCE_EXPERIMENTS_CONTROL, forceControl).commit();
    }

    public static Boolean getForceExperimentsControl() {
        // Returns false unless control groups have been forced.
        return preferences.getBoolean(FORCE_EXPERIMENTS_CONTROL, false);
    }

    public static void setQuestionsTuOtp(String questions) {
        preferences.edit().putString(QUESTIONS_TU_OTP, questions).commit();
    }

    public static String getQuestionsTuOtp() {
        // Returns null when no questions have been stored.
        return preferences.getString(QUESTIONS_TU_OTP, null);
    }

    public static void setImageCacheRefreshDate(long refreshDate) {
        // Uses apply, so the date reaches disk asynchronously.
        preferences.edit().putLong(IMAGE_CACHE_REFRESH_DATE, refreshDate).apply();
    }

    public static long getImageCacheRefreshDate() {
        // Returns 0 when no refresh date has been stored.
        return preferences.getLong(IMAGE_CACHE_REFRESH_DATE , 0);
    }
}
