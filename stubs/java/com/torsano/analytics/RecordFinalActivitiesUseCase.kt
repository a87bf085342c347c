// Stand-in for the stories SDK's use case that sends the last recorded activities when the story
// player closes (no registry serves the SDK).
package com.torsano.analytics

import com.torsano.interaction.InteractionService

class RecordFinalActivitiesUseCase(val activityService: InteractionService)
