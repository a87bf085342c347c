/*
 * Mutable tip record with text, flags, rank and images; getCorrectImageURL turns a display scale
 * into a density label and returns the url of the image tagged with it.
 */
package com.calravex.sdk.model

class TipsScreenTip {
    var androidBuild: Int = 0
    var body: String? = null
    var headline: String? = null
    var contentDescription: String? = null
    var subheadline: String? = null
    var grade: String? = null
    var hasClickApply: Boolean = false
    var hasCreditRepair: Boolean = false
    var hasPersonalLoan: Boolean = false
    var id: String? = null
    var iOSBuild: Int = 0
    var images = listOf<TipImage>()
    var rank: Int = 0
    var type: String? = null

    fun getCorrectImageURL(scale: Float): String {
        var type = "mdpi"

        // Checks run in ascending order so the highest passed threshold wins, e.g. scale 2.5
        // passes 1.5 and 2.0, giving xhdpi.
        if (scale.toDouble() >= 1.5) {
            type = "hdpi"
        }
        if (scale.toDouble() >= 2.0) {
            type = "xhdpi"
        }
        if (scale.toDouble() >= 3.0) {
            type = "xxhdpi"
        }
        if (scale.toDouble() >= 4.0) {
            type = "xxxhdpi"
        }

        // The first match wins; no match, including an empty list, returns an empty string.
        for (i in images.indices) {
            if (images[i].type == type) {
                return images[i].url
            }
        }

        return ""
    }
}
