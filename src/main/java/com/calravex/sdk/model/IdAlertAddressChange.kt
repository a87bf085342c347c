/*
 * Defines the serializable address-change payload of an alert and an extension that turns an
 * IDAlert's address change into labelled display rows. Labels come from the StringProvider. Each
 * non-null field adds one pair, so null fields are skipped while empty strings still produce a
 * row.
 */
package com.calravex.sdk.model

import java.io.Serializable
import com.calravex.R
import com.calravex.util.isNotNullOrEmpty
import providers.StringProvider

data class IdAlertAddressChange(
        val address1: String? = "",
        val address2: String? = "",
        val city: String? = "",
        val state: String? = "",
        val zipCode: String? = "",
        val tuAdditionalInformation: AddressChangeTuAdditionalInformation? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 8833375493617972438L
    }
}

/**
 * Type and bureau rows always come first, then the address fields in a fixed order, and last an
 * optional subtype row.
 */
fun IDAlert.getAddressChangePropertiesList(stringProvider: StringProvider) : MutableList<Pair<String, String?>> {
    val propertiesList: MutableList<Pair<String, String?>> = mutableListOf()
    with(propertiesList) {
        add(Pair(stringProvider.getString(R.string.type), stringProvider.getString(R.string.change_of_address)))
        add(Pair(stringProvider.getString(R.string.bureau), stringProvider.getString(R.string.transunion)))
        idAlertAddressChange.let {
            it.address1?.let { add(Pair(stringProvider.getString(R.string.address_line_1), it)) }
            it.address2?.let { add(Pair(stringProvider.getString(R.string.address_line_2), it)) }
            it.city?.let { add(Pair(stringProvider.getString(R.string.city_name), it)) }
            it.state?.let { add(Pair(stringProvider.getString(R.string.signup_state), it)) }
            it.zipCode?.let { add(Pair(stringProvider.getString(R.string.zip_code), it)) }

            it.tuAdditionalInformation?.artifactType?.let {
                // Example: "AddressChange" splits into "", "Address" and "Change". The empty
                // leading piece is skipped, which gives "Address Change " with a trailing space.
                val artifacts = it.split(Regex("(?=\\p{Upper})")) // split before each upper case letter
                var artifactTypeName: String = ""
                artifacts.forEach {
                    if (it.isNotNullOrEmpty()) {
                        artifactTypeName += "$it "
                    }
                }
                add(Pair(stringProvider.getString(R.string.alert_subtype), artifactTypeName))
            }
        }
    }
    return propertiesList
}
