/*
 * Supplies the fragment's containerName as a no-argument function, read fresh on each call.
 */
package com.calravex.ui.analytics

import com.calravex.creditbase.view.CreditBaseFragmentNew
import kotlin.jvm.functions.Function0 as NoArgFunction

internal class ContainerNameProvider(private val receiver: CreditBaseFragmentNew<*>) : NoArgFunction<String> {
    override fun invoke(): String = receiver.containerName
}
