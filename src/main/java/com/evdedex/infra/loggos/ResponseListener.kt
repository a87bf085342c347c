/*
 * Adapts the HTTP client's callback to Callback2. It logs each outcome and forwards it to the
 * optional callback, handing back the sent messages on error.
 */
package com.evdedex.infra.loggos

import com.evdedex.infra.HttpCallback
import app.logging.AppLogger
import org.json.JSONObject

class ResponseListener(
    private val callback: LoggosUploader.Callback2?,
    private val messages: List<JSONObject>
) : HttpCallback<Any, Throwable> {

    public override fun onSuccess(o: Any) {
        // Assumes the client delivers a String; any other type throws ClassCastException here.
        val s = o as String
        notifySuccess(s)
    }

    fun notifySuccess(result: String) {
        AppLogger.instance.info(TAG, "Successfully uploaded report to Loggos.")
        callback?.onSuccess(result)
    }

    override fun onError(error: Throwable) {
        AppLogger.instance.logWarning(TAG, "Error uploading report to Loggos.", error)
        callback?.onFailure(messages, error)
    }

    companion object {
        private const val TAG = "LoggosUploader"
    }

}
