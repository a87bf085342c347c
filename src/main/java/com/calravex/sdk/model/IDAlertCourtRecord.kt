/*
 * Models a court-record alert payload: an outer object holds an optional report, and the report
 * holds records made of plain string fields. A custom Gson deserializer maps the JSON in a first
 * pass, then re-reads "report.record" so that an array or a single object both end up as the
 * report's record array. getCourtRecordPropertyList turns each record into label/value pairs for
 * display, taking the labels from the given string provider.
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

class IDAlertCourtRecord : Serializable {
    /**
     * Inner class, so every Report instance is tied to an enclosing IDAlertCourtRecord.
     */
    inner class Report : Serializable {
        /**
         * Starts as an empty array; setRecordArray replaces it whole with the array it is given.
         */
        private var recordArray: Array<Record> = arrayOf()

        val record: Array<Record>
            get() = recordArray

        fun setRecordArray(record: Array<Record>) {
            recordArray = record
        }
    }

    /**
     * Every field is a String defaulting to empty, so dates, weight, fines and the like are kept
     * as raw text.
     */
    class Record : Serializable {
        var zip: String = ""
        var court: String = ""
        var ConvictionDate: String = ""
        var eye: String = ""
        var OffenseDate: String = ""
        var dOB: String = ""
        var plea: String = ""
        var hair: String = ""
        var nCICCode: String = ""
        var aKA1: String = ""
        var arrestingAgency: String = ""
        var aKA2: String = ""
        var city: String = ""
        var weight: String = ""
        var skinTone: String = ""
        var courtCosts: String = ""
        var generation: String = ""
        var scarsMarks: String = ""
        var state: String = ""
        var disposition: String = ""
        var militaryService: String = ""
        var lastName: String = ""
        var counts: String = ""
        var category: String = ""
        var chargesFiledDate: String = ""
        var sex: String = ""
        var source: String = ""
        var caseType: String = ""
        var fines: String = ""
        var sentenceYYYMMDDD: String = ""
        var race: String = ""
        var height: String = ""
        var offenseCode: String = ""
        var iDCaseNumber: String = ""
        var age: String = ""
        var photoName: String = ""
        var convictionPlace: String = ""
        var dOBAKA: String = ""
        var firstName: String = ""
        var address2: String = ""
        var address1: String = ""
        var birthState: String = ""
        var middleName: String = ""
        var sSN: String = ""
        var probationYYYMMDDD: String = ""
        var dispositionDate: String = ""
        var sourceName: String = ""
        var sourceState: String = ""
        var offenseDesc1: String = ""
        var offenseDesc2: String = ""
    }

    var report: Report? = null

    /**
     * Null only when report is null; otherwise the report's records.
     */
    val record: Array<Record>?
        get() = report?.record

    /**
     * Builds one inner list per record, each holding five pairs in fixed order: case type, source
     * name, source state, offense date and conviction date. With two records the result is two
     * lists of five pairs each. When report is null the result is an empty list.
     */
    fun getCourtRecordPropertyList(stringProvider: StringProvider): List<List<Pair<String, String>>> {
        val list = ArrayList<List<Pair<String, String>>>()
        report?.let { report ->
            report.record?.let { records ->
                records.forEach { record ->
                    val pairList = mutableListOf<Pair<String, String>>()

                    pairList.add(Pair(stringProvider.getString(R.string.case_type), record.caseType))
                    pairList.add(Pair(stringProvider.getString(R.string.source_name), record.sourceName))
                    pairList.add(Pair(stringProvider.getString(R.string.source_state), record.sourceState))
                    pairList.add(Pair(stringProvider.getString(R.string.offense_date), record.OffenseDate))
                    pairList.add(Pair(stringProvider.getString(R.string.conviction_date), record.ConvictionDate))

                    list.add(pairList)
                }
            }
        }
        return list
    }


    companion object{
        private const val serialVersionUID = 8987589833319334322L
        /**
         * Builds a new two-element array of category names on each call.
         */
        fun getCategoriesArray(): Array<String> = arrayOf("COURT_RECORDS_ALERT", "COURT_RECORDS_REPORT")
    }

    class IDAlertCourtRecordDeserializer: JsonDeserializer<IDAlertCourtRecord>{
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDAlertCourtRecord{
            // The first pass maps every field with HTTPRestClient.defaultGson rather than the
            // passed context. The record array it produces may be overwritten below.
            val idAlertMonitorData = HTTPRestClient.defaultGson.fromJson(json, IDAlertCourtRecord::class.java)
            // Yields null when the JSON has no "report" key, and then the first-pass result is
            // kept as is.
            val jsonObject: JsonObject? = json.asJsonObject.getAsJsonObject("report")
            jsonObject?.let { jobject ->
                // "record" may arrive either as an array or as a single object
                jobject.get("record")?.let{ query ->
                    if (query.isJsonArray) {
                        // Records are only replaced when the first pass produced a report to hold
                        // them.
                        idAlertMonitorData.report?.let{ report ->
                            report.setRecordArray(HTTPRestClient.defaultGson.fromJson(jobject.get("record"), Array<Record>::class.java))
                        }
                    }else if (query.isJsonObject){
                        idAlertMonitorData.report?.let{ report ->
                            report.setRecordArray(arrayOf(HTTPRestClient.defaultGson.fromJson(jobject.get("record"), Record::class.java)))
                        }
                    }
                }
            }
            // When "record" is missing, JSON null or a primitive, neither branch runs and the
            // first-pass value stands.
            return idAlertMonitorData!!
        }
    }
}
