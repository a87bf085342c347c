// Stand-in for the stories SDK's service that opens a story or page by its link (no registry
// serves the SDK). Stories come from the SDK's server, which can't be reached here, so the
// content is never found.
package com.torsano.deeplink

import android.app.Activity
import com.torsano.services.Error

class OpenStorytellerService {
    fun open(activity: Activity, storyLink: String?, pageLink: String?, onError: (Error) -> Unit) {
        onError(Error.ContentNotFoundError(storyLink ?: pageLink))
    }
}
