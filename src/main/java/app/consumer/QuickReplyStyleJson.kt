/*
 * Converts QuickReplyStyle to and from JSON, using hyphenated keys for the colors and the border
 * radius. Reading fills in defaults for missing keys, and writing leaves out empty or absent
 * values, so a missing color reads as empty and is not written back.
 */
package app.consumer

import com.evdedex.infra.model.QuickReplyStyle

import org.json.JSONObject

internal fun JSONObject.toQuickReplyStyle(): QuickReplyStyle {
    return QuickReplyStyle(
            bold = optBoolean("bold", false),
            italic = optBoolean("italic", false),
            textColor = optString("color"),
            borderColor = optString("border-color"),
            borderRadius = optInt("border-radius", -1).takeIf { it >= 0 },
            backgroundColor = optString("background-color"))
}

/**
 * Returns the same object in both branches, so calls can be chained whether or not the key is
 * written.
 */
private fun JSONObject.putOptInt(key: String, value: Int?): JSONObject {
    return if (value != null) {
        put(key, value)
    } else {
        this
    }
}

private fun JSONObject.putOptString(key: String, value: String?): JSONObject {
    return if (value != null) {
        put(key, value)
    } else {
        this
    }
}

/**
 * Empty color strings are dropped, so a style read from JSON with no "color" key is written again
 * without one.
 */
internal fun QuickReplyStyle.toJson(): JSONObject {
    return JSONObject()
        .put("bold", bold)
        .put("italic", italic)
        .putOptString("color", textColor?.takeIf { it.isNotEmpty() })
        .putOptString("background-color", backgroundColor?.takeIf { it.isNotEmpty() })
        .putOptString("border-color", borderColor?.takeIf { it.isNotEmpty() })
        .putOptInt("border-radius", borderRadius)
}
