// Stand-in for the stories SDK's story store (no registry serves the SDK): keeps the loaded
// stories in memory, by category set.
package com.torsano.stories

import com.torsano.domain.StoryDto

class StoryStore {
    private val saved = mutableMapOf<Set<String>?, List<StoryDto>>()

    internal fun save(stories: List<StoryDto>, categories: Set<String>?) {
        synchronized(saved) { saved[categories] = stories }
    }
}
