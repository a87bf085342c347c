/*
 * Holds the nullable header and button texts of a banner, with matching integer constants HEADER
 * and BUTTON.
 */
package com.calravex.sdk.model

class EnrollBannerCopy
{
    var header: String? = null
    var button: String? = null

    companion object
    {
        const val HEADER = 0
        const val BUTTON = 1
    }
}
