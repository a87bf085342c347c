package com.calravex.sdk.model

/**
A POJO class description for our inApp Referral copy
 */
class AppReferralCopy() {

    var titleText: String = ""
    var subtitleText: String = ""
    var messageText: String = ""
    var iosURL: String =""
    var androidURL: String =""

    /**
     * Indices 0 to 4 follow the declaration order of the five fields above.
     */
    companion object {
        const val TITLE_TEXT = 0
        const val SUBTITLE_TEXT = 1
        const val MESSAGE_TEXT = 2
        const val IOSURL_TEXT = 3
        const val ANDROIDURL_TEXT = 4
    }
}
