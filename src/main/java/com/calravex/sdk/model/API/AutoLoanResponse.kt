/*
 * Carries a page of AutoLoan items with paging fields, code and message, each defaulting to empty
 * or zero; the companion constant fixes its serialization version.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.AutoLoan
import java.io.Serializable

const val serialVersionUID = 9191026929627799781L

data class AutoLoanResponse(
    var page: String = "",
    var totalCount: Int = 0,
    var items: List<AutoLoan> = emptyList(),
    var itemsPerPage: String = "",
    var code: String = "",
    var message: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 9191026929627799781L
    }
}
