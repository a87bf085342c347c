/*
 * Lists the two outcomes a pre-qualification answer can report: carry on, or stop as ineligible.
 */
package com.calravex.ui.credit.tellario.jaldelin

enum class PreQualificationQuestionResponseType {
    CAN_MOVE_AHEAD,
    NOT_ELIGIBLE,
}
