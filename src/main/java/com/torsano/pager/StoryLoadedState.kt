package com.torsano.pager

import com.torsano.content.ContentGroup
import com.torsano.domain.Story

/**
 * A story once loaded, with the group of pages it starts at.
 */
data class StoryLoadedState(val story: Story, val contentGroup: ContentGroup)
