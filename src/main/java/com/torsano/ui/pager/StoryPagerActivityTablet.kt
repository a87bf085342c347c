/*
 * Tablet variant of the story pager activity. It makes the root and pager container transparent
 * after the base backgrounds are set, and it forwards each configuration change to the view model
 * as ConfigurationState.Changed.
 */
package com.torsano.ui.pager

import android.content.res.Configuration
import android.graphics.Color
import com.torsano.pagerstate.ConfigurationState

internal open class StoryPagerActivityTablet : StoryPagerActivity() {

    override fun setTransparentBackgrounds() {
        super.setTransparentBackgrounds()
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        binding.pagerContainer.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewModel().configurationLiveData.value = ConfigurationState.Changed(newConfig)
    }
}
