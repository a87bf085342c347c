// Stand-in for the stories SDK's story loader (no registry serves the SDK). It would load the
// stories of the given categories from the SDK's server; none can be reached here, so it loads
// nothing.
package com.torsano.stories

import com.torsano.domain.StoryDto

class StoryLoader {
    internal var stories: List<StoryDto>? = null
        private set

    fun loadStories(categories: Set<String>?) {
        stories = emptyList()
    }
}
