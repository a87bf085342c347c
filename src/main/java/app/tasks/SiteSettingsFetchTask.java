/*
 * Fetches the brand's site settings over a certificate-pinned request and stores the feature flags
 * they carry in app-level preferences. It blocks connecting when the running SDK is older than the
 * minimum the settings require. execute gets the domain and pins from the accounts controller.
 * handleResponse clears the previous minimum version, runs parseConfiguration, then checks the
 * version it found. The parsed flags live in instance fields, so values left by an earlier
 * response on the same task object can carry into the next parse. Only an unverified certificate
 * peer or a too-old SDK fails the task.
 */
package app.tasks;

import android.text.TextUtils;

import valdera.SiteSettingsRequest;

import cache.ConnectionParamsCache;
import app.conversation.TaskTimeline;
import app.logging.AppLogger;
import preferences.PreferenceStore;

import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.SdkVersionUtils;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task allowing us to check site settings for certain application behavior.
 */
public class SiteSettingsFetchTask extends BaseConnectionTask {

    private static final String TAG = "SiteSettingsFetcherTask";

    private final com.evdedex.messaging.controller.AccountsController controller;
    /**
     * Set only by parseConfiguration and cleared by handleResponse before each parse; null after a
     * parse means the settings carried no minimum version.
     */
    private String minSdkVersion;
    private String eventManagerDomain;
    private boolean photoSharingEnabled = true;
    /**
     * These flags, unlike photoSharingEnabled, are not reset per parse. audioSharingEnabled
     * changes only on an explicit "true" or "false", sdkAnalyticsEnabled can only be turned off,
     * and thumbnailBlurEnabled can only be turned on.
     */
    private boolean audioSharingEnabled = true;
    private boolean sdkAnalyticsEnabled = true;
    private boolean transcendentMessagesEnabled = true;
    private boolean thumbnailBlurEnabled = false;
    /**
     * Setting id whose integer value is stored as the data masking minutes; -1 is stored when no
     * entry has this id.
     */
    public final String unmaskedClosedMinutesKey = "messaging.consumer.unmasked.conversation.after.closed.minutes";

    public SiteSettingsFetchTask(com.evdedex.messaging.controller.AccountsController controller) {
        this.controller = controller;
    }

    /**
     * This method parses site settings configuration data and advances corresponding
     * behavior in accordance with the data received from it.
     * @param configurationData Json configuration data received from valdera site settings request.
     */
    private boolean parseConfiguration(String configurationData) {
        final int UNKNOWN_VALUE = -1;
        int dataMaskingMinutes = UNKNOWN_VALUE;
        try {
            // reset photo sharing config value as we now have new site settings json
            photoSharingEnabled = true;

            JSONArray configurationDataJSONArray = new JSONArray(configurationData);
            // When an id appears more than once, the later entries are applied on top of the
            // earlier ones.
            for (int i = 0; i < configurationDataJSONArray.length(); i++) {
                JSONObject jsonObject2 = configurationDataJSONArray.getJSONObject(i);
                String name = jsonObject2.getString("id");

                if (name.equalsIgnoreCase("messaging.file.sharing.enabled")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    String photoSharingEnableKey = value.getString("value");
                    // Only the text "false", in any case, disables photo sharing; any other value
                    // leaves it enabled.
                    if (photoSharingEnableKey.equalsIgnoreCase("false")) {
                        photoSharingEnabled = false;
                        AppLogger.INSTANCE.debug(TAG, "parseConfigurationData: photo sharing is disabled in SiteSettings");
                    }
                } else  if (name.equalsIgnoreCase("messaging.audio.sharing.enabled")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    String audioSharingEnableKey = value.getString("value");
                    if (audioSharingEnableKey.equalsIgnoreCase("false")) {
                        audioSharingEnabled = false;
                    } else if (audioSharingEnableKey.equalsIgnoreCase("true")) {
                        audioSharingEnabled = true;
                    }
                    AppLogger.INSTANCE.debug(TAG, "parseConfigurationData: audio sharing is enabled in SiteSettings = " + audioSharingEnabled);
                } else if (name.equalsIgnoreCase("messaging.android.sdk.min.version")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    minSdkVersion = value.getString("value");
                    AppLogger.INSTANCE.debug(TAG, "onSuccess: minSdkVersion from site-settings: " + minSdkVersion);
                } else if (name.equalsIgnoreCase("messaging.android.sdk.analytics.enabled")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    String sdkAnalyticsEnableKey = value.getString("value");
                    if (sdkAnalyticsEnableKey.equalsIgnoreCase("false")) {
                        sdkAnalyticsEnabled = false;
                        AppLogger.INSTANCE.debug(TAG, "parseConfigurationData: sdk analytics is disabled in SiteSettings");
                    }
                } else if (name.equalsIgnoreCase("messaging.sdk.event.manager.domain")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    eventManagerDomain = value.getString("value");
                } else if (name.equalsIgnoreCase("le.site.quarara.controllerBotPreferredForSystemMessages")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    // The flag becomes true exactly when the setting's value is "false" in any
                    // case, and false for any other value.
                    transcendentMessagesEnabled = value.getString("value").equalsIgnoreCase("false");
                    AppLogger.INSTANCE.debug(TAG, "enableTranscendentMessages: " + transcendentMessagesEnabled);
                } else if (name.equalsIgnoreCase("messaging.file.sharing.blurThumbnails")) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    if (value.getString("value").equalsIgnoreCase("true")) {
                        thumbnailBlurEnabled = true;
                        AppLogger.INSTANCE.debug(TAG, "parseConfigurationData: File sharing thumbnail blur is enabled in SiteSettings");
                    }
                } else if (name.equalsIgnoreCase(unmaskedClosedMinutesKey)) {
                    JSONObject value = jsonObject2.getJSONObject("propertyValue");
                    // getInt accepts a number or a numeric string; any other value throws and
                    // aborts the whole parse before anything is stored.
                    dataMaskingMinutes = value.getInt("value");
                }
            }

            AppLogger.INSTANCE.debug(TAG, "onSuccess: site settings enablePhotoSharing is: " + photoSharingEnabled);
        } catch (JSONException exp) {
            AppLogger.INSTANCE.logWarning(TAG, "parseConfigurationData: error fetching photo sharing enabled from site settings. Use default (true)", exp);
            return false;
        }

        // store the values in the app level preferences
        PreferenceStore.getInstance().setBooleanValue("site_settings_photo_sharing_enabled_preference_key", "appLevelPreferences", photoSharingEnabled);
        PreferenceStore.getInstance().setBooleanValue("site_settings_voice_sharing_enabled_preference_key", "appLevelPreferences", audioSharingEnabled);
        PreferenceStore.getInstance().setBooleanValue("site_settings_sdk_analytics_enabled_preference_key", "appLevelPreferences", sdkAnalyticsEnabled);
        PreferenceStore.getInstance().setBooleanValue("enable_transcendent_messages_preference_key", "appLevelPreferences", transcendentMessagesEnabled);
        PreferenceStore.getInstance().setStringValue("site_settings_event_manager_domain_preference_key", "appLevelPreferences", eventManagerDomain);
        PreferenceStore.getInstance().setBooleanValue("site_settings_thumbnail_blur_enabled_preference_key", "appLevelPreferences", thumbnailBlurEnabled);
        PreferenceStore.getInstance().setIntValue("SITE_SETTING_DATA_MASKING_PREFERENCE_KEY", "appLevelPreferences", dataMaskingMinutes);

        // The analytics service is updated only on a successful parse, after the preferences have
        // been stored.
        Infra.instance.getAnalyticsService().setAnalyticsEnabled(sdkAnalyticsEnabled);
        return true;
    }

    @Override
    public String getTaskName() {
        return "SiteSettingsFetcherTask";
    }

    @Override
    public void execute() {
        AppLogger.INSTANCE.debug(TAG, "Running site settings check task...");
        TaskTimeline.markSiteSettingsStart();

        /** Get the valdera domain from brand data */
        String domain = controller.getServiceUrl(brandId, "valdeRaDomain");
        List<String> valdeRaPins =  controller.getCertificatePinningKeys(brandId);
        // Both callbacks end the task. An empty response body is reported as success, so
        // connecting continues without site settings.
        SiteSettingsRequest request = new SiteSettingsRequest(domain, brandId, valdeRaPins, new com.evdedex.infra.HttpCallback() {
            @Override
            public void onSuccess(Object configurationData) {
                handleResponse((String) configurationData);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError((Exception) throwable);
            }

            public void handleResponse(String configurationData) {
                if (!TextUtils.isEmpty(configurationData)) {
                    // reset min version we've got
                    minSdkVersion = null;
                    // A failed parse only logs a warning. The task still goes on to the version
                    // check, which uses any minimum version read before the error.
                    if(parseConfiguration(configurationData)) {
                        AppLogger.INSTANCE.debug(TAG, "onSuccess: Got photo sharing enable value from site settings: " + photoSharingEnabled);
                    } else {
                        AppLogger.INSTANCE.warn(TAG, "onSuccess: Cannot get photo sharing enable value from site settings. Use default (true)");
                    }

                    // after check all of the values in the configuration, check the min sdk version

                    if (minSdkVersion != null) {
                        AppLogger.INSTANCE.debug(TAG, "onSuccess: Checking SDK version against version from site-settings");

                        // The minimum is cached on the brand's connection params before it is
                        // validated, so the cache holds the server value even when the task fails
                        // below.
                        ConnectionParamsCache connectionParamsCache = controller.getConnectionParamsCache(brandId);
                        if (connectionParamsCache != null) {
                            connectionParamsCache.setSiteSettingsMinSdkVersion(minSdkVersion);
                        } else {
                            AppLogger.INSTANCE.debug(TAG, "onSuccess: did not get connection cache params for brand with id: " + brandId);
                        }

                        // A too-old SDK fails the task with INVALID_SDK_VERSION and returns before
                        // markSiteSettingsEnd, so the timeline gets no end mark.
                        if (!SdkVersionUtils.isValidSdkVersion(minSdkVersion)) {
                            String errorMsg = "Current SDK version is smaller than the one from the server (" + minSdkVersion + "). SDK will not connect. Please upgrade SDK. ";
                            callback.onTaskFailed(TaskType.VERSION, LpError.INVALID_SDK_VERSION, new Exception(errorMsg));
                            return;
                        }
                    } else {
                        AppLogger.INSTANCE.warn(TAG, "onSuccess: did not get min SDK version from site-settings. Ignore and continue as usual");
                    }
                    TaskTimeline.markSiteSettingsEnd();
                    callback.onTaskSuccess();
                } else {
                    // An empty body skips parsing, so stored preferences, the analytics setting
                    // and the timeline end mark are left untouched.
                    callback.onTaskSuccess();
                }
            }

            public void handleError(Exception exception) {
                // Only SSLPeerUnverifiedException fails the task, with INVALID_CERTIFICATE; any
                // other transport error lets connecting continue.
                if (exception instanceof SSLPeerUnverifiedException){
                    callback.onTaskFailed(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, exception);
                } else {
                    callback.onTaskSuccess();
                }
            }
        });

        request.execute();
    }
}
