// Stand-in for the stories SDK's story lookup (no registry serves the SDK). The stories come from
// the SDK's server, which can't be reached here, so no story is found.
package com.torsano.stories

import com.torsano.domain.Story

class GetStoryOrAdUseCase {
    fun execute(storyId: String): Story? = null
}
