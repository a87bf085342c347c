package com.calravex.ui.presenters.insurance

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.extensions.tryLoading
import com.calravex.util.trackFooterClickEvent
import dispatchers.DispatchersProvider
import app.analytics.events.ApplyClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider

/**
 * Subclasses supply moduleName, clickType, vertical and canApply. These fill every analytics event
 * in this class, and canApply picks the branch in shareItem.
 */
abstract class BaseInsurancePresenter<V : InsuranceView>(private val coroutineScope: CoroutineScope,
                                      private val dispatchersProvider: DispatchersProvider,
                                      private val insuranceRepository: InsuranceDataSource,
                                      private val analyticsComposer: AnalyticsComposer,
                                      private val stringProvider: StringProvider) : BasePresenter<V>(), InsuranceListView,
    FooterViewClickListeners {
    /**
     * Gets the module name for analytics
     * @return the module name
     */
    abstract fun getModuleName(): String
    /**
     * Gets the analytics click type
     * @return the analytics click type
     */
    abstract fun getClickType(): String
    /**
     * Gets the analytics vertical
     * @return the analytics vertical
     */
    abstract fun getVertical(): String
    /**
     * Determines if the user can use the apply flow
     * @return true if they can use the apply flow
     */
    abstract fun canApply(): Boolean

    /**
     * Apply to the item
     * @param insuranceItem the item
     * @param view the view
     */
    private fun applyItem(insuranceItem: InsuranceItem, view: InsuranceView) {
        view.showEditItem(insuranceItem)
    }

    /**
     * Open the item
     * @param insuranceItem the item
     * @param view the view
     */
    private fun openItem(insuranceItem: InsuranceItem, view: InsuranceView) {
        view.showDeleteItem(insuranceItem)
    }

    /**
     * Show the tooltip for the item
     * @param insuranceItem the item
     * @param view the view
     */
    private fun showTooltipItem(insuranceItem: InsuranceItem, view: InsuranceView) {
        view.showItemDetails(insuranceItem)
    }

    /**
     * Tracks footer click event
     *
     * @param type        The type of click
     * @param clickName The eventName
     */
    private fun trackFooterClick(type: FooterClickType, clickName: String) {
        analyticsComposer.trackFooterClickEvent(type, clickName, getModuleName())
    }

    /**
     * Show the details for the selected item
     * @param insuranceItem the item to show
     */
    override fun showItemDetails(insuranceItem: InsuranceItem) {
        // The tooltip click is recorded with the partner and module name before the view is asked
        // to show anything.
        analyticsComposer.track(
            ClickEvent2(
                "Tooltip",
                getClickType(),
                mapOf("Partner" to insuranceItem.companyName,
                    "Module Name" to getModuleName()),
                getVertical()))
        executeIf { view -> showTooltipItem(insuranceItem, view) }
    }

    /**
     * Delete the item from the list
     * @param insuranceItem the item
     */
    override fun deleteItem(insuranceItem: InsuranceItem) {
        insuranceRepository.updateInsuranceItem(insuranceItem, getClickType(), getModuleName())
    }

    /**
     * Edit the item
     * @param insuranceItem the item to edit
     */
    override fun editItem(insuranceItem: InsuranceItem) { /* no op */
    }

    /**
     * Select an item
     * @param insuranceItem the selected item
     */
    override fun selectItem(insuranceItem: InsuranceItem) {
        executeWhen { view -> openItem(insuranceItem, view) }
    }

    /**
     * Tracks the apply click and starts the apply flow for the item
     * @param insuranceItem the selected item
     */
    override fun shareItem(insuranceItem: InsuranceItem) {
        // The apply click is tracked before canApply is checked, so it is recorded in both
        // branches.
        analyticsComposer.track(
            ApplyClickEvent(
                getVertical(),
                getClickType(), offerProperties = OfferTrackingEvent.OfferProperties(
                    moduleName = getModuleName(),
                    partner = insuranceItem.partnerCode,
                    productKey = insuranceItem.productKey,
                    insuranceName = insuranceItem.companyName)))
        // When canApply is false, the item is saved through the repository instead, and the
        // returned text is shown as the title.
        if (canApply()) {
            executeWhen { view -> applyItem(insuranceItem, view) }
        } else {
            // This runs on the io dispatcher from dispatchersProvider, so the save does not run on
            // the calling thread.
            coroutineScope.launch(dispatchersProvider.io()) {
                // The error text is looked up before tryLoading runs and is handed to it as its
                // argument.
                val validationPopup = stringProvider.getString(R.string.error_unknown_error)
                tryLoading(validationPopup) {
                    val tooltip = insuranceRepository.saveInsuranceItem(insuranceItem, getClickType(), getVertical())
                    // The view is updated only after saveInsuranceItem returns, using its result.
                    executeWhen { view -> view.showTitle(tooltip) }
                }
            }
        }
    }

    /**
     * Called when the user clicks a link in the footer
     * @param clickType the type of click
     * @param webUrl    the url of the link
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showInsuranceMessage(webUrl)
            // The clickType parameter shadows the property. The FooterClickType is passed as the
            // type, and the presenter's own clickType is passed as the click name.
            trackFooterClick(clickType, getClickType())
        }
    }

    /**
     * The action to call when the tool tip is clicked
     * @param clickType The type of view that was clicked
     * @param disclaimerType  The disclaimer to show
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.showErrorRes(disclaimerType)
            // As in onLinkClick, this.clickType is the presenter property, not the FooterClickType
            // parameter.
            trackFooterClick(clickType, getClickType())
        }
    }

    /**
     * Called when the view is visible to the user
     */
    override fun onVisibleToUser() {
        // loadInsurance runs before the screen-view event is sent.
        loadInsurance()
        analyticsComposer.track(
            ScreenViewEvent(getClickType(), mapOf("Vertical" to getVertical()))
        )

    }

    /**
     * The base version only clears the repository cache. An override that does not call super
     * leaves the cache in place.
     */
    open fun loadInsurance() {
        insuranceRepository.clearCache()
    }
}
