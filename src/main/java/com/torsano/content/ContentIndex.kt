package com.torsano.content

/**
 * Where a page stands in its story: its id and its index among the story's pages.
 */
data class ContentIndex(
    val pageId: String,
    val pageIndex: Int,
)
