/*
 * Holds one credit monitoring alert detail and turns its JSON into that object. The custom Gson
 * deserializer first maps the whole JSON with the default Gson returned by
 * HTTPRestClient.getDefaultGson. It then reads the raw accountBalance, amountBalance and
 * amountDelinquent keys by hand and stores them as doubles in the matching *Parsed properties.
 * isCollectionStatus reads status after loading and checks it against one fixed status label.
 */
package com.calravex.sdk.model

import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a JSON key that is absent simply leaves its
 * property null.
 */
data class CreditMonitoringAlertDetail(
    var address: Address? = null,
    var phone: String? = null,
    var entityName: String? = null,
    var industryType: String? = null,
    var totalCount: Int? = null,
    var closedDate: Date? = null,
    var creditLimit: String? = null,
    var status: String? = null,
    var referenceNumber: String? = null,
    var accountNumber: String? = null,
    var creditorPreferredContact: String? = null,
    var consumerStatement: String? = null,
    var processedDate: String? = null,
    var reportedDate: Date? = null,
    var comments: String? = null,
    var publicRecordType: String? = null,
    var requesterName: String? = null,
    var requesterAddress: String? = null,
    var requesterPhone: String? = null,
    var plaintiff: String? = null,
    var accountBalanceParsed: Double? = null,
    var amountDelinquentParsed: Double? = null,
    var amountBalanceParsed: Double? = null,
    var tuAdditionalInformation: TUAdditionalInformation? = null
) : Serializable {


    companion object {
        /**
         * Fixed so that Java serialization compares against this value instead of computing one
         * from the class shape.
         */
        private const val serialVersionUID = -5631992351476443791L
        private const val COLLECTION_STATUS = "Collection/Chargeoff"
        private const val ACCOUNT_BALANCE_FIELD = "accountBalance"
        private const val AMOUNT_BALANCE_FIELD = "amountBalance"
        private const val AMOUNT_DELINQUENT_FIELD = "amountDelinquent"
    }

    /**
     * Uses Kotlin's nullable String.equals, so a null status returns false. For example,
     * "collection/chargeoff" returns true because case is ignored.
     */
    fun isCollectionStatus(): Boolean {
        return status.equals(COLLECTION_STATUS, ignoreCase = true)
    }

    /**
     * Deserializes the alert detail and parses the balance fields into doubles,
     * leaving them null when the source value is an empty string.
     */
    class CMAlertDetailDeserializer : JsonDeserializer<CreditMonitoringAlertDetail> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CreditMonitoringAlertDetail {
            // The base mapping comes from the default Gson, not from the passed context. The three
            // *Parsed properties are then overwritten below only when their raw key holds a
            // non-null value.
            val creditMonitoringAlertDetail: CreditMonitoringAlertDetail =
                HTTPRestClient.getDefaultGson().fromJson(json, CreditMonitoringAlertDetail::class.java)
            // asJsonObject throws IllegalStateException if the element is not a JSON object.
            val src: JsonObject = json.asJsonObject
            var value: JsonElement?
            if (src.has(ACCOUNT_BALANCE_FIELD)) {
                value = src.get(ACCOUNT_BALANCE_FIELD)
                // A key that is present but set to JSON null is skipped, so the property keeps
                // whatever the base mapping gave it.
                if (value != null && !value.isJsonNull) {
                    // asJsonPrimitive throws if the value is an object or array. A string like
                    // "125.50" becomes 125.5, an empty string "" becomes null, and a non-numeric
                    // string makes asDouble throw NumberFormatException.
                    if (value.asJsonPrimitive.isString) {
                        val tempValue = value.asString
                        if (tempValue.isNullOrEmpty()) {
                            creditMonitoringAlertDetail.accountBalanceParsed= null
                        }else{
                            creditMonitoringAlertDetail.accountBalanceParsed = value.asDouble
                        }
                    } else {
                        // A numeric primitive such as 125.5 is read directly. A boolean primitive
                        // would make asDouble throw.
                        creditMonitoringAlertDetail.accountBalanceParsed = value.asDouble
                    }
                }
            }
            // Follows the same present, non-null and empty-string rules as the account balance
            // block, here for amountBalance.
            if (src.has(AMOUNT_BALANCE_FIELD)) {
                value = src.get(AMOUNT_BALANCE_FIELD)
                if (value != null && !value.isJsonNull) {
                    if (value.asJsonPrimitive.isString) {
                        val tempValue = value.asString
                        if (tempValue.isNullOrEmpty()) {
                            creditMonitoringAlertDetail.amountBalanceParsed = null
                        }else{
                            creditMonitoringAlertDetail.amountBalanceParsed = value.asDouble
                        }
                    } else {
                        creditMonitoringAlertDetail.amountBalanceParsed = value.asDouble
                    }
                }
            }
            // Follows the same rules again for amountDelinquent. The three blocks are independent,
            // so any one of the keys may be missing.
            if (src.has(AMOUNT_DELINQUENT_FIELD)) {
                value = src.get(AMOUNT_DELINQUENT_FIELD)

                if (value != null && !value.isJsonNull) {
                    if (value.asJsonPrimitive.isString) {
                        val tempValue = value.asString
                        if (tempValue.isNullOrEmpty()) {
                            creditMonitoringAlertDetail.amountDelinquentParsed = null
                        }else{
                            creditMonitoringAlertDetail.amountDelinquentParsed = value.asDouble
                        }
                    } else {
                        creditMonitoringAlertDetail.amountDelinquentParsed = value.asDouble
                    }
                }
            }
            // Any *Parsed property not set above keeps its value from the base mapping, which is
            // null when nothing mapped it.
            return creditMonitoringAlertDetail
        }
    }

}
