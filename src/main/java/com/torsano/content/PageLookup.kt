package com.torsano.content

import com.torsano.domain.Page
import com.torsano.domain.Story

/**
 * Finds a page by id among the pages of the given stories.
 */
object PageLookup {
    fun find(stories: List<Story>, pageId: String): Page? =
        stories.asSequence().flatMap { it.pages.asSequence() }.firstOrNull { it.id == pageId }
}
