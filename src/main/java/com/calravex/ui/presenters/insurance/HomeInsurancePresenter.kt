/*
 * Builds and refreshes the home-insurance offers screen and reports its analytics events.
 * showProgress loads the stored home data on an IO coroutine and pushes zip code, homeowner state,
 * carrier and property type to the view. It then saves that data and displays either the returned
 * items or an empty-state block, followed by a footer. updateHomeInsurance builds a
 * HomeInsuranceInfo from form input and repeats the save-and-display path only for a valid zip
 * code and data that differs from the stored copy. The category field is read by both paths and by
 * every tracking event, and all view calls go through the base presenter's executeWhen.
 */
package com.calravex.ui.presenters.insurance

import com.calravex.R
import com.calravex.sdk.model.AutoInsuranceInfo
import com.calravex.sdk.model.HomeInsuranceInfo
import com.calravex.sdk.model.HomeInsurancePropertyType
import com.calravex.sdk.model.LifeInsuranceInfo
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
import app.analytics.events.ModuleSeenEvent
import kotlin.reflect.KClass
import javax.inject.Inject

/**
 * Every dependency except homeInsuranceUseCase is also handed to the base presenter;
 * homeInsuranceUseCase is used here only to derive the homeowner value from category.
 */
class HomeInsurancePresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val insuranceRepository: InsuranceDataSource,
    private val analyticsComposer: AnalyticsComposer,
    private val homeInsuranceUseCase: HomeownerInsuranceView,
    private val stringProvider: StringProvider
) : BaseInsurancePresenter<HomeInsuranceView>(
    coroutineScope,
    dispatchersProvider,
    insuranceRepository,
    analyticsComposer,
    stringProvider
) {
    private val trackingScreenName = "Offers - Insurance - Home"
    private val screenTitle = "Home Insurance"

    /**
     * Read when showProgress or updateHomeInsurance runs, so it must be set before either call;
     * HomeOwners gives the module name "Homeowner Insurance", any other value gives "Renters
     * Insurance".
     */
    var category = HomeInsuranceCategory.HomeOwners

    /**
     * The loading indicator is shown first and hidden at the end even when no stored data exists.
     * In that case nothing else reaches the view.
     */
    override fun showProgress() {
        coroutineScope.launch(dispatchersProvider.io()) {
            // Starts empty on each call, so the list the view receives holds only this run's
            // items.
            val itemList = ArrayList<Any>()
            executeWhen {
                it.showLoading()
            }

            val data = insuranceRepository.loadHomeInsurance()
            if (data != null) {
                executeWhen {
                    it.showHomeMessage(data.zipCode)
                    // Uses the two-argument setHomeowner, while updateHomeInsurance passes a third
                    // argument of true.
                    it.setLoading(
                        homeInsuranceUseCase.setHomeowner(
                            category,
                            data.homeowner
                        )
                    )
                    it.showCarrier(data.insurer)
                    it.showPropertyType(data.propertyType)
                }

                // The saved data comes back as a list of display items, and an empty list switches
                // the screen to the empty-state block below.
                val result = insuranceRepository.saveHomeInsurance(data)
                if (result.isNotEmpty()) {
                    itemList.addAll(result)
                } else {
                    itemList.removeAll { it is InsuranceItem || it is TextItem || it is PaddingItem || it is ImageItem }
                    // Empty state is a title with gravity 1 and bottom spacing, a PaddingItem,
                    // then a body text with gravity 0 and start and end spacing.
                    itemList.run {
                        add(
                            TextItem(
                                text = stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                                gravity = 1,
                                textColorResId = R.color.text_primary,
                                style = R.style.H5,
                                paddingBottom = R.dimen.spacing_m
                            )
                        )
                        add(
                            PaddingItem(
                            )
                        )
                        add(
                            TextItem(
                                text = stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                                gravity = 0,
                                textColorResId = R.color.text_primary,
                                style = R.style.Body2,

                                paddingStart = R.dimen.spacing_m,
                                paddingEnd = R.dimen.spacing_m
                            )
                        )
                    }
                }
                // Appended in both branches, so the footer always closes the list on this path.
                itemList.add(FooterItem())

                executeWhen {
                    it.display(itemList)

                    // When the last home request failed with a network error (index 2), the
                    // fallback is shown in place of the list.
                    if (insuranceRepository.isCarrierSelected(2)) {
                        it.hideProgress()
                    }
                }
            }
            executeWhen {
                it.hideLoading()
            }
        }
    }

    override fun canApply(): Boolean {
        return false
    }

    /**
     * The module-seen event is sent before the base class handles visibility.
     */
    override fun onVisibleToUser() {
        trackViewEvent()
        super.onVisibleToUser()
    }

    /**
     * The selected value, including null, is ignored. Any selection only asks the view to show its
     * progress state.
     */
    override fun onStringSelected(item: String?) {
        executeWhen {
            it.showProgress()
        }
    }

    /**
     * Every click event here carries the same screen name, module name map and vertical; only the
     * first label differs between these methods.
     */
    fun trackHomeownerSelected() {
        analyticsComposer.track(
            ClickEvent2(
                "Homeowner",
                getClickType(),
                mapOf("Module Name" to getModuleName()), getVertical()
            )
        )
    }

    fun updateHomeInsurance(
        zipCode: String,
        carrier: HomeInsuranceCarrier,
        isHomeowner: Boolean,
        propertyType: HomeInsurancePropertyType,
        maritalStatus: HomeInsuranceMaritalStatus
    ) {
        // Filled only inside the coroutine launched below, after the save returns.
        val itemList = ArrayList<Any>()
        analyticsComposer.track(
            ClickEvent2(
                "Update",
                getClickType(),
                mapOf("Module Name" to getModuleName()), getVertical()
            )
        )
        // isCurrentlyInsured comes from the carrier. For example, NOT_CURRENTLY_INSURED gives
        // false, and any other carrier gives true.
        val homeInsuranceInfo = HomeInsuranceInfo(
            zipCode = zipCode,
            propertyType = propertyType,
            homeowner = homeInsuranceUseCase.setHomeowner(
                category,
                isHomeowner,
                true
            ),
            insurer = carrier,
            isCurrentlyInsured = carrier != HomeInsuranceCarrier.NOT_CURRENTLY_INSURED,
            maritalStatus = maritalStatus
        )

        // For example, "1234" has four characters, so it only triggers the view's showProgress,
        // while "12345" goes on to the change check.
        if (zipCode.isBlank() || zipCode.length != 5) {
            executeWhen { it.showProgress() }
        } else {
            val repository = insuranceRepository as InsuranceRepository
            // Offers are reloaded only when the entered data differs from the stored one
            val infoClass: KClass<*> = HomeInsuranceInfo::class
            val currentModel: Any = homeInsuranceInfo
            // Because infoClass is HomeInsuranceInfo::class, the home branch runs and compares the
            // new info with the stored one using HomeInsuranceInfo's equality.
            val isChanged = when (infoClass) {
                AutoInsuranceInfo::class -> currentModel != repository.getAutoInsuranceInfo()
                LifeInsuranceInfo::class -> currentModel != repository.getLifeInsuranceInfo()
                HomeInsuranceInfo::class -> currentModel != repository.getHomeInsuranceInfo()
                else -> false
            }
            // When nothing differs, no loading state appears and the list is not redrawn.
            if (isChanged) {
                coroutineScope.launch(dispatchersProvider.io()) {
                    executeWhen { it.showLoading() }

                    // This path uses the same empty-list handling as showProgress.
                    val result = repository.saveHomeInsurance(homeInsuranceInfo)
                    if (result.isNotEmpty()) {
                        itemList.addAll(result)
                    } else {
                        itemList.removeAll { it is InsuranceItem || it is TextItem || it is PaddingItem || it is ImageItem }
                        itemList.run {
                            add(
                                TextItem(
                                    text = stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                                    gravity = 1,
                                    textColorResId = R.color.text_primary,
                                    style = R.style.H5,
                                    paddingBottom = R.dimen.spacing_m
                                )
                            )
                            add(
                                PaddingItem(
                                )
                            )
                            add(
                                TextItem(
                                    text = stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                                    gravity = 0,
                                    textColorResId = R.color.text_primary,
                                    style = R.style.Body2,

                                    paddingStart = R.dimen.spacing_m,
                                    paddingEnd = R.dimen.spacing_m
                                )
                            )
                        }
                    }

                    // Unlike showProgress, no FooterItem is added here, and hideLoading runs in
                    // the same view call as display.
                    executeWhen {
                        it.display(itemList)
                        it.hideLoading()
                    }
                }
            }
        }
    }

    fun trackInsurerNameSelected() {
        analyticsComposer.track(
            ClickEvent2(
                "Insurer Name",
                getClickType(),
                mapOf("Module Name" to getModuleName()), getVertical()
            )
        )
    }

    fun trackPropertyTypeSelected() {
        analyticsComposer.track(
            ClickEvent2(
                "Property type",
                getClickType(),
                mapOf("Module Name" to getModuleName()), getVertical()
            )
        )
    }

    /**
     * Here the caller supplies the event label.
     */
    fun trackClick(clickType: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                getClickType(),
                mapOf("Module Name" to getModuleName()), getVertical()
            )
        )
    }

    /**
     * Sent from onVisibleToUser with the same screen name, module name and vertical as the click
     * events.
     */
    private fun trackViewEvent() {
        analyticsComposer.track(
            ModuleSeenEvent(
                getClickType(),
                getModuleName(),
                getVertical()
            )
        )
    }

    /**
     * Depends on the current category, so events sent after category changes report the other
     * module name.
     */
    override fun getModuleName(): String {
        return if (category == HomeInsuranceCategory.HomeOwners) "Homeowner Insurance" else "Renters Insurance"
    }

    override fun getClickType(): String {
        return trackingScreenName
    }

    override fun getVertical(): String {
        return screenTitle
    }
}
