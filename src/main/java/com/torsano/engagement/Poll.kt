package com.torsano.engagement

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.PollType
import com.torsano.util.uriFromString
import kotlinx.parcelize.Parcelize

/**
 * One answer of a poll page, with the votes it has had so far.
 */
@Keep
@Parcelize
data class PollAnswer(
    val id: String,
    val label: String,
    val votes: Int,
    val imageUrl: String = "",
) : Parcelable

/**
 * The poll of a poll page: its question, its answers (text or image answers, type), its background
 * and the answer the user picked, if any.
 */
@Keep
@Parcelize
data class Poll(
    val id: String,
    val question: String,
    val description: String = "",
    val answers: List<PollAnswer>,
    val type: PollType = PollType.TEXT,
    val imageUrl: String = "",
    val videoUrl: String = "",
    val multipleChoice: Boolean = false,
    val selectedAnswerId: String? = null,
) : Parcelable {

    /**
     * A poll's background is its image unless it has a video.
     */
    val isImagePoll: Boolean get() = videoUrl.isEmpty()

    val isMissingImage: Boolean get() = imageUrl.isEmpty()

    val imageUri: Uri get() = imageUrl.uriFromString

    /**
     * The poll's own image and those of its answers, without empty ones.
     */
    val imageUris: List<Uri>
        get() = (listOf(imageUrl) + answers.map { it.imageUrl }).filter { it.isNotEmpty() }
            .map { it.uriFromString }

    fun getTotalVotes(): Int = answers.sumOf { it.votes }

    companion object {
        @JvmField
        val EMPTY = Poll(id = "", question = "", answers = emptyList())
    }
}
