/*
 * Holds score-update text: five nullable strings with codes 0 to 4, plus button copy for two
 * variations, all null until assigned.
 */
package com.calravex.sdk.model

public class BankingScoreUpdateCopy {
    var footer: String? = null
    var header: String? = null
    var note: String? = null
    var subHeader: String? = null
    var title: String? = null

    var variation1ButtonCopy: ScoreUpdateButtonCopy? = null
    var variation2ButtonCopy: ScoreUpdateButtonCopy? = null

    companion object {
        const val TITLE = 0
        const val HEADER = 1
        const val SUBHEADER = 2
        const val NOTE = 3
        const val FOOTER = 4
    }
}
