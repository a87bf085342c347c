/*
 * Models a non-credit identity alert whose content sits at report.inquiry.pda.detail, where it
 * holds inquiry (inq) and loan entries, and flattens those entries into label/value rows.
 * IDAlertNonCreditInfoDeserializer binds the JSON generically. It then uses getJsonDetail to walk
 * the same path in the raw JSON and rebinds loan and inq, so that a single object or an array both
 * become an array on the Detail. getNonCreditPropertyList reads Detail through detailReport, so it
 * sees single entries as one-element arrays once the object has been built by this deserializer.
 */
package com.calravex.sdk.model

import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import providers.StringProvider
import java.io.Serializable
import java.lang.reflect.Type

class IDAlertNonCreditInfo : Serializable {

    var report: Report? = null

    /**
     * Null-safe walk down report, inquiry, pda and detail; it returns null as soon as any link in
     * the chain is missing.
     */
    val detailReport: Detail?
        get() {
            if (report != null && report?.inquiry != null && report?.inquiry?.pda?.detail != null) {
                return report?.inquiry?.pda?.detail
            }
            return null
        }

    /**
     * All inquiry rows come first, then all loan rows, each group in array order. Every row starts
     * with a Type pair naming its kind; inquiry rows have six pairs and loan rows have seven. For
     * example, two inqs and one loan give three rows, and the first two of them are inquiries.
     * With no detail the result is an empty list.
     */
    fun getNonCreditPropertyList(stringProvider: StringProvider): List<List<Pair<String, String>>> {
        val list = mutableListOf<List<Pair<String, String>>>()
        detailReport?.inqArray?.forEach { inq ->
            val subList = mutableListOf<Pair<String, String>>()
            subList.add(Pair(stringProvider.getString(R.string.type), stringProvider.getString(R.string.inquiry)))
            subList.add(Pair(stringProvider.getString(R.string.date), inq.date))
            subList.add(Pair(stringProvider.getString(R.string.merchant), inq.merchant))
            subList.add(Pair(stringProvider.getString(R.string.location), inq.merchantLocation))
            subList.add(Pair(stringProvider.getString(R.string.time_key), inq.time))
            subList.add(Pair(stringProvider.getString(R.string.reason_camelcase), inq.reason))

            list.add(subList)
        }
        detailReport?.loanArray?.forEach { loan ->
            val subList = mutableListOf<Pair<String, String>>()
            subList.add(Pair(stringProvider.getString(R.string.type), stringProvider.getString(R.string.loan)))
            subList.add(Pair(stringProvider.getString(R.string.date), loan.date))
            subList.add(Pair(stringProvider.getString(R.string.amount), loan.amount))
            subList.add(Pair(stringProvider.getString(R.string.status), loan.status))
            subList.add(Pair(stringProvider.getString(R.string.merchant), loan.merchant))
            subList.add(Pair(stringProvider.getString(R.string.location), loan.merchantLocation))
            subList.add(Pair(stringProvider.getString(R.string.phone), loan.phone))

            list.add(subList)
        }
        return list
    }


    class IDAlertNonCreditInfoDeserializer : JsonDeserializer<IDAlertNonCreditInfo> {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDAlertNonCreditInfo {
            // Generic binding comes first. The blocks below replace loanArray and inqArray only
            // when the key is present as an array or an object; any other shape keeps the
            // generically bound value.
            val info = HTTPRestClient.Companion.defaultGson.fromJson(json, IDAlertNonCreditInfo::class.java)
            val jsonObject = json.asJsonObject
            val detail = getJsonDetail(jsonObject)
            // "loan" and "inq" may each arrive either as an array or as a single object
            if (detail != null) {
                if (detail.get("loan") != null) {
                    if (detail.get("loan").isJsonArray) {
                        info.detailReport!!.loanArray = HTTPRestClient.Companion.defaultGson.fromJson(detail.get("loan"), Array<Loan>::class.java)
                    } else if (detail.get("loan").isJsonObject) {
                        // A single loan object is wrapped in a one-element array, so the property
                        // list can iterate it the same way as the array form.
                        info.detailReport!!.loanArray = arrayOf(HTTPRestClient.Companion.defaultGson.fromJson(detail.get("loan"), Loan::class.java))
                    }
                }
                if (detail.get("inq") != null) {
                    if (detail.get("inq").isJsonArray) {
                        info.detailReport!!.inqArray = HTTPRestClient.Companion.defaultGson.fromJson(detail.get("inq"), Array<Inq>::class.java)
                    } else if (detail.get("inq").isJsonObject) {
                        // Same wrapping for a single inquiry object, which keeps the inquiry and
                        // loan handling symmetric.
                        info.detailReport!!.inqArray = arrayOf(HTTPRestClient.Companion.defaultGson.fromJson(detail.get("inq"), Inq::class.java))
                    }
                }
            }
            return info
        }

        /**
         * Walks report, inquiry, pda and detail in the raw JSON one level at a time and returns
         * the detail object, or null as soon as a level is absent.
         */
        private fun getJsonDetail(jsonObject: JsonObject): JsonObject? {
            // The parameter is shadowed by a nullable local so that each step can reassign it as
            // the walk descends.
            var jsonObject: JsonObject? = jsonObject.getAsJsonObject("report")
            if (jsonObject != null) {
                jsonObject = jsonObject.getAsJsonObject("inquiry")
                if (jsonObject != null) {
                    jsonObject = jsonObject.getAsJsonObject("pda")
                    if (jsonObject != null) {
                        jsonObject = jsonObject.getAsJsonObject("detail")
                        if (jsonObject != null) {
                            return jsonObject
                        }
                    }
                }
            }
            return null
        }
    }

    companion object {
        private const val serialVersionUID = 568054160271312839L
        /**
         * A new array is created on each call, so a caller that modifies it does not affect other
         * callers.
         */
        fun getCategoriesArray(): Array<String> {
            return arrayOf("NON_CREDIT_ALERT", "NON_CREDIT_REPORT")
        }
    }
}
