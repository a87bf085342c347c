package com.torsano.model

/**
 * How far the story player is: the page index and the part of that page played (0 to 1).
 */
sealed class ProgressModel {
    data class Progress(val progress: Float, val index: Int) : ProgressModel()
}
