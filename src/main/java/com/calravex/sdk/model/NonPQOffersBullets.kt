/*
 * Holds an optional header title and up to three bullet texts.
 */
package com.calravex.sdk.model

data class NonPQOffersBullets(
    val headerTitle: String? = null,
    val firstBulletText: String? = null,
    val secondBulletText: String? = null,
    val thirdBulletText: String? = null
)
