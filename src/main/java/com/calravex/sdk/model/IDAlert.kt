/*
 * Models one identity-protection alert and turns it into display data. A custom Gson deserializer
 * first fills the flat fields with the default Gson, then parses the "alertInfo" or "alertDetails"
 * element into the one sub-model that matches alertCategory, using the custom Gson. Derived
 * properties turn the dates and category codes into display strings and a record count. The
 * comparators order alerts newest-first and location pairs by index. The extension
 * toAlertDetailsModel chooses its screen model from formattedCategory's label, so labels changed
 * there must also change in that extension and in listOfTUIDAlertCategories.
 */
package com.calravex.sdk.model

import android.util.Pair
import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.io.Serializable
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale
import com.calravex.R
import providers.StringProvider

class IDAlert : Serializable {
    var id: Long = 0
    var alertCategory: String = ""
    var createDate: Date? = null
    var alertDate: Date? = null
    var viewedDate: Date? = null
    var active: Boolean = false
    /**
     * Kept as the raw string from the payload; nothing here parses it, unlike dateFound.
     */
    var notifiedDate: String = ""
    var updateDate: Date = Date()
    /**
     * Expected as "yyyy-MM-dd"; dateFoundAsDate is the parsed view of it.
     */
    var dateFound: String? = null
    var application: String = ""

    //Getters for alertInfo objects
    var idAlertSexOffender: IDAlertSexOffender = IDAlertSexOffender()
    /**
     * Each sub-model starts as an empty instance, so reportCount and the property-list builders
     * never see a null holder. Deserialization replaces at most one of them, the one matching
     * alertCategory; all others stay empty.
     */
    var idAlertCourtRecord: IDAlertCourtRecord = IDAlertCourtRecord()
    var idAlertChangeAddress: IDAlertChangeAddress = IDAlertChangeAddress()
    var idAlertSSNTrace: IDAlertSSNTrace = IDAlertSSNTrace()
    var idAlertNonCreditInfo: IDAlertNonCreditInfo = IDAlertNonCreditInfo()
    var idAlertCyberAgent: IDAlertCyberAgent = IDAlertCyberAgent()
    var idAlertCriminalActivity: IdAlertCriminalActivity = IdAlertCriminalActivity()
    var idAlertAddressChange: IdAlertAddressChange = IdAlertAddressChange()
    var idAlertNameChange: IdAlertNameChange = IdAlertNameChange()
    var idAlertBlackMarket: IdAlertBlackMarket = IdAlertBlackMarket()

    // Falls back from createDate to alertDate, then to now
    val dateString: String
        get() {
            val itemDate = createDate ?: (alertDate ?: Date())

            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Locale.US fixes English month names, giving the full month name, a two-digit day and
            // a four-digit year.
            val dateFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            return dateFormatter.format(itemDate)
        }

    val dateFoundAsDate: Date?
        get() {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // If dateFound is null, the elvis return exits the getter with null before
                // parsing. SimpleDateFormat is lenient by default, so an out-of-range day such as
                // 30 in a 28-day month rolls into the next month instead of throwing; only
                // unparseable text reaches the catch.
                return formatter.parse(dateFound ?: return null)
            } catch (e: ParseException) {
                return null
            }

        }

    val formattedCategory: String
        get() {
            // This default is overwritten in every branch, including else, so it never reaches the
            // result.
            var cat = "Identity Trace"
            // ALERT and REPORT variants of a category collapse to one label, which is why
            // toAlertDetailsModel needs only one branch per label. Unknown codes pass through
            // unchanged, so they reach that extension's else branch.
            when (alertCategory) {
                "COURT_RECORDS_ALERT" -> cat = "Court Records Monitoring"
                "SEX_OFFENDER_REPORT" -> cat = "Sex Offender Monitoring"
                "CHANGE_OF_ADDRESS_REPORT" -> cat = "Change of Address Monitoring"
                "IDENTITY_TRACE_ALERT" -> cat = "Identity Trace"
                "DARK_WEB_MONITORING" -> cat = "Dark Web Alert"
                "COURT_RECORDS_REPORT" -> cat = "Court Records Monitoring"
                "SSN_TRACE_ALERT" -> cat = "Social Security Number Monitoring"
                "CHANGE_OF_ADDRESS_ALERT" -> cat = "Change of Address Monitoring"
                "SSN_TRACE_REPORT" -> cat = "Social Security Number Monitoring"
                "NON_CREDIT_REPORT" -> cat = "Payday Loan Monitoring"
                "SEX_OFFENDER_ALERT" -> cat = "Sex Offender Monitoring"
                "IDENTITY_TRACE_REPORT" -> cat = "Identity Trace"
                "CYBER_AGENT_ALERT" -> cat = "Black Market Website Monitoring"
                "NAME_CHANGE" -> cat = "Name Change Alert"
                "ADDRESS_CHANGE" -> cat = "Address Change Alert"
                "CYBER_AGENT_REPORT" -> cat = "Black Market Website Monitoring"
                "NON_CREDIT_ALERT" -> cat = "Payday Loan Monitoring"
                "CRIMINAL_ACTIVITY" -> cat = "Court Record Alert"
                else -> cat = alertCategory
            }
            return cat
        }

    /**
     * For the five ALERT/REPORT category pairs listed below, this is the size of the parsed record
     * list, for example 3 for a court-records alert holding three records, and 0 when the list is
     * null. Every other category, including DARK_WEB_MONITORING and NAME_CHANGE, counts as a
     * single report.
     */
    val reportCount: Int
        get() {
            when(alertCategory) {
                "CYBER_AGENT_ALERT", "CYBER_AGENT_REPORT" -> return if (idAlertCyberAgent.record == null) 0 else idAlertCyberAgent.record!!.size
                "SSN_TRACE_ALERT", "SSN_TRACE_REPORT" -> return if (idAlertSSNTrace.ssnTrace == null) 0 else idAlertSSNTrace.ssnTrace!!.size
                "CHANGE_OF_ADDRESS_ALERT", "CHANGE_OF_ADDRESS_REPORT" -> return if (idAlertChangeAddress.record == null) 0 else idAlertChangeAddress.record!!.size
                "COURT_RECORDS_ALERT", "COURT_RECORDS_REPORT" -> return if (idAlertCourtRecord.record == null) 0 else idAlertCourtRecord.record!!.size
                "SEX_OFFENDER_REPORT", "SEX_OFFENDER_ALERT" -> return if (idAlertSexOffender.record == null) 0 else idAlertSexOffender.record!!.size
                else -> return 1
            }
        }

    /**
     * Orders alerts newest first, using the same createDate, alertDate, then now fallback as
     * dateString.
     */
    class CreateDateComparator : Comparator<IDAlert> {

        override fun compare(lhs: IDAlert, rhs: IDAlert): Int {
            val lhsDate = lhs.createDate ?: (lhs.alertDate ?: Date())
            val rhsDate = rhs.createDate ?: (rhs.alertDate ?: Date())
            // Negating the natural Date order reverses it into a descending sort. Alerts with
            // neither date get the current time, so they sort ahead of every dated alert.
            return -lhsDate.compareTo(rhsDate)
        }
    }

    class IDAlertDeserializer : JsonDeserializer<IDAlert> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDAlert {
            // Filling the flat fields first is required because parseIDAlertDetails switches on
            // alertCategory. The alertInfo and alertDetails keys match no field here, so Gson
            // skips them at this step.
            val alert = defaultGson.fromJson(json, IDAlert::class.java)

            // asJsonObject throws IllegalStateException when the element is not a JSON object.
            val j1 = json.asJsonObject
            // "alertInfo" takes precedence. If that key is present but null, "alertDetails" is not
            // consulted, and every sub-model keeps its empty default.
            if (j1.has("alertInfo")) {
                val h1 = j1.get("alertInfo")
                if (h1 != null && !h1.isJsonNull) parseIDAlertDetails(alert, h1)
            } else if (j1.has("alertDetails")) {
                val h1 = j1.get("alertDetails")
                if (h1 != null && !h1.isJsonNull) parseIDAlertDetails(alert, h1)
            }
            return alert
        }

        /**
         * Categories not listed here, such as the IDENTITY_TRACE codes, leave every sub-model at
         * its empty default. A payload whose shape does not fit the chosen class makes fromJson
         * throw JsonSyntaxException out of deserialize.
         */
        private fun parseIDAlertDetails(alert: IDAlert, h1: JsonElement) {
            when (alert.alertCategory) {
                "SEX_OFFENDER_REPORT", "SEX_OFFENDER_ALERT" -> alert.idAlertSexOffender = fullGson.fromJson(h1, IDAlertSexOffender::class.java)
                "CHANGE_OF_ADDRESS_REPORT", "CHANGE_OF_ADDRESS_ALERT" -> alert.idAlertChangeAddress = fullGson.fromJson(h1, IDAlertChangeAddress::class.java)
                "DARK_WEB_MONITORING" -> alert.idAlertBlackMarket = fullGson.fromJson(h1, IdAlertBlackMarket::class.java)
                "SSN_TRACE_ALERT", "SSN_TRACE_REPORT" -> alert.idAlertSSNTrace = fullGson.fromJson(h1, IDAlertSSNTrace::class.java)
                "NON_CREDIT_REPORT", "NON_CREDIT_ALERT" -> alert.idAlertNonCreditInfo = fullGson.fromJson(h1, IDAlertNonCreditInfo::class.java)
                "CYBER_AGENT_ALERT", "CYBER_AGENT_REPORT" -> alert.idAlertCyberAgent = fullGson.fromJson(h1, IDAlertCyberAgent::class.java)
                "NAME_CHANGE" -> alert.idAlertNameChange = fullGson.fromJson(h1, IdAlertNameChange::class.java)
                "ADDRESS_CHANGE" -> alert.idAlertAddressChange = fullGson.fromJson(h1, IdAlertAddressChange::class.java)
                "CRIMINAL_ACTIVITY" -> alert.idAlertCriminalActivity = fullGson.fromJson(h1, IdAlertCriminalActivity::class.java)
                "COURT_RECORDS_ALERT", "COURT_RECORDS_REPORT" -> alert.idAlertCourtRecord = fullGson.fromJson(h1, IDAlertCourtRecord::class.java)
            }

        }
    }

    companion object {
        /**
         * Pinned so that serialized instances stay readable across builds even if the class layout
         * changes.
         */
        private const val serialVersionUID = 5061808089261393647L

        /**
         * Both getters go back to HTTPRestClient on every access instead of caching a Gson
         * instance.
         */
        val defaultGson: Gson
            get() = HTTPRestClient.getDefaultGson()

        val fullGson: Gson
            get() = HTTPRestClient.getCustomGson()

        /**
         * These are the nine labels toAlertDetailsModel has a branch for. Sex Offender Monitoring
         * and Identity Trace are not included. A new list is built on each access.
         */
        val listOfTUIDAlertCategories: List<String>
            get() {
                return listOf("""Dark Web Alert""", """Court Record Alert""", """Name Change Alert"""
                        , """Address Change Alert""", "Black Market Website Monitoring", "Court Records Monitoring", "Change of Address Monitoring"
                        , "Payday Loan Monitoring", "Social Security Number Monitoring")
            }
    }

    class MapLocationIndexComparator : Comparator<Pair<Int, DoubleArray>> {

        /**
         * Sorts android.util.Pair entries by their Int first value, in ascending order. A null
         * pair on either side makes the two compare as equal. A pair whose first is null throws
         * NullPointerException because of the !!.
         */
        override fun compare(lhs: Pair<Int, DoubleArray>?, rhs: Pair<Int, DoubleArray>?): Int {
            return if (lhs != null && rhs != null) {
                lhs.first!!.compareTo(rhs.first!!)
			} else 0
        }
    }
}

/**
 * Maps an alert to its details-screen model: id, title, "reported on" subtitle, icon, description
 * and property sections. Monitoring categories take several sections from their sub-model and set
 * isFooterVisible. Alert categories wrap one property list as a single section.
 */
fun IDAlert.toAlertDetailsModel(stringProvider: StringProvider): IdProtectionDetailsModel {
    // Formatted once and shared by every branch for the "reported on" subtitle.
    val date = dateString

    // Matches on the display label rather than the raw code, so both codes of an ALERT/REPORT pair
    // land in the same branch. Sex offender, identity trace and unknown categories all fall to
    // else. The monitoring branches pass a whole list of sections from their sub-model. The
    // single-alert branches wrap one property list from this class's helpers in arrayListOf.
    return when (formattedCategory) {
        "Change of Address Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_change_of_address_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.change_of_address_cs,
                stringProvider.getString(R.string.change_of_address_alert_description),
                idAlertChangeAddress.getChangeAddressPropertyList(stringProvider),
                isFooterVisible = true)

        "Court Records Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_court_records_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.court_record_cs,
                stringProvider.getString(R.string.court_records_alert_description),
                idAlertCourtRecord.getCourtRecordPropertyList(stringProvider),
                isFooterVisible = true)

        "Court Record Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_criminal_activity_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.court_record_alert_detail,
                stringProvider.getString(R.string.id_alert_criminal_activity_description),
                arrayListOf(getCriminalActivityPropertiesList(stringProvider)))

        "Name Change Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_name_change_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.name_change_alert_detail,
                stringProvider.getString(R.string.id_alert_name_change_description),
                alertProperties = arrayListOf(getNameChangePropertiesList(stringProvider)))

        "Social Security Number Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_ssn_trace_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.ssn_trace_cs,
                stringProvider.getString(R.string.ssn_trace_alert_description),
                idAlertSSNTrace.getSSNTracePropertyList(stringProvider),
                isFooterVisible = true)

        "Address Change Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_address_change_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.address_change_alert_detail,
                stringProvider.getString(R.string.change_of_address_alert_description),
                arrayListOf(getAddressChangePropertiesList(stringProvider)))

        "Payday Loan Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_non_credit_loan_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.pay_day_loans_report_cs,
                stringProvider.getString(R.string.non_credit_loan_alert_description),
                idAlertNonCreditInfo.getNonCreditPropertyList(stringProvider),
                isFooterVisible = true)

        "Black Market Website Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_dark_web_cyber_agent_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.dark_web_alert_cs,
                stringProvider.getString(R.string.dark_web_cyber_agent_alert_description),
                idAlertCyberAgent.getCyberAgentPropertyList(stringProvider),
                isFooterVisible = true)

        "Dark Web Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_dark_web_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.dark_web_alert_detail,
                stringProvider.getString(R.string.id_alert_dark_web_description),
                alertProperties = arrayListOf(getBlackMarketPropertiesList(stringProvider)))


        else -> {
            // The fallback model has empty strings, an icon id of -1, null properties and the
            // footer hidden, so callers must handle a model with no content.
            IdProtectionDetailsModel("", "", "", -1, "", null, false)
        }
    }
}
