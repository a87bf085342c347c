package com.calravex.ui.analytics

import android.view.ViewGroup
import fd.NoArgFunction

/**
 * Always returns the group given at construction.
 */
private class ContainerViewGroupProvider(private val view: ViewGroup) :
    NoArgFunction<ViewGroup> {
    override fun invoke(): ViewGroup = view
}
