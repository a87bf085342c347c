/*
 * A hand-written ViewBinding for view_storyteller_container. inflate builds the layout, optionally
 * attaches it and finds storytellerRowView by id, and getRoot returns the inflated FrameLayout.
 */
package com.calravex.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calravex.R
import com.torsano.ui.list.StorytellerRowView

/**
 * Binds view_storyteller_container, the content of [StorytellerContainerView].
 */
class StorytellerContainerViewBinding private constructor(
    private val rootView: FrameLayout,
    val storytellerRowView: StorytellerRowView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StorytellerContainerViewBinding {
            // The layout is inflated unattached, so inflate returns its own root; it is added to
            // the parent only when asked, and a null parent skips that step.
            val root = inflater.inflate(R.layout.view_storyteller_container, parent, false)
            if (attachToParent) parent?.addView(root)
            // The layout's root must be a FrameLayout, or this cast throws.
            return StorytellerContainerViewBinding(root as FrameLayout, root.findViewById(R.id.storytellerRowView))
        }
    }
}
