package com.torsano.pager

import com.torsano.domain.Story

/**
 * Loads the content of the stories that the story pager opens with.
 */
interface PagerDelegate {
    fun startLoading(stories: List<Story>)
}
