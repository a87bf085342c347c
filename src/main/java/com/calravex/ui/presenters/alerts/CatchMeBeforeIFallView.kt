package com.calravex.ui.presenters.alerts

import app.mvp.view.PresenterHolder
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.alert.PastDueAccountItem

/**
 * The time-sensitive past-due alert screen: its header, the past-due accounts and the actions
 * that leave it.
 */
interface CatchMeBeforeIFallView : PresenterHolder {
    fun showPastDueAccounts(pastDueAccounts: List<PastDueAccountItem>)

    fun setSubtitle(description: CharSequence)

    fun setSubtext(subtext: CharSequence)

    fun setPastDueTitle(title: String)

    fun setTitle(title: String)

    fun setReportedOn(reportedOn: String)

    fun hideButton()

    fun getTimeSensitiveNotification(): Notification

    fun getContainerName(): String

    fun close()

    fun openMyActions()

    fun openMarketplace()
}
