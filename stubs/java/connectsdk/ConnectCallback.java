// Stand-in for the Connect SDK's callback interface (not served by any registry): the members the
// app's callback implements.
package connectsdk;

import org.json.JSONObject;

/**
 * What the bank-linking Connect screen reports to the app, in the form the app's callback
 * (FunnelTransferFundsFragment) implements. JsBridge hands each page message on: "done" as
 * onSuccess, "cancel" as onExit, "error" as onError, "route" and "user" as onEvent; the page's
 * first full load is onOpen and the screen's end is onClose.
 */
public interface ConnectCallback {
    void onSuccess(JSONObject data);

    void onError(JSONObject data);

    void onEvent(JSONObject data);

    void onExit(JSONObject data);

    void onOpen();

    void onClose(JSONObject data);
}
