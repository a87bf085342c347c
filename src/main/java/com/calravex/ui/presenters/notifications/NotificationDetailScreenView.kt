package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.LoadingView
import com.calravex.creditbase.view.RefreshLimitView
import com.calravex.sdk.model.User
import com.calravex.ui.profile.CreditFactor
import app.mvp.view.PresenterHolder
import java.util.Date
import com.calravex.creditbase.domain.CreditStatements
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.views.ActionCardType
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.Constants

interface NotificationDetailScreenView : PresenterHolder, LoadingView, RefreshLimitView, ScoreRefreshListener {
    fun setLoading(loading: Boolean)
    fun clearNotifications()
    fun showContent()
    fun showEmptyState()
    fun showError(message: String?)
    fun openFraudVictimChecklist(url: String)
    fun showRetry()
    fun showUserNotice(user: User?, message: String?)
    fun showCreditFactorAlert(creditFactor: CreditFactor?)
    fun showCreditFactorDetails(creditFactor: CreditFactor)
    fun showCreditFactorTips(creditFactor: CreditFactor)
    fun showCreditFactorSummary(creditFactor: CreditFactor)
    fun showNotification(notificationItem: NotificationItem)
    fun openTransUnionFraud()
    fun dismiss()

    /**
     * Subclasses pass the fields they use and leave the rest null. iconRes defaults to
     * R.color.red100_red50 and actions to an empty list. The first positional arguments must
     * follow this parameter order; later ones are named.
     */
    sealed class NotificationItem(
        val date: Date? = null,
        val count: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val priority: Int? = null,
        val total: Int? = null,
        val minValue: Int? = null,
        val maxValue: Int? = null,
        val description: String? = null,
        val items: List<Pair<String, Any?>>? = null,
        val iconRes: Int = R.color.red100_red50,
        val linkText: String? = null,
        val linkUrl: String? = null,
        val actions: List<ActionCardType> = emptyList(),
        creditStatements: CreditStatements? = null,
        val footerItems: List<CollapsibleTextItem>? = null,
        val footerAction: ActionFooterType? = null,
    ) {

        // The statements passed to the constructor are not kept, so this is always null.
        internal val creditStatements: CreditStatements?
            get() = null

        // imageId is the bureau logo (count), accentImage the context image (total), labels the
        // detail rows (items), barColor the list colour (iconRes), footerText and footerLinkText the
        // footer text and its link (linkText, linkUrl), actionTypes the action cards.
        class ActionNotificationItem(
            date: Date? = null,
            imageId: Int? = null,
            tileTitle: String? = null,
            barColor: Int = R.color.red100_red50,
            footerText: String? = null,
            footerLinkText: String? = null,
            footerAction: ActionFooterType? = null,
            labels: List<Pair<String, Any?>>? = null,
            accentImage: Int? = null,
            actionTypes: List<ActionCardType> = emptyList(),
        ) : NotificationItem(
            date,
            imageId,
            tileTitle,
            null,
            null,
            accentImage,
            null,
            null,
            null,
            labels,
            barColor,
            footerText,
            footerLinkText,
            actions = actionTypes,
            footerAction = footerAction,
        )

        // The only subclass that sets minValue and maxValue: totalCount is the new score and
        // scoreChange its change. Link and footer fields stay null.
        class SimpleNotificationItem(
            date: Date?,
            imageId: Int?,
            tileTitle: String?,
            details: List<Pair<String, Any?>>?,
            barColor: Int,
            totalCount: Int?,
            scoreChange: Int?,
            actionTypes: List<ActionCardType>,
        ) : NotificationItem(
            date,
            imageId,
            tileTitle,
            null,
            null,
            null,
            totalCount,
            scoreChange,
            null,
            details,
            barColor,
            actions = actionTypes,
        )

        // Like ActionNotificationItem, and the only subclass that can set subtitle, priority and
        // footerItems.
        class FooterNotificationItem internal constructor(
            date: Date? = null,
            imageId: Int? = null,
            tileTitle: String? = null,
            subtitle: String? = null,
            priority: Int? = null,
            barColor: Int = R.color.red100_red50,
            footerText: String? = null,
            footerLinkText: String? = null,
            labels: List<Pair<String, Any?>>? = null,
            creditStatements: CreditStatements? = null,
            footerItems: List<CollapsibleTextItem>? = null,
            actionTypes: List<ActionCardType> = emptyList(),
            footerAction: ActionFooterType? = null,
        ) : NotificationItem(
            date,
            imageId,
            tileTitle,
            subtitle,
            priority,
            null,
            null,
            null,
            null,
            labels,
            barColor,
            footerText,
            footerLinkText,
            actions = actionTypes,
            creditStatements = creditStatements,
            footerItems = footerItems,
            footerAction = footerAction,
        ) {
            /**
             * Records that this alert's details were shown: a module view named by its title on
             * the credit alert details page.
             */
            fun logImpression() = AnalyticsManager.trackModuleView(
                Constants.NavLocation.ALERT_DETAILS_CREDIT_ALERT, title, null
            )
        }

        // The only subclass that sets description: tryIntoUrl, the alert's details page. items,
        // links and footer fields stay null.
        class TextNotificationItem(
            date: Date? = null,
            imageId: Int? = null,
            tileTitle: String? = null,
            tryIntoUrl: String? = null,
            barColor: Int = R.color.red100_red50,
            actionTypes: List<ActionCardType> = emptyList(),
        ) : NotificationItem(
            date,
            imageId,
            tileTitle,
            null,
            null,
            null,
            null,
            null,
            tryIntoUrl,
            null,
            barColor,
            actions = actionTypes,
        )
    }
}
