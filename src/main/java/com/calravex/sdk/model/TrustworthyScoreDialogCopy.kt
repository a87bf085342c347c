/*
 * Mutable holder of score dialog strings, each starting empty so unset text is blank rather than
 * null.
 */
package com.calravex.sdk.model

class TrustworthyScoreDialogCopy {
    var scoreTitle: String = ""
    var scoreBody: String = ""
    var scoreLink: String = ""
    var potentialTUScoreTitle: String = ""
    var potentialTUScoreBody: String = ""
    var potentialTUScoreLink: String = ""
    var potentialSesameScoreTitle: String = ""
    var potentialSesameScoreBody: String = ""
    var scoreAOOPCTA: String = ""
    var potentialAOOPCTA: String = ""

    /**
     * Integer keys 0 to 9, one per property in declared order; this class has no lookup from key
     * to property, so callers must keep that pairing.
     */
    companion object {
        const val SCORE_TITLE= 0
        const val SCORE_BODY = 1
        const val SCORE_LINK = 2
        const val POTENTIAL_TUSCORE_TITLE = 3
        const val POTENTIAL_TUSCORE_BODY = 4
        const val POTENTIAL_TUSCORE_LINK = 5
        const val POTENTIAL_SESAMESCORE_TITLE = 6
        const val POTENTIAL_SESAMESCORE_BODY = 7
        const val SCORE_AOOP_CTA = 8
        const val POTENTIAL_AOOP_CTA = 9
    }
}
