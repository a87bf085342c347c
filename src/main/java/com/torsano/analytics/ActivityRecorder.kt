package com.torsano.analytics

import android.view.View
import com.torsano.domain.ClosedReason
import com.torsano.domain.OpenedReason
import com.torsano.domain.Page
import com.torsano.domain.Story
import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity
import com.torsano.logging.Logger
import java.util.Collections

/**
 * Records the user's activities (opens, shares, ...) as UserActivity items, in the order they
 * happen, for the SDK to send on.
 */
class ActivityRecorder(private val logger: Logger) {
    private val recorded = Collections.synchronizedList(mutableListOf<UserActivity>())

    /** What has been recorded so far, oldest first. */
    val activities: List<UserActivity>
        get() = synchronized(recorded) { recorded.toList() }

    fun recordActivity(
        eventType: UserActivity.EventType,
        pageId: String?,
        channel: String?,
        playbackMode: StoryPlaybackMode,
    ) {
        val activity = UserActivity(
            type = eventType,
            pageId = pageId,
            shareMethod = channel,
            storyPlaybackMode = playbackMode.mode,
        )
        recorded.add(activity)
        logger.debug("recorded ${eventType.serializedValue} for page $pageId via $channel")
    }

    /**
     * A page activity of the player (page opened, video sound or progress). UserActivity has no
     * field for the sound tap or the video progress, so those two go to the log only.
     */
    fun record(
        eventType: UserActivity.EventType,
        pageId: String?,
        reason: String? = null,
        isTappedSound: Boolean? = null,
        videoProgress: Long? = null,
        storyPlaybackMode: StoryPlaybackMode,
    ) {
        recorded.add(
            UserActivity(
                type = eventType,
                pageId = pageId,
                openedReason = reason,
                storyPlaybackMode = storyPlaybackMode.mode,
            )
        )
        logger.debug("recorded ${eventType.serializedValue} for page $pageId, sound tapped = $isTappedSound, progress = $videoProgress")
    }

    /** A story activity of the player (opened, dismissed, ...), with the page shown at the time. */
    operator fun invoke(
        eventType: UserActivity.EventType,
        story: Story,
        page: Page?,
        openedReason: OpenedReason?,
        closedReason: ClosedReason?,
        detail: String?,
        view: View?,
    ) {
        recorded.add(
            UserActivity(
                type = eventType,
                adView = view,
                storyId = story.id,
                storyTitle = story.title,
                storyPageCount = story.pageCount,
                pageId = page?.id,
                openedReason = openedReason?.serializedValue,
                dismissedReason = closedReason?.serializedValue,
                adId = story.adId,
            )
        )
        logger.debug("recorded ${eventType.serializedValue} for story ${story.id} ($detail)")
    }
}
