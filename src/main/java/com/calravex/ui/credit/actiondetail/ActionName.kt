/*
 * Fixed set of five action identifiers; reordering the constants changes their ordinal values.
 */
package com.calravex.ui.credit.actiondetail

enum class ActionName {
  NEW_CC_SCORE_OVER_TIME,
  NEW_CARD_SCORE_INCREASE,
  NEGATIVE_MARKS_SCORE_INCREASE,
  NEGATIVE_MARKS_IMPROVE_GRADE,
  CREDIT_USAGE
}
