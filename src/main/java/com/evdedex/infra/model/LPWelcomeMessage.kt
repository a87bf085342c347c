package com.evdedex.infra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The welcome message shown at the start of a conversation: its text, how often it is shown, and
 * the quick-reply options offered with it.
 */
@Parcelize
class LPWelcomeMessage @JvmOverloads constructor(
    var messageText: String?,
    var messageFrequency: MessageFrequency = MessageFrequency.FIRST_TIME_CONVERSATION,
    var messageOptions: List<MessageOption> = emptyList()
) : Parcelable {

    /**
     * The options as a JSON array in the welcome-message store's form (action.text, action.value,
     * and with [withMetadata] each option's action.metadata).
     */
    fun getOptionsJson(withMetadata: Boolean): String {
        val array = org.json.JSONArray()
        messageOptions.forEach { option ->
            val json = org.json.JSONObject().put("action.text", option.label).put("action.value", option.text)
            if (withMetadata && option.options != null) json.put("action.metadata", option.options)
            array.put(json)
        }
        return array.toString()
    }

    /** Stored by ordinal. */
    enum class MessageFrequency {
        FIRST_TIME_CONVERSATION,
        EVERY_CONVERSATION;

        companion object {
            /** An ordinal that names no frequency is the first-time one, as a missing value is. */
            @JvmStatic
            fun fromOrdinal(ordinal: Int): MessageFrequency = values().getOrElse(ordinal) { FIRST_TIME_CONVERSATION }
        }
    }
}
