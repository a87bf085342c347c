package com.calravex.sdk.model

/**
 * Copy Model for the Enroll Signup Splash Layout
 *
 * @property title String to represent heading
 * @property header String to represent sub heading
 * @property subHeader String to represent header
 * @property features Array of strings to include features
 * @property enrollButton String for the button to enroll into the program
 * @property learnMoreLink String for the link to go into learn more experience
 * @property optOutButton String to opt out of the feature entirely
 */
class EnrollSignupSplashCopy {
    /**
     * Keys run 0 to 6 in the same order as the fields below; keep each one distinct.
     */
    companion object {
        /**
         * Variable constants for EnrollSignupSplashCopy
         */
        const val TITLE = 0
        const val HEADER = 1
        const val SUBHEADER = 2
        const val FEATURES = 3
        const val LEARNMORE_LINK = 4
        const val ENROLL_BUTTON = 5
        const val OPTOUT_BUTTON = 6
    }

    var title = ""
    var header = ""
    var subHeader = ""
    /**
     * Starts as an empty array, so zero features is valid and never null.
     */
    var features = arrayOf<String>()
    var learnMoreLink = ""
    var enrollButton = ""
    var optOutButton = ""
}
