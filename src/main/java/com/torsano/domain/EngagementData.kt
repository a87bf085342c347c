package com.torsano.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.z0.Poll
import kotlinx.parcelize.Parcelize

/**
 * Engagement data holding a poll and a quiz.
 */

@Keep
@Parcelize
data class EngagementData(
    val poll: Poll = Poll.empty(),
    val quiz: Quiz = Quiz.empty()
): Parcelable
