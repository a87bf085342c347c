/*
 * Serializable section: a header string, empty by default, and an item list that defaults to null.
 */
package com.calravex.sdk.model

import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import java.io.Serializable

data class MortgageHomeEquitySectionCopy(
    var header: String = "",
    var items: List<MortgageHomeLoanEquityItem>? = null) : Serializable
