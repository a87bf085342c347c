package com.torsano.content

import com.torsano.domain.MultimediaPageType

/**
 * The run of pages of one story that one content view model plays, starting at contentIndex.
 */
data class ContentGroup(
    val storyId: String,
    val contentIndex: ContentIndex,
    val initialGroup: ArrayList<ContentIndex>,
    val pageType: MultimediaPageType,
) {
    val contentIndices: List<ContentIndex> get() = initialGroup

    val initialPageId: String get() = contentIndex.pageId
}
