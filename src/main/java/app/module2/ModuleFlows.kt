package app.module2

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsComposer
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import com.calravex.analytics.ContainerEntry
import com.calravex.analytics.ContainerModule
import com.calravex.analytics.ContainerModuleOffer
import com.calravex.analytics.ModuleScanner
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import kotlinx.coroutines.flow.Flow

/**
 * Given a CalraVexViewControllerFragment, scan for the module containers
 * and return the unique items Flow
 *
 * @param getModuleContainers: a list of functions that can be called to receive a Module Container for track
 */
fun CalraVexViewControllerFragment<*>.scanContainer(
    getModuleContainers: List<() -> ViewGroup?>
) =
    ModuleScanner(
        viewLifecycleOwner.lifecycle,
        lifecycleScope,
        { view },
        getModuleContainers
    ) { containerName }
        .uniqueItems

/**
 * Special scan version for a fragment with only one module at a time
 */
fun CalraVexViewControllerFragment<*>.scanSingleContainer(
    getModuleContainer: () -> ViewGroup?
) =
    scanContainer(listOf(getModuleContainer))

/**
 * Scan a Cashbase CashMvpFragment with its caller-provided containers
 * @param pageName: the name reported for the scanned containers
 */
fun CashMvpFragment<*, *>.scanFragment(
    getModuleContainers: List<() -> ViewGroup?>,
    pageName: String
) =
    ModuleScanner(
        viewLifecycleOwner.lifecycle,
        lifecycleScope,
        { view },
        getModuleContainers
    ) { pageName }
        .uniqueItems


/**
 * Collect the module events from the scanning flow and report them to the analytics composer.
 */
suspend fun Flow<ContainerEntry>.collectModuleEvents(composer: AnalyticsComposer) {
    this
        .collect {
            when (it) {
                is ContainerModule -> {
                    composer.track(ModuleSeenEvent(it.containerName, it.moduleProperties))
                }
                is ContainerModuleOffer -> {
                    // Offer events carry the parent module's container name and properties along
                    // with the offer's own properties.
                    composer.track(
                        OfferSeenEvent(
                            it.containerModule.containerName,
                            it.containerModule.moduleProperties,
                            it.offerProperties
                        )
                    )
                }
            }
        }
}
