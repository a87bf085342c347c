package com.calravex.sdk.model

import com.calravex.util.deserializers.DateDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Date

/**
 * A credit monitoring alert from one bureau; its details arrive under "alertDetails".
 */
class CreditMonitoringAlert(
    var createDate: Date? = null,
    var viewedDate: Date? = null,
    override var id: Long = 0,
    var category: String? = null,
    var viewed: Boolean = false,
    var bureau: String? = null,
    var alertDetailsURL: String? = null,
    override var title: String? = null,
    override var enhancedTitle: String? = null
) : Serializable, Notifiable {

    @Transient
    var alertDetailsObject: CreditMonitoringAlertDetail? = null

    /**
     * The bureau as it is shown, or null for a bureau that isn't one of the three.
     */
    fun getFormattedBureau(): String? = when (bureau) {
        "EXPERIAN" -> "Experian"
        "TRANS_UNION" -> "TransUnion"
        "EQUIFAX" -> "Equifax"
        else -> null
    }

    /**
     * Parses the alert's own fields, then its details through the context, so the details get
     * their own deserializer.
     */
    class CreditMonitoringAlertDetailDeserealizer : JsonDeserializer<CreditMonitoringAlert> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CreditMonitoringAlert {
            val alert = baseGson.fromJson(json, CreditMonitoringAlert::class.java)
            val details = json.asJsonObject.get("alertDetails")
            if (details != null && !details.isJsonNull) {
                alert.alertDetailsObject = context.deserialize(details, CreditMonitoringAlertDetail::class.java)
            }
            return alert
        }
    }

    companion object {
        private const val serialVersionUID = 2217395567245108163L
        private val baseGson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()

        /**
         * The alert categories whose detail screen shows a full description with next steps.
         */
        @JvmStatic
        fun getFullDescriptionCategories(): List<String> = listOf(
            "Paid Tradeline", "Closed Account", "New Address", "Improved Account",
            "Credit Score Increase", "Credit Score Decrease"
        )
    }
}
