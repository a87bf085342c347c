/*
 * Posts a batch of JSON messages as one JSON array to the given domain's loggos log endpoint. The
 * HTTP outcome returns through ResponseListener, which reports it through Callback2.
 */
package com.evdedex.infra.loggos

import android.net.Uri
import body.JsonRequestBody
import com.evdedex.infra.network.http.request.PostRequest
import com.evdedex.infra.otel.LPTraceType
import http.HttpClient
import app.logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * LoggosUploader is responsible for building the HTTP request and sending reports to Loggos.
 */
open class LoggosUploader {

    interface Callback2 {
        fun onSuccess(result: String)
        fun onFailure(messages: List<JSONObject>?, error: Throwable)
    }

    open fun sendLogs(domain: String, messages: MutableList<JSONObject>, certificates: List<String>, callback: Callback2?) {
        // Returns without invoking callback, so callers get no result in this case.
        if (domain.isEmpty() || messages.isEmpty()) {
            AppLogger.instance.warn(TAG, "Domain or Message is empty. Did not send log to Loggos.")
            return
        }

        val body = JSONArray()
        for (message in messages) {
            body.put(message)
        }

        // Domain is placed in as the host with no validation; the appName query parameter is then
        // appended.
        val baseUrl = String.format("https://%s/api/loggos/log/", domain)
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("appName", "messaging_SDK_Android")
            .build()
        val postRequest = PostRequest(uri.toString(), LPTraceType.HTTP_REQUEST)
        postRequest.body = JsonRequestBody(body)
        // The certificate list travels in the request's parameters field.
        postRequest.parameters = certificates
        // The listener keeps the original messages so a failure can hand them back.
        postRequest.setCallback(ResponseListener(callback, messages))
        HttpClient.execute(postRequest)
    }

    companion object {
        private const val TAG = "LoggosUploader"
    }
}
