/*
 * Serves as the upload callback for error and feature-use reports. Success is ignored. A failure
 * sends the certificate-error broadcast when the peer could not be verified, then is only logged
 * as a warning.
 */
package com.evdedex.infra.loggos

import com.evdedex.infra.utils.BroadcastHelper
import app.logging.AppLogger
import org.json.JSONObject
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Callback for uploading reports to loggos
 */
class ErrorUploadCallback : LoggosUploader.Callback2 {
    override fun onSuccess(result: String) {    /* no op */  }

    override fun onFailure(messages: List<JSONObject>?, error: Throwable) {
        if(error is SSLPeerUnverifiedException){
            BroadcastHelper.sendBroadcast("certificate_error_action")
        }
        AppLogger.instance.warn(TAG, "uploadNow: Failed to upload error report to loggos: $error")

    }

    companion object {
        private const val TAG = "Loggos"
    }
}
