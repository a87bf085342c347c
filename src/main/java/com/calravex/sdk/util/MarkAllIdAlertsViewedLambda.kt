/*
 * Sends a viewed request for each listed ID alert and counts every reply, success or failure
 * alike, down a shared counter.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.ServerError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarkAllIdAlertsViewedLambda(
    private val listID: List<Long>,
    private val client: HTTPRestClient,
    private val counter: Ref.IntRef,
    private val callback: CallBack.EmptyCallback
) {
    fun run() {
        // The counter must start at the list size: with three ids, replies take it to 2, 1, then
        // 0. An empty list never calls back.
        listID.forEach { id ->
            client.idAlertViewed(id) { _: AlertViewedResponse?, _: ServerError? ->
                // Notify once, on the main thread, after the last alert has answered
                if (--counter.element == 0) {
                    // Going negative keeps later decrements from ever reaching zero again.
                    counter.element = -1
                    client.coroutineScope.launch(Dispatchers.Main) {
                        callback.onResponse()
                    }
                }
            }
        }
    }

}
