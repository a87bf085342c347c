/*
 * Gathers device, OS, app and SDK facts into one JSON object at construction and serializes it
 * through toJson. The constructor first settles appId and sdkVersion from its arguments or from
 * values saved in PreferenceStore, then builds the JSON, so the no-argument constructor reuses the
 * last ids passed in. The feature list is fixed at build time from configuration flags, except
 * CO_BROWSE. toJson appends CO_BROWSE on the first call made while voice/video calling is enabled,
 * and nothing here removes it. describeDevice produces the multi-line text summary written to the
 * verbose log.
 */
package com.evdedex.messaging.controller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.AppVersionUtils;
import com.evdedex.infra.utils.DeviceUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.TimeZone;

import app.logging.AppLogger;

import config.ConfigManager;
import preferences.PreferenceStore;
import com.calravex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientProperties {
    private final String hostAddress;
    /**
     * Built once in buildProperties, but toJson may later add CO_BROWSE to its "features" array,
     * so its content can change after construction.
     */
    private JSONObject properties;
    private String appId;
    private String sdkVersion;

    public ClientProperties(String applicationId, String sdkBuild) throws PackageManager.NameNotFoundException {
        // Get Host IP Address
        String hAddress;
        try {
            // If the lookup fails, the address becomes "unknown" and construction continues.
            hAddress = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException ex) {
            hAddress = "unknown";
            AppLogger.INSTANCE.logError("ClientProperties",ErrorCode.ERR_0000008E, "Failed to get ip address, unknown host exception.", ex);
        }
        hostAddress = hAddress;

        // Order matters: buildProperties reads appId and sdkVersion, so both inits must run first.
        initAppId(applicationId);
        initSdkVersion(sdkBuild);
        buildProperties();

        // Log device info
        String deviceInfo = describeDevice(Infra.instance.getApplicationContext(),  "Created ClientProperties:", applicationId);

        AppLogger.INSTANCE.verbose("ClientProperties", deviceInfo);
    }

    /**
     * Passes null for both values, so appId and sdkVersion come from PreferenceStore, or are empty
     * strings if nothing was saved.
     */
    public ClientProperties() throws PackageManager.NameNotFoundException {
        this(null, null);
    }


    /**
     * A JSONException is logged and stops the filling, leaving the object with only the keys put
     * before the failure; "features" and "timeZone" are added last.
     */
    private void buildProperties() throws PackageManager.NameNotFoundException {
        properties = new JSONObject();
        try {
            properties.put("appId", this.appId);
            properties.put("appVersion", AppVersionUtils.getAppVersion(Infra.instance.getApplicationContext()));
            properties.put("deviceFamily", DeviceFamily.MOBILE.name());
            properties.put("os", OperatingSystem.ANDROID.name());
            properties.put("osName", DeviceUtils.INSTANCE.getOsName());
            // osVersion holds the numeric API level, not the release name that describeDevice
            // prints.
            properties.put("osVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
            properties.put("deviceModel", Build.MODEL);
            properties.put("deviceManufacture", Build.MANUFACTURER);
            properties.put("integration", Integration.MOBILE_SDK.name());
            properties.put("integrationVersion", this.sdkVersion);
            properties.put("type", ".ClientProperties");

            JSONArray features = new JSONArray();

            features.put(Features.PHOTO_SHARING.name()).
                    put(Features.CO_APP.name()).
                    put(Features.RICH_CONTENT.name()).
                    put(Features.SECURE_FORMS.name()).
                    put(Features.AUTO_MESSAGES.name()).
                    put(Features.QUICK_REPLIES.name()).
                    put(Features.MULTI_DIALOG.name());

            // Add optional features
            if (ConfigManager.getBoolean(R.bool.enable_file_sharing)) {
                features.put(Features.FILE_SHARING.name());
            }

            if (ConfigManager.getBoolean(R.bool.enable_markdown_hyperlink)) {
                features.put(Features.MARKDOWN_HYPERLINKS.name());
            }

            properties.put("features",features);

            // Add the default time zone
            properties.put("timeZone", TimeZone.getDefault().getID());

        } catch (JSONException ex) {
            AppLogger.INSTANCE.logError("ClientProperties",ErrorCode.ERR_0000008F, "JSONException while adding properties to JSON Object.", ex);
        }

    }

    /**
     * The host app id line is left out when hostAppId is null; all other lines are always present.
     */
    public static String describeDevice(Context context, String logTag, String hostAppId) throws PackageManager.NameNotFoundException {
        String deviceInfo = "\n" +
                "========================================" + "\n" +
                logTag + "\n" +
                "----------------------------------------" + "\n" +
                "Device Family:      " + DeviceFamily.MOBILE.name() + "\n" +
                "OS:                 " + OperatingSystem.ANDROID.name() + "\n" +
                "OS Name:            " + DeviceUtils.INSTANCE.getOsName() + "\n" +
                "OS Version:         " + Build.VERSION.RELEASE + "\n" +
                "OS Codename:        " + Build.VERSION.CODENAME + "\n" +
                "API Version:        " + Build.VERSION.SDK_INT + "\n" +
                "Device Model:       " + Build.MODEL + "\n" +
                "Device Maker:       " + Build.MANUFACTURER + "\n" +
                (hostAppId != null ? "Host App ID:        " + hostAppId + "\n" : "")  +
                "Host App Version:   " + AppVersionUtils.getAppVersion(context) + "\n" +
                "LP Client:          " + Integration.MOBILE_SDK.name() + "\n" +
                "LP Client Version:  " + "5.22.0" + "\n" +
                "========================================";

        return deviceInfo;
    }

    /**
     * Scans the features array for the CO_BROWSE name; an empty array gives false.
     */
    private boolean hasQuaraRaFeature(JSONArray featuresArr) throws JSONException {
        for (int i=0; i < featuresArr.length(); ++i) {
            String currVal = featuresArr.getString(i);
            if (currVal.equals(Features.CO_BROWSE.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-empty id is used and saved for later runs; a null or empty one falls back to the saved
     * id, or to an empty string.
     */
    private void initAppId(String applicationId) {
        if (TextUtils.isEmpty(applicationId)) {
            this.appId = PreferenceStore.getInstance().getStringValue("APP_ID_PREFERENCE_KEY", "appLevelPreferences", "");
        } else {
            this.appId = applicationId;
            PreferenceStore.getInstance().setStringValue("APP_ID_PREFERENCE_KEY", "appLevelPreferences", this.appId);
        }
    }

    /**
     * Example: saved "1.0" and given "2.0" sets the clear-database flag and saves "2.0"; a saved
     * value that is empty or equal to the given one leaves the flag untouched. A null or empty
     * argument just reads the saved version.
     */
    private void initSdkVersion(String sdkVersion) {
        if (TextUtils.isEmpty(sdkVersion)) {
            this.sdkVersion = PreferenceStore.getInstance().getStringValue("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
        } else {
            String savedSdkVersion = PreferenceStore.getInstance().getStringValue("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
            if(!TextUtils.isEmpty(savedSdkVersion) && !savedSdkVersion.equals(sdkVersion))
                PreferenceStore.getInstance().setBooleanValue("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", true);
            this.sdkVersion = sdkVersion;
            PreferenceStore.getInstance().setStringValue("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", this.sdkVersion);
        }
    }

    /**
     * Changes properties as a side effect, and the duplicate check keeps CO_BROWSE to a single
     * entry however many times this is called.
     */
    public String toJson() {

        // If voice/video calls are enabled, add CO_BROWSE to the features
        if (ConfigManager.getBoolean(R.bool.lp_enable_voice_video_call)) {
            try {
                // If CO_BROWSE is already listed, don't add it again.
                if (!hasQuaraRaFeature(properties.getJSONArray("features"))) {
                    properties.getJSONArray("features").put(Features.CO_BROWSE.name());
                }
            } catch (JSONException ex) {
                AppLogger.INSTANCE.logError("ClientProperties",ErrorCode.ERR_0000008F, "JSONException while adding properties to JSON Object.", ex);
            }
        }

        return properties.toString();
    }

    private enum Integration {
        WEB_SDK, MOBILE_SDK, BRAND_SDK
    }

    private enum DeviceFamily {
        MOBILE, TABLET, PERSONAL_COMPUTER, PDA, OTHER, UNKNOWN
    }

    private enum OperatingSystem {
        WINDOWS, LINUX, OSX, ANDROID, IOS, OTHER
    }

    private enum Browser {
        CHROME, FIREFOX, IE, OPERA, SAFARI, OTHER
    }

    /**
     * Features enter the JSON as name() strings, so renaming a constant changes what is sent.
     */
    public enum Features {
        CO_BROWSE, CO_APP, PHOTO_SHARING, SECURE_FORMS, RICH_CONTENT, AUTO_MESSAGES, QUICK_REPLIES, MULTI_DIALOG, FILE_SHARING,
        MARKDOWN_HYPERLINKS
    }

}
