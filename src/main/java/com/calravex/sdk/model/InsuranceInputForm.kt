/*
 * Models insurance form answers as an optional Choices that holds optional auto, life and home
 * sections.
 */
package com.calravex.sdk.model

data class InsuranceInputForm(
    val inputFormChoices: Choices?
) {
    /**
     * Any product may be null, but a present one always has a non-null zipCode.
     */
    data class Choices(
        val auto: Auto?,
        val life: Life?,
        val home: Home?
    ) {
        /**
         * Unlike Auto and Home, Life has no carrier field.
         */
        data class Life(
            val zipCode: String,
            val coverageAmount: String,
            val coverageType: String,
            val tobaccoUse: Boolean,
            val majorMedicalCondition: Boolean
        )

        data class Auto(
            val zipCode: String,
            val carrier: String?,
            val multipleVehicles: Boolean,
            val goodDriver: Boolean,
            val homeowner: Boolean
        )

        data class Home(
            val zipCode: String,
            val carrier: String?,
            val propertyType: String?,
            val homeowner: Boolean,
            val maritalStatus: String?
        )
    }
}
