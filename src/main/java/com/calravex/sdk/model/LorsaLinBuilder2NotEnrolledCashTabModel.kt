/*
 * Immutable value holding four bullet-point strings and one disclaimer string, compared by
 * content.
 */
package com.calravex.sdk.model

data class LorsaLinBuilder2NotEnrolledCashTabModel(
    val firstBulletPoint: String,
    val secondBulletPoint: String,
    val thirdBulletPoint: String,
    val fourthBulletPoint: String,
    val disclaimer: String
)
