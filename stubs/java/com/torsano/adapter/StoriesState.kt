// Stand-in for the stories SDK's list state (no registry serves the SDK): the stories a list
// shows, and whether they came from the disk cache.
package com.torsano.adapter

import com.torsano.domain.Story

data class StoriesState(val stories: List<Story>, val isFromDiskCache: Boolean) {
    companion object {
        fun empty() = StoriesState(emptyList(), false)
    }
}
