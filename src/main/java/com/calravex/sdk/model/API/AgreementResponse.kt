/*
 * Wraps a list of agreements, empty by default rather than null.
 */
package com.calravex.sdk.model.API

data class AgreementResponse(
    val agreements: ArrayList<Agreements> = ArrayList()
)
