/*
 * Serializable copy holder: main title and body default to empty, sections to null.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class MortgageHomeEquityCopy(
    var mainTitle: String = "",
    var mainBody: String = "",
    var sections: List<MortgageHomeEquitySectionCopy>? = null
) : Serializable
