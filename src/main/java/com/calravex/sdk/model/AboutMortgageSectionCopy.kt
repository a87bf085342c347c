/*
 * One about-mortgage section: a header and its optional list of item copies.
 */
package com.calravex.sdk.model

data class AboutMortgageSectionCopy(
    var header: String = "",
    var items: List<AboutMortgageSectionItemCopy>? = null
)
