package com.calravex.sdk.model

import com.calravex.R
import strings.StringProvider

/**
 * Maps an alert to its details-screen model: id, title, "reported on" subtitle, icon, description
 * and property sections. Monitoring categories take several sections from their sub-model and set
 * widgetsVisible. Alert categories wrap one property list as a single section.
 */
fun IDAlert.toAlertDetailsModel(stringProvider: StringProvider): IdProtectionDetailsModel {
    // Read once so that every branch formats the same date.
    val date = dateString

    // Branches on the display category text, so each label here must equal formattedCategory
    // exactly. Any other value falls through to the empty model below.
    return when (formattedCategory) {
        "Change of Address Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_change_of_address_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.change_of_address_cs,
                stringProvider.getString(R.string.change_of_address_alert_description),
                idAlertChangeAddress.getChangeAddressPropertyList(stringProvider),
                widgetsVisible = true)

        "Court Records Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_court_records_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.court_record_cs,
                stringProvider.getString(R.string.court_records_alert_description),
                idAlertCourtRecord.getCourtRecordPropertyList(stringProvider),
                widgetsVisible = true)

        "Court Record Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_criminal_activity_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.court_record_alert_detail,
                stringProvider.getString(R.string.id_alert_criminal_activity_description),
                arrayListOf(getCriminalActivityPropertiesList(this, stringProvider)))

        "Name Change Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_name_change_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.name_change_alert_detail,
                stringProvider.getString(R.string.id_alert_name_change_description),
                propertiesList = arrayListOf(getNameChangePropertiesList(this, stringProvider)))

        "Social Security Number Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_ssn_trace_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.ssn_trace_cs,
                stringProvider.getString(R.string.ssn_trace_alert_description),
                idAlertSSNTrace.getSSNTracePropertyList(stringProvider),
                widgetsVisible = true)

        "Address Change Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_address_change_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.address_change_alert_detail,
                stringProvider.getString(R.string.id_alert_name_change_description),
                arrayListOf(getAddressChangePropertiesList(this, stringProvider)))

        "Payday Loan Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_non_credit_loan_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.pay_day_loans_report_cs,
                stringProvider.getString(R.string.non_credit_loan_alert_description),
                idAlertNonCreditInfo.getNonCreditPropertyList(stringProvider),
                widgetsVisible = true)

        "Black Market Website Monitoring" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_dark_web_cyber_agent_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.dark_web_alert_cs,
                stringProvider.getString(R.string.dark_web_cyber_agent_alert_description),
                idAlertCyberAgent.getCyberAgentPropertyList(stringProvider),
                widgetsVisible = true)

        "Dark Web Alert" -> IdProtectionDetailsModel(
                id.toString(),
                stringProvider.getString(R.string.id_alert_dark_web_title),
                stringProvider.getFormattedString(R.string.reported_on_date, date),
                R.drawable.dark_web_alert_detail,
                stringProvider.getString(R.string.id_alert_dark_web_description),
                propertiesList = arrayListOf(getBlackMarketPropertiesList(this, stringProvider)))


        else -> {
            // Fallback for unknown categories: empty strings, -1 as the drawable, a null property
            // list and widgets hidden.
            IdProtectionDetailsModel("", "", "", -1, "", null, false)
        }
    }
}
