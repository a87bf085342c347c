/*
 * Models a change-of-address report parsed from JSON and turns its records into labeled rows for
 * display. Gson fills the outer object and its Report first. The custom deserializer then reads
 * "report.record" again and stores it through setRecordArray, accepting either a JSON array or a
 * single object. getChangeAddressPropertyList walks the stored records and pairs localized labels
 * with each record's values. The companion returns two fixed category strings.
 */
package com.calravex.sdk.model

import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import providers.StringProvider
import java.io.Serializable
import java.lang.reflect.Type

class IDAlertChangeAddress : Serializable {

    var report: Report? = null
    /**
     * Null when report is null; otherwise this is whatever array the Report currently holds.
     */
    val record: Array<Record>?
        get() = report?.record

    inner class Report : Serializable {
        /**
         * Read as empty when unset, so record is never null once a Report exists.
         */
        private var recordArray: Array<Record> = arrayOf()
        /**
         * The cast to a nullable type guards against reflection-based parsing leaving the field
         * null, in which case a fresh empty array is returned.
         */
        val record: Array<Record>
            get() = (recordArray as Array<Record>?) ?: arrayOf()

        fun setRecordArray(record: Array<Record>) {
            recordArray = record
        }
    }

    /**
     * Builds one list per record, each holding seven label/value pairs in a fixed order: first
     * name, last name, address, city, state, zip, move date. A missing report or an empty record
     * array gives an empty list.
     */
    fun getChangeAddressPropertyList(stringProvider: StringProvider): MutableList<List<Pair<String, String?>>> {
        val changeAddressProp = mutableListOf<List<Pair<String, String?>>>()

        report?.record?.let { changeAddresses ->
            for (changeAddress in changeAddresses) {
                val itemProps = mutableListOf<Pair<String, String>>()

                Pair<String, String>(
                    stringProvider.getString(R.string.firstname),
                    changeAddress.first
                ).let { itemProps.add(it) }

                Pair<String, String>(
                    stringProvider.getString(R.string.lastname),
                    changeAddress.last
                ).let { itemProps.add(it) }

                Pair<String, String>(
                    stringProvider.getString(R.string.address),
                    changeAddress.address
                ).let { itemProps.add(it) }

                Pair<String, String>(stringProvider.getString(R.string.desc_city), changeAddress.city)
                    .let { itemProps.add(it) }

                Pair<String, String>(
                    stringProvider.getString(R.string.signup_state),
                    changeAddress.st
                ).let { itemProps.add(it) }

                Pair<String, String>(stringProvider.getString(R.string.zip), changeAddress.zip)
                    .let { itemProps.add(it) }

                Pair<String, String>(
                    stringProvider.getString(R.string.move_date),
                    changeAddress.moveda
                ).let { itemProps.add(it) }

                // Each record becomes its own inner list, so two records give a list of two
                // seven-pair lists.
                changeAddressProp.add(itemProps)
            }
        }

        return changeAddressProp
    }

    /**
     * Every field starts as an empty string, so a record with nothing set still yields seven
     * pairs.
     */
    inner class Record : Serializable {
        var last: String = ""
        var first: String = ""
        var address: String = ""
        var city: String = ""
        var st: String = ""
        var zip: String = ""
        var moveda: String = ""
    }

    class IDAlertChangeAddressDeserializer : JsonDeserializer<IDAlertChangeAddress> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): IDAlertChangeAddress {
            // The default parse fills report and the other fields, and the record array is then
            // set again below from the raw JSON.
            val result = HTTPRestClient.defaultGson.fromJson(
                json,
                IDAlertChangeAddress::class.java
            )
            val jsonReport = json.asJsonObject.getAsJsonObject("report")

            // With no report object or no record key, the default parse result is returned
            // unchanged.
            if (jsonReport == null || jsonReport["record"] == null) {
                return result!!
            }

            // "record" may arrive either as an array or as a single object
            if (jsonReport["record"].isJsonArray) {
                // report!! expects the default parse to have built a Report whenever the JSON
                // holds a "report" object.
                result.report!!.setRecordArray(
                    HTTPRestClient.defaultGson.fromJson(
                        jsonReport["record"],
                        Array<Record>::class.java
                    )
                )
            } else if (jsonReport["record"].isJsonObject) {
                // A lone record object is wrapped in a one-element array, so callers always see an
                // array.
                result.report!!.setRecordArray(
                    arrayOf<Record>(
                        HTTPRestClient.defaultGson.fromJson(
                            jsonReport["record"],
                            Record::class.java
                        )
                    )
                )
            }

            return result!!
        }
    }

    companion object {
        private const val serialVersionUID = 6899180600389976953L
        /**
         * Builds a new two-element array on each call.
         */
        fun getCategoriesArray(): Array<String> {
            return arrayOf(
                "CHANGE_OF_ADDRESS_ALERT",
                "CHANGE_OF_ADDRESS_REPORT"
            )
        }
    }
}
