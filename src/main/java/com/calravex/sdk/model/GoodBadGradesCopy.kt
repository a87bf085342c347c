/*
 * Holds three score-landing intro texts, each starting empty, plus separate factor copy for good
 * and bad grades.
 */
package com.calravex.sdk.model

class GoodBadGradesCopy {
    companion object {
        const val SCORELANDING_INTRO_TITLE = 0
        const val SCORELANDING_INTRO_SUBTITLE = 1
        const val SCORELANDING_INTRO_BOTTOMTEXT = 2

    }


    var scoreLandingIntroTitle = ""
    var scoreLandingIntroSubtitle = ""
    var scoreLandingIntroBottomText = ""
    var goodGradeCopy = GradeFactorsCopy()
    var badGradeCopy = GradeFactorsCopy()
}
