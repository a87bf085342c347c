/*
 * Models an identity-alert cyber agent response as a Report holding an array of Record entries,
 * and turns those records into label/value rows for display. IDAlertCyberAgentDeserializer first
 * binds the whole JSON with the shared Gson instance. It then rebinds the report's record field so
 * that a lone record object and a record array both end up as an array. getCyberAgentPropertyList
 * reads that array afterwards and produces one list of label/value pairs per record. The companion
 * supplies two fixed category names and two match constants.
 */
package com.calravex.sdk.model

import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import providers.StringProvider
import java.io.Serializable
import java.lang.reflect.Type

class IDAlertCyberAgent : Serializable {

    /**
     * Shortcut to the report's records; it is null when there is no report or when the report
     * holds no array.
     */
    val record: Array<Report.Record>?
        get() = report?.getRecord()

    var report: IDAlertCyberAgent.Report? = null

    /**
     * Builds one inner list per record, in array order, pairing a localized label with the
     * record's value in a fixed order of fifteen entries. With no report or no records the result
     * is an empty list, not null. creationDate, password and match are not included in the rows.
     */
    fun getCyberAgentPropertyList(stringProvider: StringProvider): List<List<Pair<String, String>>> {
        val list = mutableListOf<List<Pair<String, String>>>()
        report?.getRecord()?.forEach { record ->
            val subList = mutableListOf<Pair<String, String>>()
            subList.add(Pair(stringProvider.getString(R.string.date_of_birth), record.dob))
            subList.add(Pair(stringProvider.getString(R.string.address_state), record.addrstate))
            subList.add(Pair(stringProvider.getString(R.string.bank_route), record.bankroute))
            subList.add(Pair(stringProvider.getString(R.string.ebay_password), record.ebaypwd))
            subList.add(Pair(stringProvider.getString(R.string.email), record.email))
            subList.add(Pair(stringProvider.getString(R.string.country), record.addrcountry))
            subList.add(Pair(stringProvider.getString(R.string.credit_card_number), record.cardnum))
            subList.add(Pair(stringProvider.getString(R.string.credit_card_expiry), record.cardexpdate))
            subList.add(Pair(stringProvider.getString(R.string.ssn), record.ssn))
            subList.add(Pair(stringProvider.getString(R.string.phone), record.phone))
            subList.add(Pair(stringProvider.getString(R.string.passport_numer), record.passportnum))
            subList.add(Pair(stringProvider.getString(R.string.passport_issue_date), record.passportissuedate))
            subList.add(Pair(stringProvider.getString(R.string.passport_expiry_date), record.passportexpdate))
            // breachedsite and severity are the only nullable fields, so a null value becomes an
            // empty string and every pair keeps a non-null value.
            subList.add(Pair(stringProvider.getString(R.string.breached_site), record.breachedsite ?: ""))
            subList.add(Pair(stringProvider.getString(R.string.severity), record.severity ?: ""))

            list.add(subList)
        }
        return list
    }

    inner class Report : Serializable {
        /**
         * Set by the deserializer so that a single JSON record and an array of records both read
         * back as an array; for example, one record object becomes an array of size one.
         */
        private var recordArray: Array<Record>? = null

        fun getRecord(): Array<Record>? = recordArray

        fun setRecordArray(record: Array<Record>) {
            recordArray = record
        }

        inner class Record : Serializable {

            var creationDate: String = ""

            var ssn: String = ""

            var email: String = ""

            var password: String = ""

            var match: String = ""

            var dob: String = ""

            var addrstate: String = ""

            var bankroute: String = ""

            var ebaypwd: String = ""

            var addrcountry: String = ""

            var cardnum: String = ""

            var cardexpdate: String = ""

            var phone: String = ""

            var passportnum: String = ""

            var passportissuedate: String = ""

            var passportexpdate: String = ""

            /**
             * Unlike the other fields, these two are typed nullable, and getCyberAgentPropertyList
             * substitutes an empty string for null.
             */
            var breachedsite: String? = ""

            var severity: String? = ""

        }
    }

    class IDAlertCyberAgentDeserializer : JsonDeserializer<IDAlertCyberAgent> {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDAlertCyberAgent {
            // Binds every field generically first. The record field is overwritten below only when
            // report.record exists and is either an array or an object; any other shape keeps
            // whatever the generic binding produced.
            val idAlertCyberAgent = HTTPRestClient.Companion.defaultGson.fromJson<IDAlertCyberAgent>(json, IDAlertCyberAgent::class.java)
            val findIndex = json.asJsonObject.getAsJsonObject("report")
            // "record" may arrive either as an array or as a single object
            if (findIndex != null && findIndex.get("record") != null) {
                if (findIndex.get("record").isJsonArray) {
                    // Array form: each element becomes a Record, and the order is kept.
                    idAlertCyberAgent.report!!.setRecordArray(HTTPRestClient.Companion.defaultGson.fromJson(findIndex.get("record"), Array<IDAlertCyberAgent.Report.Record>::class.java))
                } else if (findIndex.get("record").isJsonObject) {
                    // Object form: the single record is wrapped in a one-element array, so readers
                    // of getRecord only ever see arrays.
                    idAlertCyberAgent.report!!.setRecordArray(
                        arrayOf(HTTPRestClient.Companion.defaultGson.fromJson(findIndex.get("record"), IDAlertCyberAgent.Report.Record::class.java)))
                }
            }
            return idAlertCyberAgent
        }
    }

    companion object {
        private const val serialVersionUID = -4913984980047295246L

        const val MATCH_SSN = "IDSSN"
        const val MATCH_EMAIL = "IDEMAILADDR"

        /**
         * A new array is created on each call, so a caller that modifies it does not affect other
         * callers.
         */
        fun getCategoriesArray(): Array<String> {
            return arrayOf("CYBER_AGENT_ALERT", "CYBER_AGENT_REPORT")
        }
    }
}
