/*
 * Builds module shown and clicked event flows. Each overload hands a ModuleScanner the fragment's
 * view lifecycle, its lifecycle scope, a view supplier, the containers to scan and a page name
 * supplier, then calls scan. The BaseFragment overload uses a fixed page name, while the
 * CreditBaseFragmentNew overloads use its containerName. collectModuleFlow turns each event into a
 * screen event for the composer.
 */
package com.calravex.ui.analytics

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calravex.analytics.android.ModuleClickedEvent
import com.calravex.analytics.android.ModuleEvent
import com.calravex.analytics.android.ModuleScanner
import com.calravex.analytics.android.ModuleShownEvent
import com.calravex.cashbase.view.base.fragment.BaseFragment
import com.calravex.creditbase.view.CreditBaseFragmentNew
import kotlin.jvm.functions.Function0 as NoArgFunction
import analytics.AnalyticsComposer
import j1.ModuleClickEvent
import j1.ModuleViewEvent
import app.analytics.events.ScreenEvent
import kotlinx.coroutines.flow.Flow

fun BaseFragment<*, *>.getModuleFlow(
    getModuleContainers: List<NoArgFunction<ViewGroup>>,
    pageName: String
): Flow<ModuleEvent> {
    // viewLifecycleOwner is read here, so call this only while the fragment has a view.
    return ModuleScanner(
        viewLifecycleOwner.lifecycle,
        lifecycleScope,
        object : NoArgFunction<View?> {
            // Reads the view at each call rather than capturing it now.
            override fun invoke(): View? = this@getModuleFlow.view
        },
        getModuleContainers,
        object : NoArgFunction<String> {
            override fun invoke(): String = pageName
        }
    ).scan()
}

fun CreditBaseFragmentNew<*>.getModuleFlow(getModuleContainers: List<NoArgFunction<ViewGroup>>): Flow<ModuleEvent> {
    return ModuleScanner(
        viewLifecycleOwner.lifecycle,
        lifecycleScope,
        FragmentViewProvider(this),
        getModuleContainers,
        ContainerNameProvider(this)
    ).scan()
}

fun CreditBaseFragmentNew<*>.getModuleFlow(getModuleContainer: NoArgFunction<ViewGroup>): Flow<ModuleEvent> {
    return getModuleFlow(listOf(getModuleContainer))
}

// Forwards module view and click events to the analytics composer.
suspend fun Flow<ModuleEvent>.collectModuleFlow(composer: AnalyticsComposer) {
    collect {
        // With no else branch, this when compiles only if these two cases cover every ModuleEvent
        // subtype, so a new subtype must be handled here.
        val screenEvent: ScreenEvent = when (it) {
            is ModuleShownEvent -> ModuleViewEvent(it.moduleName, it.moduleDetail)
            is ModuleClickedEvent -> ModuleClickEvent(it.moduleClick.moduleName, it.moduleClick.linkText, it.moduleDetail)
        }
        composer.track(screenEvent)
    }
}
