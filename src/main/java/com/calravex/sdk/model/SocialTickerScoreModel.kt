/*
 * Gson-mapped record where SerializedName binds the snake_case keys first_name and
 * creditscore_change.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

data class SocialTickerScoreModel(
    @SerializedName("first_name") val firstName: String,
    val state: String,
    @SerializedName("creditscore_change") val creditScoreChange: Int)
