/*
 * Supplies the fragment's view as a no-argument function, read on each call, so it can be null.
 */
package com.calravex.ui.analytics

import android.view.View
import com.calravex.creditbase.view.CreditBaseFragmentNew
import kotlin.jvm.functions.Function0 as NoArgFunction

internal class FragmentViewProvider(private val receiver: CreditBaseFragmentNew<*>) : NoArgFunction<View?> {
    override fun invoke(): View? = receiver.view
}
