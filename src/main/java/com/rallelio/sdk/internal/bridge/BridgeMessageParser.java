/*
 * Decodes JSON bridge messages of the form {"type": ..., "arguments": {...}} and turns each known
 * type into one call on a registered Listener. onMessageReceived reads the type, maps it through
 * BridgeMessageType, pulls the fields that type needs from arguments, and calls the listener
 * synchronously on the caller's thread. Required fields are read with getX, so a missing one
 * throws JSONException, which is logged, and the message is dropped without a callback. Until
 * setListener is given a non-null listener, every message is ignored.
 */
package com.rallelio.sdk.internal.bridge;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.rallelio.sdk.internal.api.models.WidgetDTO;
import com.rallelio.sdk.internal.models.Widget;
import com.rallelio.sdk.internal.util.ButtonLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessageParser {
    private static final String TAG = BridgeMessageParser.class.getSimpleName();

    public static final String KEY_SUCCESS = "success";

    @VisibleForTesting static final String KEY_TYPE = "type";
    @VisibleForTesting static final String KEY_ARGUMENTS = "arguments";

    // Install App
    @VisibleForTesting static final String KEY_STORE_ID = "store_id";

    // Purchase Path
    @VisibleForTesting static final String KEY_URL = "url";
    @VisibleForTesting static final String KEY_MERCHANT_ORG_ID = "merchant_organization_id";
    @VisibleForTesting static final String KEY_BVPT = "bvpt";

    // Open URL
    @VisibleForTesting static final String KEY_TARGET = "target";

    // Track Event, Cache Set Value, Browser Activity
    @VisibleForTesting static final String KEY_NAME = "name";
    /**
     * Track Event reads this key as an object, but Cache Set Value reads it as a string.
     */
    @VisibleForTesting static final String KEY_VALUE = "value";
    @VisibleForTesting static final String KEY_ACTIVITY = "activity_data";

    // Browser Message
    @VisibleForTesting static final String KEY_MESSAGE = "message";

    // Cache Retrieve Value, Browser Get Context
    @VisibleForTesting static final String KEY_CALLBACK = "callback";
    /**
     * Shared by the cache set, cache get and secure get messages.
     */
    @VisibleForTesting static final String KEY_KEY = "key";

    /**
     * A null listener makes onMessageReceived return before any parsing.
     */
    @Nullable
    private BridgeMessageParser.Listener listener;

    public BridgeMessageParser() {}

    public void onMessageReceived(JSONObject message) {
        try {
            if (listener == null) { return; }

            // A missing "type" throws here and ends in the warning below.
            final String type = message.getString(KEY_TYPE);
            // arguments may be null, and most cases below then skip the callback entirely.
            final JSONObject arguments = message.optJSONObject(KEY_ARGUMENTS);

            ButtonLog.verboseFormat(TAG, "Received Bridge message [%s] with args: %s", type, arguments);

            // Types with no case here fall to default and are dropped.
            switch (BridgeMessageType.fromApiValue(type)) {
                case BOOST_READY:
                    if (arguments != null) {
                        // A missing "success" throws, so no onWidgetReady call happens at all.
                        listener.onWidgetReady(arguments.getBoolean(KEY_SUCCESS));
                    }
                    break;

                case APP_INSTALL:
                    if (arguments != null) {
                        // Both fields are optional and pass null when absent.
                        listener.onInstallApp(
                                arguments.optString(KEY_STORE_ID, null),
                                arguments.optString(KEY_URL, null));
                    }
                    break;

                case PURCHASE_PATH:
                    if (arguments != null) {
                        // "url" is required, while the merchant id and bvpt are optional and may
                        // be null.
                        listener.onPurchasePath(
                                arguments.getString(KEY_URL),
                                arguments.optString(KEY_MERCHANT_ORG_ID, null),
                                arguments.optJSONObject(KEY_BVPT));
                    }
                    break;

                case OPEN_URL:
                    if (arguments != null) {
                        // When "target" is absent, "webview" is used.
                        listener.onOpenUrl(
                                arguments.getString(KEY_URL),
                                arguments.optString(KEY_TARGET, "webview"));
                    }
                    break;

                case EVENTS_TRACK:
                    if (arguments != null) {
                        listener.onTrackEvent(
                                arguments.getString(KEY_NAME),
                                arguments.optJSONObject(KEY_VALUE)
                        );
                    }
                    break;

                case WIDGET_DISPLAY:
                    // Unlike the other cases, arguments go unchecked into WidgetDTO.fromJson; when
                    // no Widget results, a dismiss is reported instead of a display.
                    Widget widget = Widget.fromDTO(WidgetDTO.fromJson(arguments));
                    if (widget != null) {
                        listener.onWidgetDisplay(widget);
                    } else {
                        listener.onWidgetDismiss();
                    }
                    break;

                case WIDGET_DISMISS:
                    listener.onWidgetDismiss();
                    break;

                case WEB_VIEW_DISMISS:
                    listener.onWebViewDismiss();
                    break;

                case BROWSER_ACTIVITY:
                    if (arguments != null) {
                        // An absent "activity_data" becomes an empty object, so the listener never
                        // receives null here.
                        JSONObject activityData = arguments.optJSONObject(KEY_ACTIVITY);
                        if (activityData == null) {
                            activityData = new JSONObject();
                        }

                        listener.onBrowserActivity(
                                arguments.getString(KEY_URL),
                                activityData
                        );
                    }
                    break;

                case BROWSER_GET_CONTEXT:
                    if (arguments != null) {
                        listener.onBrowserGetContext(arguments.getString(KEY_CALLBACK));
                    }
                    break;

                case CACHE_SET_VALUE:
                    if (arguments != null) {
                        // "key" is required, and "value" is passed as null when absent.
                        listener.onBrowserCacheStoreValue(arguments.getString(KEY_KEY),
                                arguments.optString(KEY_VALUE, null));
                    }
                    break;

                case CACHE_GET_VALUE:
                    if (arguments != null) {
                        // Both "key" and "callback" are required here.
                        listener.onBrowserCacheRetrieveValue(arguments.getString(KEY_KEY),
                                arguments.getString(KEY_CALLBACK));
                    }
                    break;

                case SECURE_GET_VALUE:
                    if (arguments != null) {
                        listener.onWidgetSecureRetrieveValue(arguments.getString(KEY_KEY),
                                arguments.getString(KEY_CALLBACK));
                    }
                    break;

                case BROWSER_MESSAGE:
                    if (arguments != null) {
                        listener.onBrowserMessage(arguments.getString(KEY_MESSAGE));
                    }
                    break;

                default:
                    break;
            }
        } catch (JSONException e) {
            ButtonLog.warn(TAG, "Failed to parse JS Bridge message", e);
        }
    }

    /**
     * Passing null turns off dispatch of later messages.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Each callback corresponds to one message type and runs synchronously inside
     * onMessageReceived.
     */
    public interface Listener {

        // Boost Ready
        // arguments: { "success": true }
        void onWidgetReady(boolean success);

        /**
         * Receives the required "message" argument of a Browser Message.
         */
        void onBrowserMessage(String message);

        // Purchase Path
        // arguments: { "url": ..., "merchant_organization_id": ..., "bvpt": { ... } }
        void onPurchasePath(String deeplink, @Nullable String merchantOrganizationId, @Nullable JSONObject bvpt);

        /**
         * Receives "store_id" and "url" from an App Install message, either of which may be null.
         */
        void onInstallApp(@Nullable String inAppStoreId, @Nullable String fallbackUrl);

        // Open URL
        // arguments: { "url": ..., "target": ... }
        void onOpenUrl(String deeplink, String target);

        // Track Event
        void onTrackEvent(String eventName, @Nullable JSONObject eventValue);

        /**
         * Called only with a non-null Widget; a failed parse goes to onWidgetDismiss instead.
         */
        void onWidgetDisplay(Widget widget);

        // Widget Dismissed
        void onWidgetDismiss();

        /**
         * Reads no arguments, so it fires even when arguments are absent.
         */
        void onWebViewDismiss();

        /**
         * referenceId is the required "callback" argument.
         */
        void onBrowserGetContext(String referenceId);

        // Browser Activity
        // arguments: { "activity_data": { "key": "value" } } | {}
        void onBrowserActivity(String originUrl, JSONObject activityData);

        // Cache Set Value
        // arguments: { "key": "k", "value": "v" }
        void onBrowserCacheStoreValue(String key, @Nullable String value);

        // Cache Get Value
        void onBrowserCacheRetrieveValue(String key, String referenceId);

        // Widget Secure Get Value
        void onWidgetSecureRetrieveValue(String key, String referenceId);
    }
}
