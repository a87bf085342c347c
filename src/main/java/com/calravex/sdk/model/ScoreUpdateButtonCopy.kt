/*
 * Three display strings for a score-update button, with integer constants numbering the highlight,
 * title and subtitle.
 */
package com.calravex.sdk.model

class ScoreUpdateButtonCopy {

    var highlight: String = ""
    var title: String = ""
    var subtitle: String = ""
    companion object {
        const val TITLE = 1
        const val SUBTITLE = 2
        const val HIGHLIGHT = 0
    }
}
