/*
 * Scans the children of the supplied view groups whenever the root view scrolls, and reports
 * visible modules and their visible offer links once each until the next pause. Each scroll
 * launches a coroutine on the main dispatcher that emits a ModuleLocation for every visible module
 * view and a ScannedModule for every visible offer descendant into a shared flow. filteredResults
 * lets through only results newly added to scannedViews. The lifecycle observer clears that set in
 * onPause, so the same modules and offers are reported again after the screen resumes.
 */
package com.calravex.analytics.android

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class ModuleScanner(
    lifecycle: Lifecycle,
    private val coroutineScope: CoroutineScope,
    getRootView: () -> View?,
    getViewGroups: List<() -> ViewGroup?>,
    private val getContainer: () -> String
) {
    private val viewGroups = getViewGroups

    // set of unique scan results - modules and offers
    private val scannedViews: MutableSet<Any> = LinkedHashSet()
    // shared flow containing unfiltered scan results
    private val scanResults = MutableSharedFlow<ScanResult>()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            scannedViews.clear()
        }
    }

    // flow producing filtered scan results
    val filteredResults: Flow<ScanResult> = scanResults
        .filter { scannedViews.add(it) }

    init {
        lifecycle.addObserver(lifecycleObserver)

        // If the root view is null at construction, no listener is registered and no scan ever
        // runs.
        getRootView()?.apply {
            viewTreeObserver?.addOnScrollChangedListener {
                scan()
            }
        }
    }

    /**
     * A view is a link candidate when offer properties are found on it; the lookup is done again
     * for each candidate before emitting.
     */
    private fun View.isLinkView() : Boolean {
        return ModuleViews.findOfferProperties(this) != null
    }

    private fun scan() {
        coroutineScope.launch(Dispatchers.Main) {
            // Group suppliers are invoked on every scan, and groups that are null are skipped.
            // Because scanResults has no replay, results emitted while nothing collects
            // filteredResults are lost and never enter scannedViews.
            viewGroups.mapNotNull { it() }.forEach { vg ->
                vg.children.forEach { view ->
                    ModuleViews.findModuleProperties(view)?.let { moduleProperties ->
                        if (view.isVisible()) {
                            // emit scan result for module
                            scanResults.emit(ModuleLocation(getContainer(), moduleProperties))

                            // emit scan results for module's links
                            ModuleViews.findDescendants(view) { it.isLinkView() } // find potential links
                                .filter { it.isVisible() } // filter out not visible links
                                .forEach { linkView ->
                                    ModuleViews.findOfferProperties(linkView)?.let { linkProperties -> // filter to actual offers
                                        scanResults.emit(
                                            // emit scan result for link
                                            ScannedModule(
                                                ModuleLocation(getContainer(), moduleProperties),
                                                linkProperties
                                            )
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }
    }
}
