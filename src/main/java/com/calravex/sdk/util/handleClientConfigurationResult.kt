/*
 * Turns a client-configuration result into a Configuration for the callback. The raw JSON is saved
 * to CSPreferences only when parsing yields an object with an id. Errors pass straight through.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.Configuration
import com.calravex.util.CSPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun handleClientConfigurationResult(
    result: HTTPRestClient.Result<JsonObject>,
    callback: CallBack.ClientConfigurationCallback
) {
    when (result) {
        is HTTPRestClient.Result.Success -> {
            val jsonObject = result.data
            var configurationJson: Configuration? =
                Gson().fromJson(jsonObject.toString(), Configuration::class.java)

            // Parsing can give null or an object without an id; neither case is stored.
            if (configurationJson != null && configurationJson?.id != null) {
                CSPreferences.setClientConfiguration(jsonObject)
            } else {
                // A default object replaces it, so a Success never reaches the callback as null.
                configurationJson = Configuration()
            }
            callback.onResponse(configurationJson, null)
        }
        is HTTPRestClient.Result.Error -> {
            callback.onResponse(null, result.serverError)
        }
    }
}
