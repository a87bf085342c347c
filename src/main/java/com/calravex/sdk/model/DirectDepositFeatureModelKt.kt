/*
 * Extension functions that pick between the high-score and low-score fields of
 * DirectDepositFeatureModel: passing true returns the high-score value and false returns the
 * low-score one. The JvmName annotation sets the name of the Java class that holds these
 * functions.
 */
@file:JvmName("DirectDepositFeatureModelKt")

package com.calravex.sdk.model

fun DirectDepositFeatureModel.getBullets(highScore: Boolean): List<DirectDepositFeatureBulletItem> {
    return if (highScore) bulletPointsHighScoreArray else bulletPointsLowScoreArray
}

fun DirectDepositFeatureModel.getHeader(highScore: Boolean): String {
    return if (highScore) headerHighScore else headerLowScore
}

fun DirectDepositFeatureModel.getImage(highScore: Boolean): String {
    return if (highScore) imageHighScore else imageLowScore
}

fun DirectDepositFeatureModel.getDisclaimers(highScore: Boolean): List<DirectDepositFeatureDisclaimerItem> {
    return if (highScore) disclaimersHighScoreArray else disclaimersLowScoreArray
}
