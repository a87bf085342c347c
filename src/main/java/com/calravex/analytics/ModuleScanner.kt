/*
 * Reports tracked modules and offers that are visible on screen, each once until the lifecycle
 * pauses. Every scroll of the root view launches a main-thread scan over the children of each
 * supplied view group. The scan emits a ContainerModule per visible module view and a
 * ContainerModuleOffer per visible offer view inside it. uniqueItems drops entries already in
 * seen, and onPause empties seen.
 */
package com.calravex.analytics

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.calravex.util.findViewsInHierarchy
import com.calravex.util.getModuleProperties
import com.calravex.util.getOfferProperties
import com.calravex.util.isVisibleOnScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ModuleScanner(
    lifecycle: Lifecycle,
    private val coroutineScope: CoroutineScope,
    getRootView: () -> View?,
    private val getViewGroups: List<() -> ViewGroup?>,
    private val getContainer: () -> String
) {
    /**
     * Uses data-class equality, so identical container and properties count as one entry.
     */
    private val seen = mutableSetOf<ContainerEntry>()
    /**
     * With no replay or buffer, entries emitted while nothing collects uniqueItems are lost, and
     * each emit suspends until collectors take it.
     */
    private val events = MutableSharedFlow<ContainerEntry>()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            seen.clear()
        }
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
        // Scans run only on scroll, and never if the root view is null at construction.
        getRootView()?.viewTreeObserver?.addOnScrollChangedListener { scan() }
    }

    // Each entry passes only once until the screen is paused again.
    val uniqueItems: Flow<ContainerEntry> = events
        .filter { seen.add(it) }

    private fun scan() {
        coroutineScope.launch(Dispatchers.Main) {
            getViewGroups.mapNotNull { it() }.forEach { viewGroup ->
                viewGroup.children.forEach { module ->
                    getModuleProperties(module)?.let { moduleProperties ->
                        if (isVisibleOnScreen(module)) {
                            events.emit(
                                ContainerModule(getContainer(), moduleProperties)
                            )
                            // Offers are searched only inside visible modules; their properties
                            // are read again after filtering to get a non-null value.
                            module.findViewsInHierarchy { getOfferProperties(it) != null }
                                .filter { isVisibleOnScreen(it) }
                                .forEach { offerView ->
                                    getOfferProperties(offerView)?.let { offerProperties ->
                                        events.emit(
                                            ContainerModuleOffer(
                                                ContainerModule(getContainer(), moduleProperties),
                                                offerProperties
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
