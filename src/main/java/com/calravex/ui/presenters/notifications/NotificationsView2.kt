package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.LoadingView
import com.calravex.creditbase.view.RefreshLimitView
import com.calravex.sdk.model.User
import com.calravex.ui.profile.CreditFactor
import app.mvp.view.PresenterHolder
import java.util.Date

interface NotificationsView2 : PresenterHolder, LoadingView, RefreshLimitView, ScoreRefreshListener {
    fun setLoading(loading: Boolean)
    fun clearNotifications()
    fun showContent()
    fun showEmptyState()
    fun showError(message: String?)
    fun showMessage4(message: String)
    fun showRetry()
    fun showUserNotice(user: User?, message: String?)
    fun showCreditFactorAlert(creditFactor: CreditFactor?)
    fun showCreditFactorDetails(creditFactor: CreditFactor)
    fun showCreditFactorTips(creditFactor: CreditFactor)
    fun showCreditFactorSummary(creditFactor: CreditFactor)
    fun showNotification(notificationItem: NotificationItem2)
    fun hideLoading2()
    fun dismiss()

    /**
     * Subclasses pass the fields they use and leave the rest null. iconRes defaults to
     * R.color.red100_red50 and actions to an empty list. The first positional arguments must
     * follow this parameter order; later ones are named.
     */
    sealed class NotificationItem2(
        val date: Date? = null,
        val count: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val priority: Int? = null,
        val total: Int? = null,
        val minValue: Int? = null,
        val maxValue: Int? = null,
        val description: String? = null,
        val items: List<String>? = null,
        val iconRes: Int = R.color.red100_red50,
        val linkText: String? = null,
        val linkUrl: String? = null,
        val actions: List<NotificationAction> = emptyList(),
        creditStatements: CreditStatements? = null,
        val footerItems: List<ActionFooterItem>? = null,
        val footerAction: ActionFooterType? = null,
    ) {

        // The statements passed to the constructor are not kept, so this is always null.
        val creditStatements: CreditStatements?
            get() = null

        // Sets total, link text and URL, and footerAction. Subtitle, priority, minValue, maxValue
        // and description stay null, and no footer items are passed.
        class ActionNotificationItem(
            date: Date? = null,
            count: Int? = null,
            title: String? = null,
            total: Int? = null,
            items: List<String>? = null,
            iconRes: Int = R.color.red100_red50,
            linkText: String? = null,
            linkUrl: String? = null,
            actions: List<NotificationAction> = emptyList(),
            footerAction: ActionFooterType? = null,
        ) : NotificationItem2(
            date,
            count,
            title,
            null,
            null,
            total,
            null,
            null,
            null,
            items,
            iconRes,
            linkText,
            linkUrl,
            actions = actions,
            footerAction = footerAction,
        )

        // This is the only subclass without defaults, so callers must pass every argument,
        // including iconRes and actions. It is the only one that sets minValue and maxValue. Link
        // and footer fields stay null.
        class SimpleNotificationItem(
            date: Date?,
            count: Int?,
            title: String?,
            items: List<String>?,
            iconRes: Int,
            minValue: Int?,
            maxValue: Int?,
            actions: List<NotificationAction>,
        ) : NotificationItem2(
            date,
            count,
            title,
            null,
            null,
            null,
            minValue,
            maxValue,
            null,
            items,
            iconRes,
            actions = actions,
        )

        // This is the only subclass that sets subtitle, priority and footerItems. total, minValue,
        // maxValue and description stay null.
        class FooterNotificationItem(
            date: Date? = null,
            count: Int? = null,
            title: String? = null,
            subtitle: String? = null,
            priority: Int? = null,
            items: List<String>? = null,
            iconRes: Int = R.color.red100_red50,
            linkText: String? = null,
            linkUrl: String? = null,
            creditStatements: CreditStatements? = null,
            footerItems: List<ActionFooterItem>? = null,
            actions: List<NotificationAction> = emptyList(),
            footerAction: ActionFooterType? = null,
        ) : NotificationItem2(
            date,
            count,
            title,
            subtitle,
            priority,
            null,
            null,
            null,
            null,
            items,
            iconRes,
            linkText,
            linkUrl,
            actions = actions,
            creditStatements = creditStatements,
            footerItems = footerItems,
            footerAction = footerAction,
        )

        // This is the only subclass that sets description. items, links and footer fields stay
        // null.
        class TextNotificationItem(
            date: Date? = null,
            count: Int? = null,
            title: String? = null,
            total: Int? = null,
            iconRes: Int = R.color.red100_red50,
            description: String? = null,
            actions: List<NotificationAction> = emptyList(),
        ) : NotificationItem2(
            date,
            count,
            title,
            null,
            null,
            total,
            null,
            null,
            description,
            null,
            iconRes,
            actions = actions,
        )
    }
}
