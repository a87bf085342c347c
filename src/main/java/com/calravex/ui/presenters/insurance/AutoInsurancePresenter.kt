/*
 * Drives the auto insurance offers screen: it restores the saved form, fetches offer cards for it
 * and gives the view a list of items, and it logs clicks. showProgress reads the cached
 * AutoInsuranceInfo, copies each field into the view, saves it again to get cards and displays
 * them. onUpdate checks new form input and repeats the save-and-display path only when that input
 * differs from the stored info. Both do their repository work on the IO dispatcher in
 * coroutineScope and reach the view only through executeWhen. When there are no cards, a two-text
 * empty state replaces the offer list.
 */
package com.calravex.ui.presenters.insurance

import com.calravex.R
import com.calravex.sdk.model.AutoInsuranceInfo
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import javax.inject.Inject

/**
 * Presents data/logic to the Activity/Interface.
 */
class AutoInsurancePresenter @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val insuranceRepository: InsuranceDataSource,
        private val analyticsComposer: AnalyticsComposer,
        private val stringProvider: StringProvider,
) : BaseInsurancePresenter<AutoInsuranceView>(
    coroutineScope = coroutineScope,
    dispatchersProvider = dispatchersProvider,
    insuranceRepository = insuranceRepository,
    analyticsComposer = analyticsComposer,
    stringProvider = stringProvider,
) {
    /**
     * Passed as the second argument of every ClickEvent2 here and also returned as the click type.
     */
    private val offersScreenName: String = "Offers - Insurance - Auto"
    private val screenName: String = "Auto Insurance"
    /**
     * These overrides feed the base presenter: the vertical is the screen name and the click type
     * is the offers screen name, matching the ClickEvent2 arguments below.
     */
    override fun canApply(): Boolean = false
    override fun getModuleName(): String = "Auto Insurance"
    override fun getClickType(): String = offersScreenName
    override fun getVertical(): String = screenName

    /**
     * Any string selection, null included, only shows the error state; the value itself is
     * ignored.
     */
    override fun onStringSelected(value: String?) {
        executeWhen { it.showError() }
    }

    override fun showProgress() {
        // items is local to this launch, so each call builds its list from scratch.
        coroutineScope.launch(context = dispatchersProvider.io()) {
            val items: MutableList<Any> = mutableListOf()

            executeWhen { it.showLoading() }

            // If nothing is cached, this whole block is skipped and no list is displayed, but
            // loading is still turned off below.
            insuranceRepository.loadAutoInsurance()?.let { loadCache ->

                executeWhen {
                    // Each true flag triggers its own view call, and the carrier is shown only
                    // when it is non-null; false flags make no call.
                    it.showAutoMessage(loadCache.zipCode)
                    if (loadCache.goodDriver) {
                        it.showProgress()
                    }
                    if (loadCache.multipleVehicles) {
                        it.checkMultipleVehicles()
                    }
                    if (loadCache.homeowner) {
                        it.checkHomeowner()
                    }
                    if (loadCache.insurer != null) {
                        it.showCarrier(loadCache.insurer)
                    }
                }

                // Saving the cached info again is what returns the cards to show; they are added
                // in the order returned.
                val cards = insuranceRepository.saveAutoInsurance(loadCache)

                if (cards.isNotEmpty()) {
                    items.addAll(elements = cards)
                } else {

                    val stringProvider = stringProvider

                    items.removeAll { item ->
                        item is InsuranceItem || item is TextItem || item is PaddingItem || item is ImageItem
                    }

                    // The empty state is a title, a PaddingItem spacer and a body, both texts
                    // taken from string resources.
                    items += TextItem(
                            text = stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                            gravity = 1,
                            style = R.style.H5,
                            textColorResId = R.color.text_primary,
                            paddingTop = R.dimen.spacing_m,
                    )

                    items += PaddingItem()

                    items += TextItem(
                            text = stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                            gravity = 0,
                            style = R.style.Body2,
                            textColorResId = R.color.text_primary,
                            paddingStart = R.dimen.spacing_m,
                            paddingEnd = R.dimen.spacing_m,
                    )

                }

                // The footer is appended whether or not cards came back, so once a cache exists
                // the displayed list always has at least one item.
                items += FooterItem()

                executeWhen {
                    it.display(items, true)
                    // When the last auto request failed with a network error (index 0), the
                    // fallback is shown in place of the list.
                    if (insuranceRepository.isCarrierSelected(0)) {
                        it.hideProgress()
                    }
                }
            }

            // These run after the cache block whether or not a cache was found, so loading is
            // ended on both paths.
            executeWhen { it.setLoading(false) }

            executeWhen { it.hideLoading() }
        }
    }

    /**
     * insurerValue may be null when no carrier is chosen; it is stored as the info's insurer
     * unchanged.
     */
    fun onUpdate(
            zipCode: String,
            insurerValue: AutoInsuranceCarrier?,
            goodDriver: Boolean,
            multipleVehicles: Boolean,
            homeowner: Boolean,
    ) {
        val items: MutableList<Any> = mutableListOf()
        // The Update click is tracked before validation, so invalid input is still counted.
        analyticsComposer.track(
            ClickEvent2(
                "Update",
                offersScreenName,
                screenName,
            )
        )
        val autoInsuranceInfo = AutoInsuranceInfo(
                zipCode, goodDriver, multipleVehicles, homeowner, insurer = insurerValue
        )

        // zipCode must be exactly five characters and not blank. For example, "9021" and five
        // spaces fail, while "12a45" passes because the characters are not checked. The or
        // operator evaluates both sides.
        if (zipCode.isBlank() or (zipCode.length != 5)) {
            executeWhen { it.showError() }
        } else if (autoInsuranceInfo != (insuranceRepository as InsuranceRepository).getAutoInsuranceInfo()) {

            // Reached only when the input differs from the repository's stored info. Identical
            // input falls through with no reload, no loading state and no display.
            coroutineScope.launch(context = dispatchersProvider.io()) {

                executeWhen { it.showLoading() }

                insuranceRepository.saveAutoInsurance(
                        autoInsuranceInfo
                ).also { cards ->
                    if (cards.isNotEmpty()) {
                        items.addAll(cards)
                    } else {

                        val stringProvider = stringProvider

                        items.removeAll { item ->
                            item is InsuranceItem || item is TextItem || item is PaddingItem || item is ImageItem
                        }

                        items += TextItem(
                                text = stringProvider.getString(
                                        R.string.overview_redesign_offers_empty_title
                                ),
                                gravity = 1,
                                style = R.style.H5,
                                textColorResId = R.color.text_primary,
                                paddingTop = R.dimen.spacing_m,
                        )

                        items += PaddingItem()

                        items += TextItem(
                                text = stringProvider.getString(
                                        R.string.overview_redesign_offers_empty_body
                                ),
                                gravity = 0,
                                style = R.style.Body2,
                                textColorResId = R.color.text_primary,
                                paddingStart = R.dimen.spacing_m,
                                paddingEnd = R.dimen.spacing_m,
                        )

                    }
                }

                // Unlike showProgress, no FooterItem is added here, and hideLoading runs in the
                // same block as display, with no setLoading(false).
                executeWhen {
                    it.display(items, true)
                    it.hideLoading()
                }
            }
        }
    }

    /*
     * Actions from views
     */
    fun trackInsurerNameClick() {
        // Each track method sends a ClickEvent2 labelled with its control, using the same two
        // screen names as the Update click.
        analyticsComposer.track(
            ClickEvent2(
                "Insurer Name",
                offersScreenName,
                screenName,
            )
        )
    }

    fun trackGoodDriverClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Good driver",
                offersScreenName,
                screenName,
            )
        )
    }

    fun trackHomeownerClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Homeowner",
                offersScreenName,
                screenName,
            )
        )
    }

    fun trackMultipleVehiclesClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Multiple Vehicles",
                offersScreenName,
                screenName,
            )
        )
    }
    /*
     * /actions from views
     */
}
