/*
 * Builds spoken accessibility text from structured-content JSON trees. getSCAccessibilityAnnounce
 * is the entry point: a carousel with elements is announced as a count. Any other node is walked
 * by listAllAnnouncement, which turns each node's chosen title into a type-specific phrase through
 * buildAnnouncement and then recurses into "elements". Link details come from the node's
 * "click.actions" array: hasLink scans every action, while linkElement takes only the first one.
 */
package com.evdedex.lp_structured_content.utils

import android.content.Context
import com.evdedex.lp_structured_content.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Nodes of these types get a phrase even when they have no tooltip, title or text.
 */
private val emptyTextTypes = listOf("map", "image")

/**
 * Blank phrases, such as those from unknown types, are dropped and the rest are joined with the
 * default ", " separator, e.g. ["Text, Hi", "Link"] becomes "Text, Hi, Link".
 */
internal fun JSONObject.asAccessibilityString(context: Context): String {
    val stringBuilder = StringBuilder()
    val text = listAllAnnouncement(context)
        .filter { it.isNotBlank() }
        .joinToString()

    stringBuilder.append(text)
    return stringBuilder.toString()
}

/**
 * Yields opt(i) for each index, so entries come out as stored, including nulls; callers keep only
 * JSONObject entries.
 */
internal fun JSONArray.asSequence(): Sequence<Any?> = sequence {
    for (i in 0 until length()) {
        yield(opt(i))
    }
}

internal fun JSONObject.buildAnnouncement(
    context: Context,
    accessibilityTitle: String
): String {
    // A missing "type" reads as "", which falls to else and returns an empty phrase that
    // asAccessibilityString later filters out.
    when (optString("type")) {
        "text" -> context.getString(R.string.lp_accessibility_sc_text).let { text ->
            return "$text, $accessibilityTitle"
        }

        "image" -> return context.buildLinkedAnnouncement(
            resId = R.string.lp_accessibility_sc_image,
            title = accessibilityTitle,
            obj = linkElement
        )

        "map" -> return context.buildLinkedAnnouncement(
            resId = R.string.lp_accessibility_sc_map,
            title = accessibilityTitle,
            isLink = hasLink()
        )

        "button" -> return context.buildButtonAnnouncement(accessibilityTitle, hasLink())
        "link", "navigate" -> return "$accessibilityTitle, ${context.getString(R.string.lp_accessibility_sc_link)}"
        else -> return ""
    }
}

internal fun Context.buildButtonAnnouncement(title: String, isLink: Boolean) = buildString {
    append(title)
    append(", ")
    if (isLink) {
        append(getString(R.string.lp_accessibility_sc_link))
    } else {
        append(getString(R.string.lp_accessibility_sc_button))
    }
}

internal fun Context.buildLinkedAnnouncement(resId: Int, title: String, obj: JSONObject?) =
    buildString {
        append(getString(resId))

        // The title is skipped when it matches the first action's name, so the same words are not
        // spoken twice.
        if (title.isNotBlank() && title != obj?.optString("name")) {
            append(", ")
            append(title)
        }

        if (obj != null) {
            append(", ")
            // A navigate action without a name falls back to its "la" and "lo" values. A link
            // action without a name falls back to its uri. Any other action type falls back to the
            // generic link string.
            append(
                when (obj.optString("type")) {
                    "navigate" -> obj.optStringOrNull("name")
                        ?: "${obj.optString("la")} ${obj.optString("lo")}"

                    "link" -> obj.optStringOrNull("name")
                        ?: obj.optStringOrNull("uri")

                    else -> null
                } ?: getString(R.string.lp_accessibility_sc_link)
            )
        }
    }

/**
 * This map overload only says that a link exists, not where it leads.
 */
internal fun Context.buildLinkedAnnouncement(resId: Int, title: String, isLink: Boolean): String =
    buildString {
        append(getString(resId))

        if (title.isNotBlank()) {
            append(", ")
            append(title)
        }

        if (isLink) {
            append(", ")
            append(getString(R.string.lp_accessibility_sc_link))
        }
    }

internal val JSONObject.elementsCount
    get() = optJSONArray("elements")?.length() ?: 0

/**
 * Returns false when "click" or "actions" is missing, and true if any action object has type link
 * or navigate.
 */
fun JSONObject.hasLink(): Boolean =
    optJSONObject("click")?.optJSONArray("actions")
        ?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.map { it.optString("type") }
        ?.any { it == "link" || it == "navigate" }
        ?: false

/**
 * Takes the first action object whatever its type; an unsupported type is then announced with the
 * generic link string.
 */
internal val JSONObject.linkElement: JSONObject?
    get() = optJSONObject("click")?.optJSONArray("actions")
        ?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.firstOrNull()

internal fun JSONObject.getSCAccessibilityAnnounce(context: Context): String {
    val elementsCount = elementsCount
    // A carousel with no elements uses the single-element form, so the plural string is only given
    // a count of 1 or more.
    return if (!isCarousel || elementsCount < 1) {
        context.getString(R.string.lp_sc_single_element, asAccessibilityString(context))
    } else {
        context.getString(R.string.lp_sc_plural_elements, elementsCount)
    }
}

internal val JSONObject.isCarousel
    get() = optString("type") == "carousel"

internal fun JSONObject.listAllAnnouncement(context: Context): List<String> {
    val titles = listOf(optString("tooltip"), optString("title"), optString("text"))
        .filter { it.isNotBlank() }
    // Only the first non-blank of tooltip, title and text is used, in that priority. Child phrases
    // follow the node's own phrase in depth-first order.
    return (titles.take(1).map { buildAnnouncement(context, it) }.toMutableList().run {
        // Maps and images are announced even without any title text
        if (this.isEmpty() && emptyTextTypes.contains(optString("type"))) {
            add(buildAnnouncement(context, ""))
        }
        this
    } + (optJSONArray("elements")
        ?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.map { it.listAllAnnouncement(context) }
        ?.flatten()
        ?.toList() ?: emptyList()))
}

/**
 * Treats a missing, empty or whitespace-only value as null so callers can chain ?: fallbacks.
 */
internal fun JSONObject.optStringOrNull(key: String): String? = optString(key).let {
    if (it.isBlank()) {
        return null
    } else it
}
