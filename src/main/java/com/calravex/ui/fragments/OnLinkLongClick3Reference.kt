package com.calravex.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 reference to onLinkLongClick on the receiver. The second string may be null and is
 * passed on unchanged.
 */
internal class OnLinkLongClick3Reference(receiver: Any?) : FunctionReferenceImpl(2, receiver, GoalActionFragment::class.java, "onLinkLongClick", "onLinkLongClick(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String?, Any?> {
    fun onLinkLongClick3(title: String, text: String?) {
        (receiver as GoalActionFragment).onLinkLongClick(title, text)
    }

    override fun invoke(title: String, text: String?) {
        onLinkLongClick3(title, text)
    }
}
