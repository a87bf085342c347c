/*
 * Holds paired high-score and low-score versions of the direct deposit feature's image, header,
 * bullet list and disclaimer list, so a caller picks one set by score.
 */
package com.calravex.sdk.model

data class DirectDepositFeatureModel(
    val imageHighScore: String,
    val headerHighScore: String,
    val imageLowScore: String,
    val headerLowScore: String,
    val bulletPointsHighScoreArray: List<DirectDepositFeatureBulletItem>,
    val bulletPointsLowScoreArray: List<DirectDepositFeatureBulletItem>,
    val disclaimersHighScoreArray: List<DirectDepositFeatureDisclaimerItem>,
    val disclaimersLowScoreArray: List<DirectDepositFeatureDisclaimerItem>
)
