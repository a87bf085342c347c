/*
 * Acts as a no-argument function that inflates the reactivate menu binding and attaches it to
 * parent. Both fields must be set before invoke, or the lateinit access throws.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PremiumReactivateMenuBinding
import kotlin.jvm.internal.Lambda

/**
 * Inflates the premium reactivate menu module layout into [parent].
 */
internal class PremiumReactivateMenuModuleBinding internal constructor() : Lambda<PremiumReactivateMenuBinding>(0), () -> PremiumReactivateMenuBinding {

    public lateinit var context: Context

    public lateinit var parent: ViewGroup

    override fun invoke(): PremiumReactivateMenuBinding = PremiumReactivateMenuBinding.inflate(LayoutInflater.from(context), parent, true)
}
