/*
 * Holds a mutable postal address and renders it in three layouts: two lines, one line, or HTML
 * with line breaks.
 */
package com.calravex.sdk.model

import java.io.Serializable

@Suppress("unused")
class Address : Serializable {

    /**
     * Fields start as empty strings but stay nullable and can be set to null.
     */
    var zip: String? = ""
    var unit: String? = ""
    var street: String? = ""
    var state: String? = ""
    var city: String? = ""

    var formatSource: String? = ""

    val formattedAddress: String
        get() {
            // The unit is added only when non-null and non-empty; with unit "4B" the street is
            // followed by ", 4B".
            val formattedUnit = if (!unit.isNullOrEmpty()) ", $unit" else ""
            return "$street$formattedUnit\n$city, $state $zip"
        }

    val formattedAddressSingleLine: String
        get() {
            val formattedUnit = if (!unit.isNullOrEmpty()) ", $unit" else ""
            return "$street$formattedUnit, $city, $state $zip"
        }

    val formattedAddressUnitSingleLineHtml: String
        get() {
            val formattedUnit = if (!unit.isNullOrEmpty()) "<br/>$unit" else ""
            return "$street$formattedUnit<br/>$city, $state $zip"
        }

    override fun toString(): String {
        return "[zip = $zip, unit = $unit, street = $street, state = $state, city = $city]"
    }

    companion object {
        /**
         * Fixed so Java serialization treats saved instances as the same class version.
         */
        private const val serialVersionUID = -416424149434519057L
    }
}
