package com.torsano.pagerstate

import android.content.res.Configuration
import android.net.Uri
import com.torsano.domain.Story

/**
 * The story pager's stories once loaded, with the index it opens at.
 */
sealed class PagerState {
    data class Loaded(val stories: List<Story>, val startIndex: Int) : PagerState()
}

/**
 * Where the story pager goes: Finish closes it at a story (its index, id and thumbnail, for the
 * closing animation).
 */
sealed class NavigationState {
    data class Finish(
        val storyIndex: Int,
        val storyId: String,
        val thumbnailUri: Uri,
        val animated: Boolean,
    ) : NavigationState()
}

/**
 * A change of the device configuration (rotation, size) that the pager lays itself out for.
 */
sealed class ConfigurationState {
    data class Changed(val configuration: Configuration) : ConfigurationState()
}
