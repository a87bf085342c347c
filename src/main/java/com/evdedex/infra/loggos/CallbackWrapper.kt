package com.evdedex.infra.loggos

import com.evdedex.infra.utils.BroadcastHelper
import org.json.JSONObject
import javax.net.ssl.SSLPeerUnverifiedException

/*
* Wrapper of @LoggosUploader.Callback2
* Sends BroadcastHelper.sendBroadcast("certificate_error_action") if the error is
* @SSLPeerUnverifiedException and then forwards the result to the wrapped callback.
* */
class CallbackWrapper(private val callback: LoggosUploader.Callback2) : LoggosUploader.Callback2 {
    /**
     * Success passes straight through with no side effects.
     */
    override fun onSuccess(result: String) {
        callback.onSuccess(result)
    }

    override fun onFailure(messages: List<JSONObject>?, error: Throwable) {
        // The is check also matches subclasses of SSLPeerUnverifiedException. The broadcast goes
        // out before the wrapped callback sees the error.
        if(error is SSLPeerUnverifiedException){
            BroadcastHelper.sendBroadcast("certificate_error_action")
        }
        callback.onFailure(messages, error)
    }
}
