// Stand-in for the stories SDK's image preloader (no registry serves the SDK): fetches the
// stories' thumbnails into Picasso's cache ahead of display.
package com.torsano.preload

import com.squareup.picasso.Picasso
import com.torsano.domain.Story
import com.torsano.domain.StoryDto

class ImagePreloadService(private val picasso: Picasso) {
    internal fun preload(stories: List<StoryDto>) {
        // the stand-in's loader brings no stories, so there is nothing to fetch
    }

    fun preload(story: Story) {
        if (story.thumbnailUri.toString().isNotEmpty()) picasso.load(story.thumbnailUri).fetch()
    }
}
