/*
 * Drives the details screen for a credit monitoring notification. When a view attaches, it sets
 * the screen title from the notification category, then loads the detail models in a coroutine and
 * hands them to the view. Only the two card-over-limit categories are supported, and back
 * navigation closes the view.
 */
package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.NotificationDetails
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class NotificationPresenter @Inject constructor(
        private val stringProvider: StringProvider,
        private val cardOverLimitNotificationUseCase: CardOverLimitNotificationUseCase
) : BasePresenter<NotificationDetailsView>() {

    /**
     * Both card-over-limit category names map to one localized label; any other category is shown
     * as received.
     */
    private fun getDisplayCategory(details: NotificationDetails) =
            if (details.category == "Card Over Limit" || details.category == "Retail Card Over Limit")
                stringProvider.getString(R.string.card_over_limit)
            else
                details.category

    fun attachView(view: NotificationDetailsView, isLoading: Boolean, hasErrors: Boolean) {
        // This calls super.onAttach rather than the overridden onAttach, because that override
        // delegates back here and would recurse.
        super.onAttach(view, isLoading, hasErrors)
        val details = view.notificationDetails
        view.setTitle(getDisplayCategory(details))
        execute { view, _ -> with(view) {
            scope.launch {
                // The view must also be a NotificationsView for the cast to succeed. Any other
                // category throws IllegalArgumentException inside the launched coroutine, after
                // the title has already been set.
                val alertDetail = when (notificationDetails.category) {
                    "Card Over Limit",
                    "Retail Card Over Limit" ->
                        cardOverLimitNotificationUseCase.getViewModels(view.notificationDetails, view as NotificationsView, view.containerName)
                    else -> {
                        throw IllegalArgumentException("Unknown CreditMonitoringAlert found")
                    }
                }
                view.showDetails(alertDetail)
            }
        }}
    }

    override fun onAttach(holder: NotificationDetailsView, isLoading: Boolean, hasErrors: Boolean) {
        attachView(holder, isLoading, hasErrors)
    }

    fun onBackPressedClicked() {
        execute { view, _ -> with(view) {
            close()
        }}
    }
}
