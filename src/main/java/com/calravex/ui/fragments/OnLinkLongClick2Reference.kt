package com.calravex.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkLongClick to p0 with arity 2. Only the second string may be null.
 */
internal class OnLinkLongClick2Reference(p0: Any?) : FunctionReferenceImpl(2, p0, GoalActionFragment::class.java, "onLinkLongClick", "onLinkLongClick(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String?, Any?> {
    fun onLinkLongClick2(str: String, str1: String?) {
        (receiver as GoalActionFragment).onLinkLongClick(str, str1)
    }

    override fun invoke(p1: String, p2: String?) {
        onLinkLongClick2(p1, p2)
    }
}
