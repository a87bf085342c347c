/*
 * Turns JSON action arrays into MessageOption lists, and builds the SharedPreferences store for
 * welcome messages, which reads and writes through a content provider.
 */
package com.evdedex.messaging.wm

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.model.MessageOption
import org.json.JSONArray
import org.json.JSONObject
import preferences.ContentProviderPreferences
import provider.ProviderReader
import provider.buildUri
import provider.ProviderWriter
import app.consumer.toQuickReplyStyle

/**
 * Missing text or value become empty strings, missing metadata becomes an empty array, and a
 * missing style becomes null.
 */
private fun parseMessageOption(json: JSONObject): MessageOption {
    return MessageOption(
        json.optString("action.text"),
        json.optString("action.value"),
        json.optJSONArray("action.metadata") ?: JSONArray(),
        json.optJSONObject("action.style")?.toQuickReplyStyle()
    )
}

internal fun JSONArray.toMessageOptions(): List<MessageOption> {
    // An empty array gives an empty list. An element that is not a JSON object makes getJSONObject
    // throw.
    return (0 until length()).asSequence().map { index -> getJSONObject(index) }.map { parseMessageOption(it) }.toList()
}

/**
 * Provides a [SharedPreferences] interface backed by a content provider.
 */
internal fun Context.getWelcomeMessagePreferences(): SharedPreferences {
    // The writer and the reader share one URI generator, so both address the same entries.
    val objectUriGenerator = { id: String, mimeType: String -> buildUri(this, id, mimeType) }
    return ContentProviderPreferences(ProviderWriter(contentResolver, objectUriGenerator), ProviderReader(contentResolver, objectUriGenerator))
}
