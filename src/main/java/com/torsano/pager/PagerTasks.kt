package com.torsano.pager

import android.view.View
import com.torsano.content.ContentIndex
import com.torsano.domain.OpenedReason
import com.torsano.domain.UserActivity
import com.torsano.ui.pager.StoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The story view model's activity tracking, run off the main thread: records the event for the
 * page at [contentIndex] with the reason it was opened, if any. ActivityRecorder.record takes no
 * view, so [view] is not recorded.
 */
internal fun ActivityTrackingTask(
    viewModel: StoryViewModel,
    contentIndex: ContentIndex,
    reason: OpenedReason?,
    view: View?,
    eventType: UserActivity.EventType,
): suspend CoroutineScope.() -> Unit = {
    viewModel.recordAndSendAnalyticsUseCase.record(
        eventType = eventType,
        pageId = contentIndex.pageId,
        reason = reason?.serializedValue,
        storyPlaybackMode = viewModel.storyPlaybackMode,
    )
}

/**
 * Run when a page of an ad has been opened: records the ad page's opening, as the story view
 * model records OPENED_PAGE for the page itself.
 */
internal fun AdCompletionTask(viewModel: StoryViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.recordAndSendAnalyticsUseCase.record(
        eventType = UserActivity.EventType.OPENED_AD_PAGE,
        pageId = viewModel.contentIndex.pageId,
        storyPlaybackMode = viewModel.storyPlaybackMode,
    )
}
