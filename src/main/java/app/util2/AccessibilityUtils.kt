/*
 * Builds the text read aloud for a chat message, choosing by message type how the message body and
 * a caller-supplied accessibility text are combined, and lets a view be marked as an accessibility
 * heading.
 */
package app.util2

import android.content.Context
import android.view.View
import app.logging.AppLogger
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.lp_structured_content.utils.getSCAccessibilityAnnounce
import com.evdedex.messaging.model.MessagingChatMessage
import org.json.JSONObject

/**
 * Form bodies are JSON whose title leads the phrase, e.g. {"title":"Survey"} with "Tap to fill"
 * gives "Survey. Tap to fill". A body that fails to parse or lacks a title is logged, becomes null
 * through getOrNull, and the trailing elvis turns that into an empty string.
 */
fun MessagingChatMessage.getAccessibilityText(accessibilityText: String, context: Context): String {
    return when (messageType) {
        MessagingChatMessage.MessageType.AGENT_FORM -> {
            runCatching {
                JSONObject(text).getString("title") + ". " + accessibilityText
            }.onFailure {
                AppLogger.instance.logError(
                    "AccessibilityUtils",
                    ErrorCode.ERR_000000A2,
                    "JSONException while unpacking Agent Form.",
                    it
                )
            }.getOrNull()
        }

        MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT -> {
            runCatching {
                JSONObject(text).getSCAccessibilityAnnounce(context)
            }.onFailure {
                AppLogger.instance.logError(
                    "AccessibilityUtils",
                    ErrorCode.ERR_000000A2,
                    "JSONException while unpacking Structure content.",
                    it
                )
            }.getOrNull()
        }

        MessagingChatMessage.MessageType.AGENT_URL -> {
            text + ". " + accessibilityText
        }

        // Hyperlink messages are read from the accessibility text alone, while any type not listed
        // falls back to the raw body.
        MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK -> {
            accessibilityText
        }

        else -> text

    } ?: ""

}
fun View.setAccessibilityHeading(isHeading: Boolean) {
    isAccessibilityHeading = isHeading
}
