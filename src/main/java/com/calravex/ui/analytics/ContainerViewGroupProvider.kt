/*
 * Wraps a fixed view group as a no-argument function returning that same instance every call.
 */
package com.calravex.ui.analytics

import android.view.ViewGroup
import kotlin.jvm.functions.Function0 as NoArgFunction

private class ContainerViewGroupProvider(private val view: ViewGroup) :
    NoArgFunction<ViewGroup> {
    override fun invoke(): ViewGroup = view
}
