package transact

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import financial.atomic.transact.Config.TaskStatusUpdate
import financial.atomic.transact.Config.TransactAuthStatusUpdate
import financial.atomic.transact.Transact
import financial.atomic.transact.Transact.Event
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

abstract class TransactReceiver: BroadcastReceiver() {
    /**
     * Called when a [Transact.Event.OPEN_URL] broadcast is received.
     *
     * Override this to manually open a URL or supply custom behaviours
     *
     * @param [data] The event data which contains the url
     * @param [context] The calling / receiving context (may be null)
     */
    open fun onOpenUrlData(data: JSONObject, context: Context?) {

    }

    /**
     * Called when a [Transact.Event.OPEN_URL] broadcast is received, after [onOpenUrlData].
     * By default this opens the URL in a new task when a context is available.
     *
     * Override this to supply custom URL launching behaviours, extra params etc
     *
     * @param [url] [Uri] the target URL to launch
     * @param [context] [Context] (may be null) the calling / receiving context from [onReceive]
     */
    open fun openUrl(url: Uri, context: Context?) {
        // Without a context, the URL is never opened and nothing is logged.
        context?.let { ctx ->
            val intent = Intent(Intent.ACTION_VIEW, url).apply {
                // A receiver context is not an Activity, so starting an activity from it requires
                // FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val extras = Bundle()
            extras.putBoolean("new_window", true);
            intent.putExtras(extras)
            ctx.startActivity(intent)
        }
    }

    /**
     * Called when a [Transact.Event.AUTH_STATUS_UPDATE] broadcast is received, after
     * [onAuthStatusData]. This provides the decoded data.
     *
     * @param [authStatus] The deserialized Auth Status Update
     */
    open fun onAuthStatusUpdate(authStatus: TransactAuthStatusUpdate) {

    }


    /**
     * Called when a [Transact.Event.AUTH_STATUS_UPDATE] broadcast is received
     *
     * @param [data] The JSONObject containing the raw auth status update
     */
    open fun onAuthStatusData(data: JSONObject) {

    }

    /**
     * Called when a [Transact.Event.TASK_STATUS_UPDATE] broadcast is received, after
     * [onTaskStatusData]. Decoded data is provided.
     *
     * @param [taskData] [TaskStatusUpdate] The decoded version of the json
     */
    open fun onTaskStatusUpdate(taskData: TaskStatusUpdate) {

    }

    /**
     * Called when a [Transact.Event.TASK_STATUS_UPDATE] broadcast is received
     *
     * @param [data] The JSONObject containing the raw task status update
     *
     * @see [onTaskStatusUpdate]
     */
    open fun onTaskStatusData(data: JSONObject) {

    }

    /**
     * Ignores unknown keys and accepts lenient JSON in the builder used to decode auth status updates.
     */
    private fun configureJsonForAuth(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
    }

    /**
     * Ignores unknown keys and accepts lenient JSON in the builder used to decode task status updates.
     */
    private fun configureJsonForTask(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
    }

    /**
     * Set up a broadcast receiver with an intent filter and override these functions to get callbacks
     * when the user performs events inside Transact.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without extras is ignored.
        if (intent == null) {
            return
        }
        val extra = intent.extras ?: return
        val type: Event = try {
            // An unknown type name is logged and ignored. A missing type throws
            // NullPointerException from !!, which this catch does not handle.
            Transact.Event.valueOf(extra.getString("type")!!)
        } catch (exception: IllegalArgumentException) {
            //invalid type String
            Log.e("TBR", "Invalid Event Type", exception)
            return
        }
        // Missing data becomes an empty object, so the optString reads below yield "". Malformed
        // data throws JSONException out of onReceive.
        val json = JSONObject(extra.getString("data") ?: "{}")

        // The action is checked only after type and data have been parsed.
        if (intent.action != Transact.eventAction()) {
            Log.e("TBR", "Invalid Intent Action: ${intent.action}")
            return
        }

        // Each raw *Data callback runs before its typed callback.
        when (type) {
            Event.CLOSE -> {
                val reason = json.optString("reason")
                onCloseData(json)
                onClose(reason)
            }
            Event.LAUNCH -> {
                onLaunch()
            }
            Event.FINISH -> {
                val taskId = json.optString("taskId")
                onFinishData(json)
                onFinish(taskId)
            }
            Event.INTERACTION -> {
                val name = json.optString("name")
                // A missing or non-object value becomes an empty object.
                val value = json.optJSONObject("value") ?: JSONObject()

                onInteractionData(json)
                onInteraction(name, value)
            }
            Event.DATA_REQUEST -> {
                val fields = mutableListOf<String>()
                // Missing fields give an empty list. getString coerces non-string elements, so 5
                // becomes "5".
                val jsonArray = json.optJSONArray("fields") ?: JSONArray()

                for (i in 0 until jsonArray.length()) {
                    fields.add(jsonArray.getString(i))
                }
                onDataRequestData(json)
                onDataRequest(
                    fields,
                    json.optString("taskId"),
                    json.optString("userId"),
                    json.optString("identifier"),
                )
            }
            Event.OPEN_URL -> {
                onOpenUrlData(json, context)
                // An absent url parses to an empty Uri, which is still passed to openUrl.
                val url = Uri.parse(json.optString("url"))
                openUrl(url, context)
            }
            Event.TASK_STATUS_UPDATE -> {
                handleTaskStatusUpdate(json)
            }
            Event.AUTH_STATUS_UPDATE -> {
                handleAuthStatusUpdate(json)
            }
            else -> {
            }
        }
    }

    /**
     * Called when a [Transact.Event.LAUNCH] broadcast is received.
     */
    open fun onLaunch() {}

    /**
     * This is called after the `onCloseData` callback with the close reason.
     */
    open fun onClose(reason: String) {}

    /**
     * Called with the raw event data when a [Transact.Event.CLOSE] broadcast is received,
     * before [onClose].
     */
    @Throws(JSONException::class)
    open fun onCloseData(data: JSONObject) {}

    /**
     * This is called after `onFinishData` callback.
     * @param [taskId] the target task Id that was finished. May be empty.
     */
    open fun onFinish(taskId: String) {}

    /**
     * Called with the raw event data when a [Transact.Event.FINISH] broadcast is received,
     * before [onFinish].
     */
    open fun onFinishData(data: JSONObject) {}

    /**
     * This is called after `onInteractionData` callback with the interaction name and value.
     */
    open fun onInteraction(name: String, value: JSONObject) {}

    /**
     * Called with the raw event data when a [Transact.Event.INTERACTION] broadcast is received,
     * before [onInteraction].
     */
    open fun onInteractionData(data: JSONObject) {}

    /**
     * This is called after `onDataRequestData` callback with the requested fields and ids.
     */
    open fun onDataRequest(fields: List<String>, taskId: String, userId: String, identifier: String) {}

    /**
     * Called with the raw event data when a [Transact.Event.DATA_REQUEST] broadcast is received,
     * before [onDataRequest].
     */
    open fun onDataRequestData(data: JSONObject) {}

    /**
     * Decodes an auth status update, then passes the raw data to [onAuthStatusData]
     * and the decoded data to [onAuthStatusUpdate].
     */
    fun handleAuthStatusUpdate(json: JSONObject) {
        // Decoding happens before either callback. If it throws, neither onAuthStatusData nor
        // onAuthStatusUpdate runs.
        val codec  = Json(builderAction = ::configureJsonForAuth)
        val decoded = codec.decodeFromString(
            TransactAuthStatusUpdate.serializer(),
            json.toString(),
        )

        onAuthStatusData(json)
        onAuthStatusUpdate(decoded)
    }

    /**
     * Decodes a task status update, then passes the raw data to [onTaskStatusData]
     * and the decoded data to [onTaskStatusUpdate].
     */
    fun handleTaskStatusUpdate(json: JSONObject) {
        // Decoding happens before either callback. If it throws, neither onTaskStatusData nor
        // onTaskStatusUpdate runs.
        val codec  = Json(builderAction = ::configureJsonForTask)
        val decoded = codec.decodeFromString(
            TaskStatusUpdate.serializer(),
            json.toString(),
        )

        onTaskStatusData(json)
        onTaskStatusUpdate(decoded)
    }

}
