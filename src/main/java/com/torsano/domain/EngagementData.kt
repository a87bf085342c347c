package com.torsano.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.engagement.Poll
import kotlinx.parcelize.Parcelize

/**
 * Engagement data holding a poll and a quiz.
 */

@Keep
@Parcelize
data class EngagementData(
    val poll: Poll = Poll.EMPTY,
    val quiz: Quiz = Quiz.EMPTY
): Parcelable
