/*
 * Receives messages posted from the Connect web page and turns them into ConnectCallback events or
 * browser actions. The cancel, done and error types report a payload and finish the activity,
 * while route and user only forward events. The url and closePopup types open or close a Custom
 * Tab through CustomTabsActivityManager, with popupOpen tracking whether one is open.
 */
package com.sylatix.openbanking.connect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import connectsdk.ConnectCallback;

import androidx.browser.customtabs.CustomTabsIntent;

import org.json.JSONException;
import org.json.JSONObject;

// The native side of the javascript to native bridge. The web side listens for the callbacks of these events
class JsBridge {
    private ConnectCallback callback;
    private Activity activity;
    private Connect connect;
    /**
     * Set by openCustomTab and cleared by closePopup, so a closePopup with no tab open does
     * nothing.
     */
    private Boolean popupOpen = false;

    public JsBridge(Activity activity, ConnectCallback callback) {

        this.activity = activity;
        // The activity must be a Connect, or the cast throws here.
        this.connect = (Connect) activity;
        this.callback = callback;
    }

    private void finishActivity() {
        this.activity.finish();
    }

    /**
     * The payload comes from "data" if present, else from "query", else it is an empty object, so
     * callbacks never get null.
     */
    private JSONObject getPayload(JSONObject message) {
        JSONObject payload = new JSONObject();

        try {
            payload = message.getJSONObject("data");
        } catch (Exception e) {
            try {
                payload = message.getJSONObject("query");
            } catch (Exception ex) {
                // error accessing data
            }

        }

        return payload;
    }

    // closes a popup opened by openCustomTab, if one is open
    public void closePopup() {
        if (!popupOpen) {
            return;
        }

        popupOpen = false;
        // CLEAR_TOP brings the manager back over the browser. Its next onResume then finishes it,
        // and its onDestroy notifies Connect.
        this.activity.startActivity(CustomTabsActivityManager.createNewTaskIntent(activity));
    }


    // opens the given url in a Chrome Custom Tab
    public void openCustomTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        Intent i = customTabsIntent.intent;
        i.setData(Uri.parse(url));

        popupOpen = true;
        // The activity is passed twice: once as the intent's context and once as the page the
        // manager notifies when the browser closes.
        this.activity.startActivity(CustomTabsActivityManager.createBrowserIntent(activity, i, activity));
    }

    // Receives messages posted by the web page
    @JavascriptInterface
    public void postMessage(String message) throws JSONException {
        JSONObject messageBody;
        String postMessageType;
        // Messages that cannot be parsed or that have no type are dropped silently.
        try {
            messageBody = new JSONObject(message);
            postMessageType = messageBody.getString("type");
        } catch (Exception e) {
            return;
        }

        if (postMessageType.equals("cancel")) {
            callback.onExit(getPayload(messageBody));
            finishActivity();
            return;
        } else if (postMessageType.equals("done")) {
            callback.onSuccess(getPayload(messageBody));
            finishActivity();
            return;
        } else if (postMessageType.equals("error")) {
            callback.onError(getPayload(messageBody));
            finishActivity();
            return;
        } else if (postMessageType.equals("route")) {
            callback.onEvent(getPayload(messageBody));
            return;
        } else if (postMessageType.equals("user")) {
            callback.onEvent(getPayload(messageBody));
            return;
        }
        else if(postMessageType.equals("ack")) {
            connect.onAck();
        }


        else if (postMessageType.equals("url")) {
            try {
                // A url message without a url field opens nothing.
                String url = messageBody.getString("url");
                openCustomTab(url);

            } catch (JSONException e) {
                // missing url for popup to open
            }
        } else if (postMessageType.equals("closePopup")) {
            closePopup();
        }

    }
}
