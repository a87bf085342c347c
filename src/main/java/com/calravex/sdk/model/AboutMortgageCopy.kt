/*
 * Top level of the about-mortgage copy: a title, a body and an optional list of sections.
 */
package com.calravex.sdk.model

data class AboutMortgageCopy(
    var mainTitle: String = "",
    var mainBody: String = "",
    var sections: List<AboutMortgageSectionCopy>? = null
)
