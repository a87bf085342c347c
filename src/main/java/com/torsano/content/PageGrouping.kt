package com.torsano.content

import com.torsano.domain.Page

/**
 * Splits a story's pages into groups that one content view model plays: runs of neighbouring
 * pages of the same kind (images and videos, polls, quizzes).
 */
object PageGrouping {
    fun indexFor(page: Page, index: Int) = ContentIndex(page.id, index)

    fun groupsOf(pages: List<Page>): List<List<ContentIndex>> {
        val groups = mutableListOf<MutableList<ContentIndex>>()
        pages.forEachIndexed { index, page ->
            val previous = pages.getOrNull(index - 1)
            if (previous == null || previous.multimediaPageType != page.multimediaPageType) {
                groups.add(mutableListOf())
            }
            groups.last().add(indexFor(page, index))
        }
        return groups
    }
}
