/*
 * Models one tracked interaction with stories, pages, ads, video, polls or quizzes as a flat
 * record for kotlinx.serialization. Only the event type is required; every other field is nullable
 * and defaults to null. The nested EventType enum gives each event a wire string and two delivery
 * flags. Its companion parses wire strings back into constants, groups ad, finished-ad and video
 * events, and maps story-level event types onto their ad counterparts.
 */
package com.torsano.domain

import android.view.View
import androidx.annotation.Keep
import com.torsano.tracking.Trackable
import kotlin.random.Random
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class UserActivity(
    @Transient internal val id: Long = Random.nextLong(),
    @SerialName("activityItemType") internal val type: EventType,
    internal val externalId: String? = null,
    @Transient val adView: View? = null,
    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyReadStatus: String? = null,
    val storyPageCount: Int? = null,
    val pageId: String? = null,
    val pageType: String? = null,
    val pageIndex: Int? = null,
    val pageHasSwipeUp: Boolean? = null,
    val pageSwipeUpText: String? = null,
    val pageSwipeUpUrl: String? = null,
    val pagesViewedCount: Int? = null,
    val storyPlaybackMode: String? = null,
    val openedReason: String? = null,
    val dismissedReason: String? = null,
    val isInitialBuffering: Boolean? = null,
    val timeSinceBufferingBegan: Long? = null,
    val durationViewed: Float? = null,
    val adId: String? = null,
    val advertiserName: String? = null,
    val pollAnswerId: String? = null,
    val triviaQuizAnswerId: String? = null,
    val triviaQuizId: String? = null,
    val triviaQuizQuestionId: String? = null,
    val triviaQuizTitle: String? = null,
    val triviaQuizScore: Int? = null,
    val shareMethod: String? = null,
    val categories: List<String>? = null,
) : Trackable {

    /**
     * Classifies by the payload, not the event type: it returns true exactly when adId is set. An
     * OPENED_STORY activity with an adId counts as an ad activity, and an OPENED_AD one without an
     * adId does not.
     */
    internal fun isAdActivity(): Boolean {
        return adId != null
    }

    @Keep
    @Serializable
    enum class EventType(
        val serializedValue: String,
        internal val sendToApi: Boolean,
        internal val sendToClient: Boolean
    ) {
        @SerialName("")
        UNKNOWN("", false, false),
        @SerialName("unsupported")
        UNSUPPORTED("unsupported", false, false),
        @SerialName("openedStory")
        OPENED_STORY("openedStory", true, true),
        @SerialName("dismissedStory")
        DISMISSED_STORY("dismissedStory", true, true),
        @SerialName("skippedStory")
        SKIPPED_STORY("skippedStory", true, true),
        @SerialName("skippedPage")
        SKIPPED_PAGE("skippedPage", true, true),
        @SerialName("completedPage")
        COMPLETED_PAGE("completedPage", true, true),
        @SerialName("completedStory")
        COMPLETED_STORY("completedStory", true, true),
        @SerialName("swipedUpOnPage")
        SWIPED_UP("swipedUpOnPage", true, true),
        @SerialName("openedPage")
        OPENED_PAGE("openedPage", true, true),
        @SerialName("shareButtonTapped")
        SHARE_TAPPED("shareButtonTapped", true, true),
        @SerialName("shareSuccess")
        SHARE_SUCCESS("shareSuccess", true, true),
        @SerialName("previousPage")
        PREVIOUS_PAGE("previousPage", true, true),
        @SerialName("previousStory")
        PREVIOUS_STORY("previousStory", true, true),
        @SerialName("readyToPlay")
        VIDEO_READY("readyToPlay", true, true),
        @SerialName("mediaStarted")
        VIDEO_STARTED("mediaStarted", true, true),
        @SerialName("bufferingStarted")
        VIDEO_BUFFERING("bufferingStarted", true, true),
        @SerialName("bufferingEnded")
        VIDEO_BUFFERING_END("bufferingEnded", true, true),
        @SerialName("openedAd")
        OPENED_AD("openedAd", true, true),
        @SerialName("dismissedAd")
        DISMISSED_AD("dismissedAd", true, true),
        @SerialName("skippedAd")
        SKIPPED_AD("skippedAd", true, true),
        @SerialName("swipedUpOnAd")
        SWIPED_UP_AD("swipedUpOnAd", true, true),
        @SerialName("previousAd")
        PREVIOUS_AD("previousAd", true, true),
        @SerialName("pausedAdPage")
        PAUSED_AD_PAGE("pausedAdPage", true, true),
        @SerialName("resumedAdPage")
        RESUMED_AD_PAGE("resumedAdPage", true, true),
        @SerialName("OPENED_AD_PAGE")
        OPENED_AD_PAGE("", false, false),
        @SerialName("SKIPPED_AD_PAGE")
        SKIPPED_AD_PAGE("", false, false),
        @SerialName("PREVIOUS_AD_PAGE")
        PREVIOUS_AD_PAGE("", false, false),
        /**
         * The JSON name "AD_PAGE_START" differs from serializedValue "viewedAdPageStart", so
         * invoke("viewedAdPageStart") finds this constant but JSON with that string does not.
         */
        @SerialName("AD_PAGE_START")
        AD_PAGE_START("viewedAdPageStart", false, false),
        @SerialName("viewedAdPageFirstQuartile")
        AD_PAGE_FIRST_QUARTER("viewedAdPageFirstQuartile", true, true),
        @SerialName("viewedAdPageMidpoint")
        AD_PAGE_MID("viewedAdPageMidpoint", true, true),
        @SerialName("viewedAdPageThirdQuartile")
        AD_PAGE_THIRD("viewedAdPageThirdQuartile", true, true),
        @SerialName("viewedAdPageComplete")
        AD_PAGE_COMPLETE("viewedAdPageComplete", true, true),
        @SerialName("finishedAd")
        FINISHED_AD("finishedAd", true, true),
        @SerialName("votedPoll")
        VOTED_POLL("votedPoll", true, true),
        @SerialName("triviaQuizQuestionAnswered")
        QUIZ_QUESTION_ANSWER("triviaQuizQuestionAnswered", true, true),
        @SerialName("triviaQuizCompleted")
        QUIZ_COMPLETED("triviaQuizCompleted", true, true);

        @Keep
        internal companion object {
            /**
             * Membership list for isAdEvent, which storyToAdEventType uses to pass ad types
             * through unchanged. FINISHED_AD is not in it.
             */
            private val AD_EVENTS: List<EventType> = listOf(
                OPENED_AD,
                DISMISSED_AD,
                SKIPPED_AD,
                SWIPED_UP_AD,
                PREVIOUS_AD,
                SKIPPED_AD_PAGE,
                PREVIOUS_AD_PAGE,
                OPENED_AD_PAGE,
                PAUSED_AD_PAGE,
                RESUMED_AD_PAGE,
                AD_PAGE_START,
                AD_PAGE_FIRST_QUARTER,
                AD_PAGE_MID,
                AD_PAGE_THIRD,
                AD_PAGE_COMPLETE
            )

            /**
             * The ad events after which shouldTriggerFinishedAd reports true. AD_PAGE_COMPLETE is
             * included, FINISHED_AD itself is not.
             */
            private val FINISHED_AD_EVENTS: List<EventType> = listOf(
                DISMISSED_AD,
                SKIPPED_AD,
                AD_PAGE_COMPLETE,
                PREVIOUS_AD
            )

            private val VIDEO_EVENTS: List<EventType> = listOf(
                VIDEO_READY,
                VIDEO_STARTED,
                VIDEO_BUFFERING,
                VIDEO_BUFFERING_END
            )

            private fun isAdEvent(type: EventType): Boolean {
                return AD_EVENTS.contains(type)
            }

            private fun isVideoEvent(type: EventType): Boolean {
                return VIDEO_EVENTS.contains(type)
            }

            /**
             * Lets callers write EventType("openedStory") to get OPENED_STORY. It scans constants
             * in declaration order and returns the first match, or null if none matches.
             * invoke("") returns UNKNOWN, not OPENED_AD_PAGE, because UNKNOWN is declared first.
             */
            operator fun invoke(findValue: String): EventType? {
                // values() builds a new array on each call, so every lookup is a linear scan over
                // all constants.
                return EventType.values().firstOrNull { it.serializedValue == findValue }
            }

            internal fun shouldTriggerFinishedAd(type: EventType): Boolean {
                return FINISHED_AD_EVENTS.contains(type)
            }

            /**
             * Maps a story event type to its ad counterpart. Ad and video events stay as they are,
             * every other type becomes [UNKNOWN].
             */
            internal fun storyToAdEventType(type: EventType): EventType {
                // The explicit story mappings are checked first, and the list checks run only for
                // types with no mapping. For example, COMPLETED_PAGE becomes AD_PAGE_COMPLETE and
                // VIDEO_STARTED passes through. VOTED_POLL, SHARE_TAPPED and FINISHED_AD become
                // UNKNOWN because they are in neither list.
                return when (type) {
                    OPENED_STORY -> OPENED_AD
                    DISMISSED_STORY -> DISMISSED_AD
                    SKIPPED_STORY -> SKIPPED_AD
                    PREVIOUS_STORY -> PREVIOUS_AD
                    SKIPPED_PAGE -> SKIPPED_AD_PAGE
                    PREVIOUS_PAGE -> PREVIOUS_AD_PAGE
                    OPENED_PAGE -> OPENED_AD_PAGE
                    COMPLETED_PAGE -> AD_PAGE_COMPLETE
                    SWIPED_UP -> SWIPED_UP_AD
                    else -> when {
                        // Keeps the function idempotent on ad types: a type that is already
                        // ad-specific, such as SKIPPED_AD_PAGE, maps to itself.
                        isAdEvent(type) -> type
                        isVideoEvent(type) -> type
                        else -> UNKNOWN
                    }
                }
            }
        }
    }
}
