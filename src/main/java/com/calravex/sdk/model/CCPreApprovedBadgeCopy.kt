/*
 * Holds button, title and body text, each empty by default. The constants number title 0, button 1
 * and body 2.
 */
package com.calravex.sdk.model

@Suppress("CanBeParameter")
class CCPreApprovedBadgeCopy {

    var button: String = ""

    var title: String = ""

    var body: String = ""

    companion object {
        const val BUTTON = 1
        const val TITLE = 0
        const val BODY= 2
    }
}
