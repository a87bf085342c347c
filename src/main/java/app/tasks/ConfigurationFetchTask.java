/*
 * Fetches the remote configuration JSON for the brand over a certificate-pinned request and uses
 * it to gate connecting. execute takes the pins and the CDN domain from the accounts controller,
 * and the anonymous HttpCallback decides the outcome. A non-empty body stores the photo-sharing
 * kill switch in app-level preferences and caches the minimum SDK version on the brand's
 * connection params. It fails the task with INVALID_SDK_VERSION when the running SDK is too old.
 * Only an unverified certificate peer turns a transport error into a failure; other errors, empty
 * bodies and parse problems let the task succeed.
 */
package app.tasks;

import android.text.TextUtils;

import valdera.ConfigurationRequest;

import cache.ConnectionParamsCache;
import app.conversation.TaskTimeline;
import app.logging.AppLogger;
import preferences.PreferenceStore;

import com.evdedex.infra.utils.SdkVersionUtils;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationFetchTask extends BaseConnectionTask {

    private static final String TAG = "ConfigurationFetcherTask";

    private final com.evdedex.messaging.controller.AccountsController controller;

    public ConfigurationFetchTask(com.evdedex.messaging.controller.AccountsController controller) {
        this.controller = controller;
    }

    /**
     * Parses the photo sharing enabled value from configuration data (kill switch)
     *
     * @param configurationData json configuration data
     */
    private void saveEnablePhotoSharing(JSONObject configurationData) {
        boolean enablePhotoSharing = true; // default is true
        try {
            enablePhotoSharing = configurationData.getBoolean("enablePhotoSharing");

            AppLogger.INSTANCE.debug(TAG, "onSuccess: configuration enablePhotoSharing is: " + enablePhotoSharing);
        } catch (JSONException exp) {
            AppLogger.INSTANCE.logWarning(TAG, "getPhotoSharingEnabledConfiguration: photo sharing enabled parameter does not exist in configuration json", exp);
        }

        // store the photo sharing enabled configuration value in the app level preferences
        PreferenceStore.getInstance().setBooleanValue("kill_switch_photo_sharing_enabled_preference_key", "appLevelPreferences", enablePhotoSharing);
    }

    @Override
    public String getTaskName() {
        return "ConfigurationFetcherTask";
    }

    @Override
    public void execute() {
        AppLogger.INSTANCE.debug(TAG, "Running configuration check task...");
        TaskTimeline.markConfigurationFetchStart();

        // Both the pins and the domain come from the controller's data for this task's brandId.
        List<String> leCdnPins = controller.getCertificatePinningKeys(brandId);
        /** Get the lecdn domain from brand data */
        String domain = controller.getServiceUrl(brandId, "leCdnDomain");
        ConfigurationRequest request = new ConfigurationRequest(domain, leCdnPins, new com.evdedex.infra.HttpCallback() {
            @Override
            public void onSuccess(Object configurationDataAsString) {
                handleResponse((String) configurationDataAsString);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError((Exception) throwable);
            }

            // An empty body reports success.
            public void handleResponse(String configurationDataAsString) {
                try {
                    if (!TextUtils.isEmpty(configurationDataAsString)) {

                        JSONObject configurationData = new JSONObject(configurationDataAsString);
                        // Photo sharing is saved before the version lookup, so it is stored even
                        // when android_SDK_min_version is absent and the getString below throws
                        // into the catch.
                        saveEnablePhotoSharing(configurationData);

                        // check the sdk version from server against the current SDK version
                        String minSdkVersion = configurationData.getString("android_SDK_min_version");
                        AppLogger.INSTANCE.debug(TAG, "onSuccess: Checking SDK version against version from lp-cdn");

                        // The minimum version is cached before it is validated, so the cache holds
                        // the server value even when this task then fails.
                        ConnectionParamsCache connectionParamsCache = controller.getConnectionParamsCache(brandId);
                        if (connectionParamsCache != null) {
                            connectionParamsCache.setCdnMinSdkVersion(minSdkVersion);
                        }

                        // markConfigurationFetchEnd runs only on the passing branch, so a version
                        // failure leaves the fetch without an end mark.
                        if (!SdkVersionUtils.isValidSdkVersion(minSdkVersion)) {
                            String errorMsg = "Current SDK version is smaller than the one from the server (" + minSdkVersion + "). SDK will not connect. Please upgrade SDK. ";
                            callback.onTaskFailed(TaskType.VERSION, LpError.INVALID_SDK_VERSION, new Exception(errorMsg));
                        } else {
                            AppLogger.INSTANCE.debug(TAG, "Build version is OK");
                            TaskTimeline.markConfigurationFetchEnd();
                            callback.onTaskSuccess();
                        }
                    } else {
                        callback.onTaskSuccess();
                    }
                } catch (NullPointerException | JSONException exp) {
                    callback.onTaskSuccess();
                }


            }


            public void handleError(Exception exception){
                // Only SSLPeerUnverifiedException, meaning the peer's identity could not be
                // verified, fails the task with INVALID_CERTIFICATE. Timeouts and every other
                // transport error are reported as success.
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
