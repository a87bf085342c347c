// Stand-in for the stories SDK's story lookup with read and answer status (no registry serves the
// SDK). The stories come from the SDK's server, which can't be reached here, so no story is found.
package com.torsano.story

import com.torsano.domain.Story

class GetStoryOrAdWithStatusUseCase {
    fun execute(storyId: String): Story? = null
}
