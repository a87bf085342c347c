/*
 * Drives the delete-account screen: each CTA click runs a settings request through execute and
 * reports the outcome to DeleteAccountView, and logout is likewise routed back to the view. Paid
 * users fetch settings and then see a date from the current user's plan, while free users upload
 * an empty JSON object and reach the logout page. isPaymentPending picks the date: the dunning
 * date when a payment is pending, otherwise the next-billing or cancel-delete date. Each date
 * falls back to an empty string when the user or plan info is missing.
 */
package com.calravex.ui.credit.delete

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.settings.SettingsRepository
import app.analytics.events.ClickEvent2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import providers.LocalUserProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val settingsInteractor: SettingsRepository,
) : BasePresenter<DeleteAccountView>() {

    @Suppress("RedundantLambdaArrow")
    override fun onAttach(view: DeleteAccountView, viewWasOrientationChanged: Boolean, cleanCache: Boolean) {
        super.onAttach(view, viewWasOrientationChanged, cleanCache)

        // The landing body is refilled only after an orientation change, and this uses the
        // next-billing date rather than the cancel-delete date that the CTA path shows.
        if (viewWasOrientationChanged) {
            val textToShow = if (isPaymentPending()) formatLatestDunningDate() else formatNextBillingDate()
            view.showDeleteResult(textToShow, isPaymentPending())
        }
    }

    private var landingCtaPending = false

    fun isPaymentPending(): Boolean = com.calravex.util.extensions.isPaymentPending(localUserProvider.getCurrentUser())

    @Suppress("RedundantLambdaArrow")
    fun onLandingPageCtaClick() {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
            // On success the fetched settings themselves are not read; success only leads to the
            // success page.
            val requestCatching = settingsInteractor.fetchSettings()

            requestCatching
                .onSuccess { _ ->
                    view.setDeleteEnabled(if (isPaymentPending()) formatLatestDunningDate() else formatCancelDeleteDate(), isPaymentPending())
                }
                .onFailure { error -> view.showError(error) }
        }
    }

    fun onLandingPageCtaForFreeUserClick() {
        analyticsComposer.track(
            ClickEvent2(
                screenName = "Delete Account",
                clickType = "Delete Account Confirmation",
                vertical = "Not Applicable",
            ),
        )

        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
            val requestCatching = settingsInteractor.uploadSettings(buildEmptyJsonBody())

            requestCatching
                .onSuccess { _ -> view.hideDeleteProgress() }
                .onFailure { error -> view.showError(error) }
        }
    }

    /**
     * The pattern gives a two-digit month and day and a four-digit year, and Locale.US keeps the
     * digits and their order fixed whatever the device locale is.
     */
    private fun formatNextBillingDate(): String =
        localUserProvider.getCurrentUser()
            ?.premiumPlanInfo
            ?.let { planInfo ->
                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(planInfo.nextBillingDate)
            }
            .orEmpty()

    private fun formatLatestDunningDate(): String =
        localUserProvider.getCurrentUser()
            ?.premiumPlanInfo
            ?.formattedDunningDate
            ?: ""

    private fun formatCancelDeleteDate(): String =
        localUserProvider.getCurrentUser()
            ?.premiumPlanInfo
            ?.cancelDeleteDate
            ?.let { date -> SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date) }
            ?: ""

    private fun buildEmptyJsonBody(): RequestBody {
        val requestBodyJsonString = "{}"

        return requestBodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    @Suppress("RedundantLambdaArrow")
    fun setLandingCtaPending(block: Boolean) {
        // Only a true flag has an effect; false is stored and nothing more happens.
        landingCtaPending = block

        if (landingCtaPending) {
            executeWhen {
                it.showDeleteProgress()
            }
        }
    }

    fun logout() {
        execute { view, _ ->
            view.navigateBack()
        }
    }
}
