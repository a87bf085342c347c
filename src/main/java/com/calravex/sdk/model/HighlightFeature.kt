/*
 * Mutable holder of four nullable strings, all null until assigned after construction.
 */
package com.calravex.sdk.model

class HighlightFeature {

    var uuid: String? = null
    var labelName: String? = null
    var markerType: String? = null
    var featureName: String? = null
}
