package com.calravex.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkLongClick to the receiver with arity 2. Only the second string may be null.
 */
internal class OnLinkLongClick4Reference(receiver: Any?) : FunctionReferenceImpl(2, receiver, GoalActionFragment::class.java, "onLinkLongClick", "onLinkLongClick(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String?, Any?> {
    fun onLinkLongClick4(title: String, text: String?) {
        (receiver as GoalActionFragment).onLinkLongClick(title, text)
    }

    override fun invoke(title: String, text: String?) {
        onLinkLongClick4(title, text)
    }
}
