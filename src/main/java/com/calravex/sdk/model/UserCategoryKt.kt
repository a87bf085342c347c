/*
 * Turns segment numbers into user categories and flags ACCUMULATE as the highscore category.
 */
@file:JvmName("UserCategoryKt")

package com.calravex.sdk.model

/**
 * For example, 5 gives STABILIZE and 7 falls through to NEW.
 */
fun getUserCategoryFromSegment(segmentValue: Int): UserCategory = when (segmentValue) {
    3, 4 -> UserCategory.BUILD
    2, 5 -> UserCategory.STABILIZE
    6 -> UserCategory.ACCUMULATE
    else -> UserCategory.NEW
}

fun UserCategory.isUserHighscore(): Boolean = this == UserCategory.ACCUMULATE
