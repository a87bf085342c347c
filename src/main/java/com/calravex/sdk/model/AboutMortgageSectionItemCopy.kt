/*
 * One section item. The title and body default to empty, while the image and cta may be null.
 */
package com.calravex.sdk.model

data class AboutMortgageSectionItemCopy(
    var image: String? = null,
    var title: String = "",
    var body: String = "",
    var cta: String? = null
)
