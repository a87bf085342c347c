/*
 * Describes one score with its bureau, model, rating and date, all kept as plain strings.
 */
package com.calravex.sdk.model.API

/**
 * Only next3BUpdateDate is mutable and nullable; the other fields stay fixed once built.
 */
data class CreditScoreDetails(val bureau: String, val scoreModel: String, val score: Int,val scoreRating: String, val scoreDate: String, var next3BUpdateDate: String?)
