package com.calravex.sdk.model

import wc.c_2

/**
 * creditScoreChange is a signed Int; no range is checked here.
 */
data class SocialTickerScoreModel(
    @c_2("first_name") val firstName: String,
    val state: String,
    @c_2("creditscore_change") val creditScoreChange: Int)
