/*
 * Models a sex offender alert response as an optional report that holds an array of records, with
 * every record field a string that defaults to empty. The nested deserializer first parses the
 * whole JSON with HTTPRestClient.defaultGson. It then reads "report.record" again and replaces the
 * report's record array, wrapping a single object in a one-element array. The top-level record
 * getter passes that array through, or gives null when no report is set.
 */
package com.calravex.sdk.model

import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.io.Serializable
import java.lang.reflect.Type

class IDAlertSexOffender : Serializable {
    var report: Report? = null

    /**
     * Null only when report is null; otherwise it is the report's array, which starts empty rather
     * than null.
     */
    val record: Array<Report.Record>?
        get() = if (report != null) report!!.record else null

    inner class Report : Serializable {

        /**
         * Starts as an empty array, so the record getter never returns null, and it changes only
         * through setRecordArray.
         */
        private var recordArray = emptyArray<Record>()
        private val serialVersionUID = -3515802731251192713L

        val record: Array<Record>
            get() = recordArray

        fun setRecordArray(record: Array<Record>) {
            recordArray = record
        }

        inner class Record : Serializable {
            var zip = ""
            var counts = ""
            var category = ""
            var chargesFiledDate = ""
            var sex = ""
            var source = ""
            var caseType = ""
            var convictionDate = ""
            var eye = ""
            var fines = ""
            var sentenceYYYMMDDD = ""
            var offenseDate = ""
            var race = ""
            var height = ""
            var offenseCode = ""
            var iDCaseNumber = ""
            var plea = ""
            var age = ""
            var photoName = ""
            var convictionPlace = ""
            var hair = ""
            var dOBAKA = ""
            var arrestingAgency = ""
            var firstName = ""
            var address1 = ""
            var city = ""
            var middleName = ""
            var weight = ""
            var sSN = ""
            var skinTone = ""
            var generation = ""
            var probationYYYMMDDD = ""
            var scarsMarks = ""
            var state = ""
            var disposition = ""
            var dispositionDate = ""
            var sourceName = ""
            var militaryService = ""
            var lastName = ""
            var sourceState = ""
            var offenseDesc1 = ""
            var dOB = ""
            private val serialVersionUID = 5947004560015876220L
        }
    }

    // "record" may arrive either as an array or as a single object
    class IDAlertSexOffenderDeserializer : JsonDeserializer<IDAlertSexOffender> {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDAlertSexOffender {
            // Builds the whole object first; the steps below only overwrite the record array on
            // the report this parse produced.
            val idAlertSexOffender = HTTPRestClient.defaultGson.fromJson(json, IDAlertSexOffender::class.java)
            // Null when the JSON has no "report" key, and then the record handling is skipped.
            val jsonObject = json.asJsonObject.getAsJsonObject("report")

            if (jsonObject?.get("record") != null) {
                if (jsonObject!!.get("record").isJsonArray) {
                    // Example: "record": [{...}, {...}] gives a two-element array.
                    idAlertSexOffender.report!!.setRecordArray(HTTPRestClient.defaultGson.fromJson(jsonObject!!.get("record"), Array<Report.Record>::class.java))
                } else if (jsonObject!!.get("record").isJsonObject) {
                    // Example: "record": {...} gives a one-element array holding that object.
                    idAlertSexOffender.report!!.setRecordArray(arrayOf<Report.Record>(HTTPRestClient.defaultGson.fromJson(jsonObject!!.get("record"), Report.Record::class.java)))
                }
            }
            // When "record" is missing or is neither an array nor an object, the array from the
            // first parse is kept, which is empty by default.
            return idAlertSexOffender
        }
    }

    companion object {
        private const val serialVersionUID = 2151932920139550540L

        /**
         * Builds a new array on each access, so a caller that changes its copy does not affect
         * other callers.
         */
        val categoriesArray: Array<String>
            get() = arrayOf("SEX_OFFENDER_ALERT", "SEX_OFFENDER_REPORT")
    }
}
