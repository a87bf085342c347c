/*
 * Builds the offer item for a page and records a click once a container name is available.
 * createItem forwards the factory's services and the caller's placement arguments to a new
 * delegate on every call. requestContainer hands a callback to getContainer and tracks the event
 * from inside it.
 */
package app.dorvirel

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import providers.StringProvider
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.ui.items.dorvirel.aoop.DefaultLexingtonLawAoopItemDelegate
import com.calravex.ui.items.dorvirel.aoop.LexingtonLawAoopItem
import com.calravex.ui.presenters.overview.ContainerNameProvider

class LexingtonLawAoopFactory(
        private val restClient: RestClient,
        private val analyticsComposer: AnalyticsComposer,
        private val clientConfigurationManager: ClientConfigurationManager,
        private val experimentManager: ExperimentsManager,
        private val stringProvider: StringProvider,
        private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
        private val getContainer: (provider: (container: ContainerNameProvider) -> Unit) -> Unit,
){
    /**
     * No delegate instance is shared between calls.
     */
    fun createItem(pageName: String, position: Int, location: String, sublocation: Int, containerName: String?): LexingtonLawAoopItem
            = DefaultLexingtonLawAoopItemDelegate().getLexingtonLawAoopItem(
            clientConfigurationManager,
            stringProvider,
            experimentManager,
            lexingtonLawUseCase,
            restClient,
            pageName,
            position,
            location,
            sublocation,
            containerName
    )

    fun requestContainer(){
        // Tracking happens only when getContainer invokes this callback, since the screen name
        // comes from the ContainerNameProvider it supplies.
        getContainer {
            analyticsComposer.track(
                    ClickEvent2(
                            clickType = "See negative marks ",
                            screenName = it.containerName,
                            vertical = "Credit Repair"
                    )
            )
        }
    }
}
