/*
 * Mutable response record whose every property has a default, so it can be built without arguments
 * and filled in afterwards.
 */
package com.calravex.sdk.model

import java.util.Date

/**
 * Both dates default to the moment of construction.
 */
data class NewCardScoreIncreaseResponse (
  var message: String = "",
  var code: String = "",
  var status: Int = 0,
  var id: Int = 0,
  var createDate: Date = Date(),
  var updateDate: Date = Date(),
  var scoreMin: Int = 0,
  var scoreMax: Int = 0,
  var collections: Int = 0,
  var creditUtilizationRangeMin: Float = 0.toFloat(),
  var creditUtilizationRangeMax: Float = 0.toFloat(),
  var scoreOverTimeTarget: String = "",
  var scoreOverTimeData: ScoreOverTimeData = ScoreOverTimeData()
)
