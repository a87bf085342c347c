/*
 * Keeps an ID alert's black-market findings as a serializable record and turns them into ordered
 * label-value pairs for display. The extension reads the alert's idAlertBlackMarket and
 * notifiedDate and fetches each label from the StringProvider.
 */
package com.calravex.sdk.model

import com.calravex.R
import com.calravex.util.toCamelCase
import java.io.Serializable
import providers.StringProvider

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class IdAlertBlackMarket (

	val address: Address = Address(),
	val phone: String = "",
	val type: String? = "",
	val dateFound: String? = "",
	val passwordFound: String? = "",
	val description: String? = "",
	val recommendations: String? = "",
	val source: String? = "",
	val locale: String? = "",
	val email: String? = "",
	val medicalIdentifier: String? = "",
	val insuranceAccount: String? = "",
	val internationalBankAccountNumber: String? = "",
	val nationalIdentifier: String? = "",
	val bankAccountNumber: String? = "",
	val driverLicenseNumber: String? = "",
	val passportNumber: String? = "",
	val breachName: String? = ""

) : Serializable {
	companion object {
		/**
		 * Serialized instances stay compatible with this class only while this value is unchanged.
		 */
		private const val serialVersionUID: Long = 6899180600389976954
	}
}

/**
 * Only null is skipped: an empty string still yields a pair, so a default instance gives a row for
 * every listed field.
 */
fun IDAlert.getBlackMarketPropertiesList(stringProvider: StringProvider) : MutableList<Pair<String, String?>> {
	val propertiesList: MutableList<Pair<String, String?>> = mutableListOf()
	this.idAlertBlackMarket.let {
		val type = it.type
		if (type != null) {
			propertiesList.add(Pair(stringProvider.getString(R.string.alert_type), type))
		}
		// Added unconditionally, so the processed date always has a row, even when it is null.
		propertiesList.add(Pair(stringProvider.getString(R.string.date_processed), this.notifiedDate))
		it.breachName?.let { propertiesList.add(Pair(stringProvider.getString(R.string.breach_name), it)) }
		it.dateFound?.let { propertiesList.add(Pair(stringProvider.getString(R.string.date_found), it)) }
		it.description?.let { propertiesList.add(Pair(stringProvider.getString(R.string.description), it)) }
		it.email?.let { propertiesList.add(Pair(stringProvider.getString(R.string.email_hint).toCamelCase(), it)) }
		it.passwordFound?.let { propertiesList.add(Pair(stringProvider.getString(R.string.password_found), it)) }
		it.recommendations?.let { propertiesList.add(Pair(stringProvider.getString(R.string.recommentations), it)) }
		it.source?.let { propertiesList.add(Pair(stringProvider.getString(R.string.source), it)) }
		it.type?.let { propertiesList.add(Pair(stringProvider.getString(R.string.type), it)) }
	}
	return propertiesList
}
