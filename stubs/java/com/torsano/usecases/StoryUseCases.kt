// Stand-ins for the stories SDK's story-player use cases (no registry serves the SDK). The
// stories come from the SDK's server, which can't be reached here, so the pager gets none; read
// pages are kept in memory.
package com.torsano.usecases

import com.torsano.domain.Story

class GetStoriesForPagerUseCase {
    operator fun invoke(startStoryId: String): List<Story> = emptyList()
}

class MarkPageAsReadUseCase {
    private val readPages = mutableSetOf<String>()

    fun markAsRead(pageId: String) {
        synchronized(readPages) { readPages.add(pageId) }
    }
}

class IncreaseInteractionDurationUseCase
