/*
 * Callbacks that report the start and result of a story data load, tile visibility by story index,
 * and story dismissal.
 */
package com.torsano.ui.list

import androidx.annotation.Keep
import com.torsano.services.Error

@Keep
interface StorytellerListViewDelegate {

    fun onStoryDataLoadStarted()

    fun onStoryDataLoadComplete(success: Boolean, error: Error? = null, dataCount: Int)

    fun tileBecameVisible(storyIndex: Int)

    fun onStoryDismissed()

}
