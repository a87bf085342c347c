/*
 * Drives the life insurance screen: it loads a stored LifeInsuranceInfo, pushes its fields to
 * LifeInsuranceView, and builds a list of offer rows or empty-state texts for view.display.
 * showProgress handles the initial load and updateInsurance handles the edit form; both do their
 * repository work in coroutines launched on the background dispatcher and reach the view only
 * through executeWhen. saveLifeInsurance both stores the info and returns the offers, so every
 * offer reload here follows a save. The remaining public methods only send ClickEvent2 events
 * labelled with getClickType() and getVertical().
 */
package com.calravex.ui.presenters.insurance

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.sdk.model.AutoInsuranceInfo
import com.calravex.sdk.model.HomeInsuranceInfo
import com.calravex.sdk.model.LifeInsuranceCoverageAmount
import com.calravex.sdk.model.LifeInsuranceCoverageType
import com.calravex.sdk.model.LifeInsuranceInfo
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class LifeInsurancePresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val insuranceRepository: InsuranceDataSource,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BaseInsurancePresenter<LifeInsuranceView>(
    coroutineScope,
    dispatchersProvider,
    insuranceRepository,
    analyticsComposer,
    stringProvider
) {

    /**
     * Returned by getClickType(), so it is the second argument of every ClickEvent2 this presenter
     * sends.
     */
    private val analyticsScreenName = "Offers - Insurance - Life"
    /**
     * Returned by getVertical() and passed as the third ClickEvent2 argument.
     */
    private val analyticsModuleName = "Life Insurance"
    /**
     * Returned by getModuleName().
     */
    private val displayTitle = "Life Insurance"

    /**
     * Reached only from onStringSelected; it switches the view to its empty state.
     */
    private fun refreshView(view: LifeInsuranceView) {
        view.showEmptyState()
    }

    /**
     * Reached only from onMedicalConditionTooltipClick, where it asks the view to show its
     * coverage types.
     */
    private fun showMedicalConditionTooltip(view: LifeInsuranceView) {
        view.showCoverageTypes()
    }

    /**
     * Loads the stored life insurance and, if present, fills the form, fetches offers and displays
     * them. showLoading comes first and hideLoading last, and hideLoading runs even when nothing
     * was loaded.
     */
    override fun showProgress() {
        coroutineScope.launch(dispatchersProvider.background()) {
            // Collects the rows for view.display: the offers or the empty-state texts, followed by
            // a footer.
            val items = mutableListOf<Any>()
            executeWhen { view -> view.showLoading() }
            val insurance = insuranceRepository.loadLifeInsurance()
            // A null result skips the form, the save and the display, leaving only the final
            // hideLoading.
            if (insurance != null) {
                executeWhen { view ->
                    view.showLifeMessage(insurance.zipCode)
                    // Each flag adds an optional view call: a major medical condition triggers
                    // showCoverageAmounts and tobacco use triggers the view's showProgress.
                    if (insurance.majorMedicalCondition) {
                        view.showCoverageAmounts()
                    }
                    if (insurance.tobaccoUse) {
                        view.showProgress()
                    }
                    view.showCoverageAmount(insurance.coverageAmount)
                    view.showCoverageType(insurance.coverageType)
                }
                // Saving the loaded info returns the offers; an empty list is turned into null, so
                // null and [] both take the empty-state branch below.
                val offers = insuranceRepository.saveLifeInsurance(insurance)?.let {
                    if (it.isEmpty()) null else it
                }

                if (offers != null) {
                    items.addAll(offers)
                } else {
                    // Drops any InsuranceItem, TextItem, PaddingItem or ImageItem already in the
                    // list before the empty-state rows are added.
                    items.removeAll(InitOfferFilter())
                    items.add(
                        TextItem(
                            stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                            gravity = 1,
                            textColorResId = R.color.text_primary,
                            style = R.style.H5,
                            paddingTop = R.dimen.spacing_m

                        )
                    )
                    items.add(PaddingItem())
                    items.add(
                        TextItem(
                            stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                            gravity = 0,
                            textColorResId = R.color.text_primary,
                            style = R.style.Body2,
                            paddingStart = R.dimen.spacing_m,
                            paddingEnd = R.dimen.spacing_m

                        )
                    )
                }

                // Added after both branches, so the footer is the last row whenever this path
                // displays anything.
                items.add(FooterItem())
                executeWhen { view ->
                    view.display(items)

                    // hideProgress is called only when the repository reports carrier 1 as
                    // selected.
                    if (insuranceRepository.isCarrierSelected(1)) {
                        view.hideProgress()
                    }
                }
            }

            executeWhen { view ->
                view.hideLoading()
            }
        }
    }

    /**
     * Only sends analytics and changes no presenter or view state.
     */
    fun trackMajorMedicalConditionChecked() {
        analyticsComposer.track(
            ClickEvent2(
                "Major medical condition Checked",
                getClickType(),
                getVertical()
            )
        )
    }

    /**
     * Tracks the tooltip click first, then updates the view.
     */
    fun onMedicalConditionTooltipClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Medical condition tooltip",
                getClickType(),
                getVertical()
            )
        )
        executeWhen { view -> showMedicalConditionTooltip(view) }
    }

    fun trackTobaccoUseChecked() {
        analyticsComposer.track(
            ClickEvent2(
                "Tobacco use Checked",
                getClickType(),
                getVertical()
            )
        )
    }

    /**
     * Rebuilds LifeInsuranceInfo from the form. The Update click is tracked before validation, so
     * rejected input is still counted.
     */
    fun updateInsurance(
        zipCode: String,
        coverageType: LifeInsuranceCoverageType,
        coverageAmount: LifeInsuranceCoverageAmount,
        hasTobaccoUse: Boolean,
        hasMajorMedicalCondition: Boolean
    ) {
        val items = mutableListOf<Any>()
        analyticsComposer.track(
            ClickEvent2(
                "Update",
                getClickType(),
                getVertical()
            )
        )

        // The constructor takes hasMajorMedicalCondition before hasTobaccoUse, the reverse of this
        // method's parameter order.
        val insurance = LifeInsuranceInfo(
            zipCode,
            coverageType,
            coverageAmount,
            hasMajorMedicalCondition,
            hasTobaccoUse
        )

        // A ZIP must be non-blank and exactly five characters: "9021" fails the length check and
        // five spaces fail isBlank, and either case only calls hideCoverageProgress with no save
        // or reload. Characters are not checked, so "12a45" passes.
        if (zipCode.isBlank() || zipCode.length != 5) {
            executeWhen { view -> view.hideCoverageProgress() }
        } else {
            // Precondition: the injected InsuranceDataSource must be an InsuranceRepository,
            // otherwise this cast throws ClassCastException.
            val repository = insuranceRepository as InsuranceRepository
            val currentModel: Any = insurance
            // Only reload offers when the form differs from the model the repository already holds
            val modelClass: KClass<*> = LifeInsuranceInfo::class
            // modelClass is fixed to LifeInsuranceInfo::class, so only the middle branch runs and
            // the form is compared with repository.getLifeInsuranceInfo() using !=.
            val isChanged = when (modelClass) {
                AutoInsuranceInfo::class -> currentModel != repository.getAutoInsuranceInfo()
                LifeInsuranceInfo::class -> currentModel != repository.getLifeInsuranceInfo()
                HomeInsuranceInfo::class -> currentModel != repository.getHomeInsuranceInfo()
                else -> false
            }
            // When the form equals the stored info, nothing is launched, so the view gets no
            // loading indicator and no new list.
            if (isChanged) {
                coroutineScope.launch(dispatchersProvider.background()) {
                    executeWhen { view -> view.showLoading() }

                    // As in showProgress, null and an empty list both lead to the empty-state
                    // rows.
                    val offers = insuranceRepository.saveLifeInsurance(insurance)?.let {
                        if (it.isEmpty()) null else it
                    }

                    if (offers != null) {
                        items.addAll(offers)
                    } else {
                        items.removeAll(UpdateOfferFilter())
                        items.add(
                            TextItem(
                                stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                                gravity = 1,
                                textColorResId = R.color.text_primary,
                                style = R.style.H5,
                                paddingTop = R.dimen.spacing_m

                            )
                        )
                        items.add(PaddingItem())
                        items.add(
                            TextItem(
                                stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                                gravity = 0,
                                textColorResId = R.color.text_primary,
                                style = R.style.Body2,
                                paddingStart = R.dimen.spacing_m,
                                paddingEnd = R.dimen.spacing_m

                            )
                        )
                    }

                    // Unlike showProgress, no FooterItem is added here, and hideLoading is called
                    // only inside this coroutine.
                    executeWhen { view ->
                        view.display(items)
                        view.hideLoading()
                    }

                }
            }
        }
    }

    fun trackCoverageAmountClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Amount of Coverage",
                getClickType(),
                getVertical()
            )
        )
    }

    fun trackCoverageTypeClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Type of Coverage",
                getClickType(),
                getVertical()
            )
        )
    }

    /**
     * The selected value is not read; any selection, including null, resets the view to its empty
     * state.
     */
    override fun onStringSelected(value: String?) {
        executeWhen { view -> refreshView(view) }
    }

    override fun getModuleName(): String = displayTitle

    override fun getClickType(): String = analyticsScreenName

    override fun getVertical(): String = analyticsModuleName

    /**
     * Always false for this presenter.
     */
    override fun canApply(): Boolean = false
}
