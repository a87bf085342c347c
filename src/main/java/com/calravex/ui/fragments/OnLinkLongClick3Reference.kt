package com.calravex.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 reference to onLinkLongClick on p0. The second string may be null and is passed on
 * unchanged.
 */
internal class OnLinkLongClick3Reference(p0: Any?) : FunctionReferenceImpl(2, p0, GoalActionFragment::class.java, "onLinkLongClick", "onLinkLongClick(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String?, Any?> {
    fun onLinkLongClick3(str: String, str1: String?) {
        (receiver as GoalActionFragment).onLinkLongClick(str, str1)
    }

    override fun invoke(p1: String, p2: String?) {
        onLinkLongClick3(p1, p2)
    }
}
