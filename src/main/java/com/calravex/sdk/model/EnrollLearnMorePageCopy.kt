/*
 * Holds the editable text for a learn-more layout: a title, a header, three learn-more screens and
 * three signup splash variations, all starting empty.
 */
package com.calravex.sdk.model

/**
 * Copy Model for the Enroll LearnMore Layout
 */
class EnrollLearnMorePageCopy {
    companion object {
        /**
         * Variable constants for EnrollLearnMorePageCopy
         */
        const val TITLE = 0
        const val HEADER = 1
    }

    var title = ""
    var header = ""
    /**
     * Each property builds its own instance, so editing one screen leaves the others unchanged.
     */
    var learnMoreScreen1 = EnrollLearnMoreCopy()
    var learnMoreScreen2 = EnrollLearnMoreCopy()
    var learnMoreScreen3 = EnrollLearnMoreCopy()
    var variation1 = EnrollSignupSplashCopy()
    var variation2 = EnrollSignupSplashCopy()
    var variation3 = EnrollSignupSplashCopy()
}
