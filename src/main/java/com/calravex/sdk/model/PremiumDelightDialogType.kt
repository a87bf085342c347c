/*
 * Names the three score outcomes, one for each field of PremiumDelightDialogCopy: increase,
 * decrease and no change.
 */
package com.calravex.sdk.model

enum class PremiumDelightDialogType {
    SCORE_INCREASE, SCORE_DECREASE, NO_SCORE_CHANGE;
}
