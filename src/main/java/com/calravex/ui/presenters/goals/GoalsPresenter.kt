/*
 * Builds and drives a goals screen list. On attach it loads goals, actions, header, description
 * and footer from the goals interactor, arranges them into one ordered list and hands that list to
 * the view. As rows become visible, it reports the first sighting of each row as a module, offer
 * or batched analytics event, and uses the seenItems set, which onDetach empties, to skip rows
 * already reported. Clicks on actions, featured ads, footer links, tooltips and header buttons
 * become analytics events plus view calls such as opening a URL or showing a message. Each
 * view-facing step runs inside execute, which supplies the attached view.
 */
package com.calravex.ui.presenters.goals

import analytics.AnalyticsBatchTracker
import analytics.AnalyticsComposer
import app.analytics.events.ApplyClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleClickEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.model.getAnalyticsActionName
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.goals.GoalsItem
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.items.textlinkcard.TextLinkCardItem
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.profile.FeaturedAdItem
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.ProfileListener
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.toTitleCase
import com.calravex.util.trackFooterClickEvent
import providers.LocalUserProvider
import providers.StringProvider
import toolbar.ProfileMode
import javax.inject.Inject

class GoalsPresenter @Inject constructor(
        private val goalsInteractor: GoalsInteractor,
        private val analyticsComposer: AnalyticsComposer,
        private val localUserProvider: LocalUserProvider,
        private val stringProvider: StringProvider,
        private val alertInteractor: AlertInteractor,
        private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
        private val userPremiumStatusUseCase: PremiumStatusProvider,
        private val featuredAdsInteractor: FeatureAdsDataSource
) : BasePresenter<GoalsView>(), ProfileListener, FooterViewClickListeners {

    // Items already reported as seen, so each one is tracked only once per attach
    private val seenItems = mutableSetOf<Any>()

    /**
     * Footer link and tooltip clicks both report through here, so they share one tracking path.
     */
    private fun trackFooterClick(type: FooterClickType, containerName: String) {
        analyticsComposer.trackFooterClickEvent(type, containerName)
    }

    /**
     * Order of the result is the banner card, header, description, each goal with its actions and
     * a divider, an optional sponsored heading, any other action rows, and the footer last.
     */
    private suspend fun computeRecyclerItems(): List<Any> {
        val goals = goalsInteractor.getGoals()
        val actions = goalsInteractor.getActions()

        val items = mutableListOf<Any>()
        items.add(TextLinkCardItem(
                text = stringProvider.getString(R.string.goals_banner_activate_credit_calendar),
                linkText = stringProvider.getString(R.string.goals_banner_activate_credit_link)
        ))
        items.add(goalsInteractor.getHeader())
        items.add(goalsInteractor.getDescription())

        // Rows of other types are split off here, so that only typed goals and actions take part
        // in the goal-to-action pairing below.
        val actionItems = actions.filterIsInstance<ActionItem>()
        val goalItems = goals.filterIsInstance<GoalsItem>()
        // Only goals that have at least one action are shown, each followed by its actions
        goalItems.filter { goal -> actionItems.any { action -> action.goal?.name == goal.goal.name } }
                .forEach {
                    items.add(it)
                    // Matching is by goal name, so an ActionItem whose goal is null never matches.
                    // For example, goals [G1, G2] and actions [a1(G1), a2(G1)] give G1, a1, a2,
                    // Divider, and G2 is left out.
                    val goalActions = actionItems.filter { action -> action.goal?.name == it.goal.name }
                    items.addAll(goalActions)
                    items.add(DividerItem())
                }
        // drop(1) skips the first element of goals, so a SponsoredHeadingItem at index 0 is never
        // used, and only the first later one is added.
        val headerModelItem = goals.drop(1).filterIsInstance<SponsoredHeadingItem>().firstOrNull()
        headerModelItem?.let {
            items.add(it)
        }
        // Sponsored headings and ActionItems coming from actions are excluded here, because
        // ActionItems were already placed under their goals.
        items.addAll(actions.filter { it !is SponsoredHeadingItem && it !is ActionItem })
        items.add(goalsInteractor.getFooterItem())
        return items
    }

    fun onItemPositionVisible(position: Int) {
        execute { view, _ -> with(view) {
            val items = items
            // The position must be inside the view's current list, otherwise indexing throws.
            val item: Any = items[position]
            val goalsModels = items.filterIsInstance<GoalsItem>()
            val goalModels = goalsModels.map { it.goal }
            // add returns false for an item equal to one already stored, so repeated visibility of
            // the same row tracks nothing. A row of any type not handled below is still stored but
            // sends no event.
            val isAdded = seenItems.add(item);
            if (isAdded) {
                when (item) {
                    is GoalsItem -> {
                        // moduleIndex counts only GoalsItem rows, so for goals [G1, G2] on screen,
                        // G2 reports index 1 whatever its list position.
                        analyticsComposer.track(ModuleSeenEvent(
                                containerName = containerName,
                                moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                        vertical = item.goal.getVertical(),
                                        moduleIndex = goalsModels.indexOf(item),
                                        moduleName = item.goal.getModuleName()
                                )
                        ))
                    }
                    is ActionItem -> {
                        // moduleIndex is the goal's position among the shown goals, or -1 when the
                        // action's goal is null or not shown. offerIndex is null when the goal or
                        // its actions list is null.
                        analyticsComposer.track(OfferSeenEvent(
                                containerName = containerName,
                                moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                        vertical = item.action.vertical,
                                        moduleIndex = goalModels.indexOf(item.goal),
                                        moduleName = item.goal?.getModuleName() ?: ""
                                ),
                                offerProperties = OfferTrackingEvent.OfferProperties(
                                        offerIndex = item.goal?.actions?.indexOf(item.action),
                                        moduleName = item.goal?.getModuleName() ?: "",
                                        vertical = item.action.vertical,
                                        actionName = getAnalyticsActionName(item.action.name),
                                        clickTitle = item.action.clickTitle,
                                )
                        ))
                    }
                    is AnalyticsItem -> {
                        // Items that carry their own analytics build their payloads with the
                        // container name as the screen, and the payloads are sent as one batch.
                        val events = item.buildEventPayloads(screenName = containerName)
                        AnalyticsBatchTracker.trackEvents(
                                analyticsComposer = analyticsComposer,
                                events = events
                        )
                    }
                }
            }
        }}
    }

    /**
     * The link argument is not used. The click only hides progress.
     */
    fun onTextLinkClicked(link: String) {
        execute { view, _ -> with(view) {
            hideProgress()
        }}
    }

    fun onTryPremiumClicked() {
        execute { view, _ -> with(view) {
            analyticsComposer.track(event = ClickEvent2(
                    clickType = stringProvider.getString(R.string.click_type_global_header_try_premium),
                    screenName = containerName,
                    vertical = "Subscription"
            ))
        }}
    }

    /**
     * Despite its name, this handles a featured ad click by recording an impression, tracking an
     * apply event and opening the partner URL.
     */
    override fun addListener(featuredAdItem: FeaturedAdItem) {
        execute { view, _ -> with(view) {
            try {
                showLoading()
                // The URL opened below comes from this returned ad, not from the item passed in.
                val featureAd = featuredAdsInteractor.recordImpression(featuredAdItem.featureAd)

                analyticsComposer.track(event = ApplyClickEvent(
                        vertical = featuredAdItem.featureAd.vertical?.toTitleCase() ?: "",
                        screen = containerName,
                        moduleProperties = featuredAdItem.moduleProperties,
                        offerProperties = featuredAdItem.offerProperties.first(),
                        clickProperties = featuredAdItem.clickProperties()
                ))
                openUrl(featureAd.partnerUrl)
            } finally {
                // Runs even when recording or tracking throws, so the loading indicator is always
                // cleared.
                hideLoading()
            }
        }}
    }

    override fun onDetach(view: GoalsView) {
        super.onDetach(view)
        // Clearing lets every row be tracked as seen again after the next attach.
        seenItems.clear()
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ -> with(view) {
            openUrl(webUrl)
            trackFooterClick(clickType, containerName)
        }}
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ -> with(view) {
            // disclaimerType is passed on as a resource id for the message to show.
            showErrorRes(disclaimerType)
            trackFooterClick(clickType, containerName)
        }}
    }

    /**
     * Returns the upgrade state directly without going through execute, so it needs no attached
     * view.
     */
    fun getPlusToolbarModel(): ProfileMode {
        return getPlusToolbarModelUseCase.getUpgradeState()
    }

    fun checkNotificationAvailable() {
        execute { view, _ -> with(view) {
            showLoading()
            // The result of the alert bell check is passed to setRefreshing between showing and
            // hiding loading.
            setRefreshing(alertInteractor.shouldShowAlertBell())
            hideLoading()
        }}
    }

    fun isPremiumAccount(): Boolean {
        // Reads the current user at call time, so the answer follows whichever user the provider
        // holds at that moment.
        return localUserProvider.currentUser.isPremiumAccount
    }

    fun onActionInfoClicked(actionItem: ActionItem) {
        execute { view, _ -> with(view) {
            // The tooltip text for the action is shown as the view's title.
            showTitle(goalsInteractor.getActionTooltip(actionItem))
        }}
    }

    /**
     * Despite its name, this opens the ad's rates and fees link and does nothing when that link is
     * null.
     */
    override fun removeListener(featuredAdItem: FeaturedAdItem) {
        execute { view, _ -> with(view) {
            featuredAdItem.ratesAndFeesTooltip?.let { openUrl(it) }
        }}
    }

    fun onActionItemClick(actionItem: ActionItem) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(
                    event = ModuleClickEvent(
                            containerName = containerName,
                            moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                    vertical = actionItem.action.vertical,
                                    moduleIndex = items.filterIsInstance<GoalsItem>().indexOfFirst { it.goal == actionItem.goal },
                                    moduleName = actionItem.goal?.getModuleName() ?: ""
                            ),
                            clickProperties = ClickProperties(
                                    clickType = "Navigation",
                            ),
                            offerProperties = OfferTrackingEvent.OfferProperties(
                                    offerIndex = actionItem.goal?.actions?.indexOf(actionItem.action),
                                    vertical = actionItem.action.vertical,
                                    actionName = getAnalyticsActionName(actionItem.action.name),
                                    clickTitle = actionItem.action.clickTitle
                            )
                    )
            )
            // Only these two action names reset the interactor before the view reacts.
            if (actionItem.action.name == "RENT_REPORTING" || actionItem.action.name == "SESAME_CREDIT_BUILDER") {
                goalsInteractor.reset()
            }
            // Runs for every action name, after any reset.
            showGoalError(actionItem.action.name)
        }}
    }

    fun onAdvertiserDisclosureTapped() {
        execute { view, _ -> with(view) {
            showEmptyState()
        }}
    }

    fun onAlertClicked() {
        execute { view, _ -> with(view) {
            analyticsComposer.track(event = ClickEvent2(
                    clickType = "Global Header Notification Bell",
                    screenName = containerName,
                    vertical = "Subscription"
            ))
        }}
    }

    override fun onAttach(view: GoalsView, isFirstAttach: Boolean, isReattach: Boolean) {
        super.onAttach(view, isFirstAttach, isReattach)
        // Progress is shown only for PREMIUM status combined with a missing user or a user who is
        // not plus.
        if (userPremiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM) {
            val localUser = localUserProvider.currentUser
            if (localUser == null || !localUser.isPlus()) {
                view.showProgress()
            }
        }
        execute { view, _ -> with(view) {
            // The list is rebuilt on every attach, including reattach, so interactor data is read
            // again each time.
            showLoading()
            val recyclerItems = computeRecyclerItems()
            showGoals(recyclerItems)
            hideLoading()
        }}
    }
}
