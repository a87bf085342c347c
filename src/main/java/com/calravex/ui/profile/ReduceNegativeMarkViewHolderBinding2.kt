/*
 * Defines a zero-argument function object typed to return a ReduceNegativeMarkBinding, which holds
 * a reference to its ReduceNegativeMarkViewHolder that is set after construction.
 */
package com.calravex.ui.profile

import app.binding.ReduceNegativeMarkBinding
import kotlin.jvm.internal.Lambda

private class ReduceNegativeMarkViewHolderBinding2 protected constructor() :
    Lambda<ReduceNegativeMarkBinding>(0), () -> ReduceNegativeMarkBinding {
    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var outer: ReduceNegativeMarkViewHolder

    public override fun invoke(): ReduceNegativeMarkBinding {
        throw NullPointerException()
    }
}
