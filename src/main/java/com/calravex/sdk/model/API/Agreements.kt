/*
 * Holds one agreement's text, version, state, type, name and duration, with a changeable checked
 * flag.
 */
package com.calravex.sdk.model.API

data class Agreements (
    val id: Int,
    val agreementText: String = "",
    val version: Int = 0,
    val applicableState: String = "",
    val agreementType: String = "",
    val agreementSubType: String = "",
    val agreementName: String = "",
    val durationInMonths: Int? = 0,
    var isAgreementChecked: Boolean=false

)
