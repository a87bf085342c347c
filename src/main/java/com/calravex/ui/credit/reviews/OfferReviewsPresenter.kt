/*
 * Drives a reviews screen for one offer, either a credit card or a personal loan, turning paged
 * review responses into a flat list of display items for OfferReviewsView. The first attach loads
 * page one. Choosing a star rating stores a filter in the repository and rebuilds the list from
 * page one, and "see more" splices the next page in front of the see-more item. The page counter,
 * totalCount and loadedItems are shared by every load path, and each success handler advances page
 * after using it. A submit form at the end of the list is validated locally, then sent to the
 * repository, with callbacks updating its banners.
 */
package com.calravex.ui.credit.reviews

import javax.inject.Inject

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.reviewsummaries.ReviewSummaryItem
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.submitreviewform.SubmitReviewFormItem
import com.calravex.ui.items.userreviewsdisclosure.UserReviewDisclosureItem
import providers.StringProvider
import review.ReviewsRepository
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent

/**
 * The constructor is private, so instances come only from OfferReviewsPresenterFactory, whose two
 * methods set exactly one of creditCard and personalLoan; hasCreditCard() picks the branch
 * everywhere else.
 */
class OfferReviewsPresenter private constructor(
    private val reviewsInteractor: ReviewsRepository,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val creditCard: CreditCard?,
    private val personalLoan: PersonalLoan?
) : BasePresenter<OfferReviewsView>() {

    /**
     * Set only by applyInitialResponse and reused unchanged by applyFilteredResponse, so a star
     * filter never recomputes the summary.
     */
    private var reviewSummaryItem: ReviewSummaryItem? = null
    /**
     * Total reviews reported by the last initial or filtered response, or 0 when the response is
     * null; compared with page * 10 to decide whether more pages remain.
     */
    private var totalCount = 0
    /**
     * These three items are single instances reused by every rebuild, so indexOf on loadedItems
     * can find them again after the list is replaced.
     */
    private val userReviewDisclosureItem = UserReviewDisclosureItem()
    private val seeMoreItem = SeeMoreItem()
    private val submitReviewFormItem = SubmitReviewFormItem()
    /**
     * Mirrors the list last handed to the view. Initial and filtered loads replace it, while
     * applyMoreResponse edits it in place.
     */
    private var loadedItems: MutableList<Any> = ArrayList()
    /**
     * The next page to fetch. Success handlers use it and then increment it, so after the first
     * load it holds 2.
     */
    private var page = 1

    /**
     * Only the credit-card screen sends a screen-view event.
     */
    fun onVisibleToUser() {
        if (hasCreditCard())
            analyticsComposer.track(ScreenViewEvent("CC Reviews"))
    }

    fun onReloadRequested() {
        reloadFilteredReviews()
    }

    /**
     * The chosen rating replaces any previous star filter with a one-element list, and the other
     * filter fields are kept by copy().
     */
    fun onRatingBarSelected(rating: Int) {
        analyticsComposer.track(
            ClickEvent2(
                "Rating Bar",
                getPageName(),
                mapOf("Module Name" to "reviews"),
                getProductName()
            )
        )
        val currentFilter = reviewsInteractor.getFilter()
        reviewsInteractor.setFilter(currentFilter.copy(starFilter = listOf(rating.toRatingStarFilter())))
        reloadFilteredReviews()
    }

    fun onDisclosureClicked(item: UserReviewDisclosureItem) {
        analyticsComposer.track(
            ClickEvent2(
                "User Reviews Disclosure",
                getPageName(),
                mapOf("Module Name" to "reviews"),
                getProductName()
            )
        )
        // Passes a numeric key and a local string resource to the configuration manager and shows
        // whatever disclaimer it returns.
        executeIf { view -> with(view) {
            showDisclaimer(
                clientConfigurationManager.getDisclaimer(
                    26,
                    stringProvider.getString(R.string.reviews_top_disclaimer)
                )
            )
        } }

    }

    fun onCommunityGuidelinesClicked() {
        analyticsComposer.track(
            ClickEvent2(
                "Community Guidelines",
                getPageName(),
                mapOf("Module Name" to "reviews"),
                getProductName()
            )
        )
        executeIf { view -> with(view) {
            openUrl(
                clientConfigurationManager.getUrl(
                    14,
                    stringProvider.getString(R.string.reviews_community_guidelines_url)
                )
            )
        } }
    }

    fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) {
        analyticsComposer.track(
            ClickEvent2(
                "See more reviews",
                getPageName(),
                mapOf("Module Name" to "reviews"),
                getProductName()
            )
        )
        loadMoreReviews()
    }

    /**
     * In these four callbacks the argument is not used; any change clears the form's banners and
     * field errors.
     */
    fun onFormStateChanged(formOpen: Boolean) {
        resetSubmitForm()
    }

    fun onFormVisibilityChanged(formAvailable: Boolean) {
        resetSubmitForm()
    }

    fun onFormAnswerChanged(answered: Boolean) {
        resetSubmitForm()
    }

    fun onRatingChanged(rating: Float) {
        resetSubmitForm()
    }

    fun onSubmitClicked(rating: Float, name: String, title: String, body: String) {
        analyticsComposer.track(
            ClickEvent2(
                "Submit",
                getPageName(),
                mapOf("Module Name" to "reviews"),
                getProductName()
            )
        )
        // Each validator returns a message string or null. Any non-null result, or an empty body,
        // keeps the form local and shows the error banner.
        val ratingError: String? = validateRating(rating)
        val nameError: String? = validateName(name)
        val titleError: String? = validateTitle(title)
        // An empty body only flags isBodyErrorShown and gets no message string, unlike the other
        // fields.
        val bodyError: Boolean = !body.isNotEmpty()
        if (bodyError || ratingError != null || nameError != null || titleError != null) {
            submitReviewFormItem.apply {
                isErrorBannerShown = true
                this.ratingError = ratingError
                this.nameError = nameError
                this.titleError = titleError
                isBodyErrorShown = bodyError
            }
            executeIf { view -> with(view) {
                onItemRemoved(loadedItems.indexOf(submitReviewFormItem))
            } }
        } else {
            // Disables the button before the request, so a second tap cannot resubmit.
            // handleSubmitError turns it back on.
            submitReviewFormItem.isSubmitButtonEnabled = false
            executeWhen { view -> with(view) {
                onItemRemoved(loadedItems.indexOf(submitReviewFormItem))
            } }
            // Both product branches share the same success and error handlers.
            val success = ::handleSubmitSuccess
            val failure = ::handleSubmitError
            if (hasCreditCard())
                // The empty-string ids are only reached when the object is null, which the factory
                // never produces for the chosen branch.
                reviewsInteractor.submitCreditCardReview(
                    creditCardId = creditCard?.creditCardId ?: "",
                    request = SubmitReviewRequest(name, null, rating, title, body),
                    onSuccess = success,
                    onFailure = failure
                )
            else
                reviewsInteractor.submitPersonalLoanReview(
                    personalLoanId = personalLoan?.providerId ?: "",
                    request = SubmitReviewRequest(name, null, rating, title, body),
                    onSuccess = success,
                    onFailure = failure
                )
        }
    }

    private fun handleSubmitSuccess(response: SubmitReviewResponse) {
        submitReviewFormItem.isSuccessBannerShown = true
        executeWhen { view -> with(view) {
            onItemRemoved(loadedItems.indexOf(submitReviewFormItem))
        } }
    }

    /**
     * Re-enables submission so the user can retry after a server error.
     */
    private fun handleSubmitError(error: ServerError) {
        submitReviewFormItem.apply {
            isErrorBannerShown = true
            isSubmitButtonEnabled = true
        }
        executeWhen { view -> with(view) {
            onItemRemoved(loadedItems.indexOf(submitReviewFormItem))
        } }
    }

    /**
     * Clears only the banners and error fields; the submit-button state is left untouched.
     */
    private fun resetSubmitForm() {
        submitReviewFormItem.apply {
            isSuccessBannerShown = false
            isErrorBannerShown = false
            nameError = null
            titleError = null
            ratingError = null
            isBodyErrorShown = false
        }
        executeIf { view -> with(view) {
            onItemRemoved(loadedItems.indexOf(submitReviewFormItem))
        } }
    }

    /**
     * Both products request pages of 10, the same size used by the page * 10 checks. A missing
     * product object is replaced by a default-constructed one.
     */
    private fun loadReviews(
        page: Int,
        success: (response: OfferReviewsResponse?) -> Unit,
        failure: (error: ServerError) -> Unit
    ) {
        if (hasCreditCard()) {
            reviewsInteractor.loadCreditCardReviews(
                creditCard = creditCard ?: CreditCard(),
                page = page,
                pageSize = 10,
                onSuccess = success,
                onFailure = failure
            )
        } else {
            reviewsInteractor.loadPersonalLoanReviews(
                personalLoan = personalLoan ?: PersonalLoan(),
                page = page,
                pageSize = 10,
                onSuccess = success,
                onFailure = failure
            )
        }
    }

    /**
     * Resets to page 1 because a new filter invalidates every page already shown.
     */
    private fun reloadFilteredReviews() {
        page = 1
        executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsLoading()) } }
        loadReviews(
            page = page,
            success = ::applyFilteredResponse,
            failure = ::showReviewsError
        )
    }

    private fun loadInitialReviews() {
        executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsLoading()) } }
        loadReviews(
            page = page,
            success = ::applyInitialResponse,
            failure = ::showReviewsError
        )
    }

    /**
     * Marks the see-more item as loading and notifies the view at its position before the request.
     */
    private fun loadMoreReviews() {
        seeMoreItem.isLoading = true
        executeWhen { view -> with(view) {
            onItemRemoved(loadedItems.indexOf(seeMoreItem))
        } }
        loadReviews(
            page = page,
            success = ::applyMoreResponse,
            failure = ::showReviewsError
        )
    }

    /**
     * Requires seeMoreItem to be in loadedItems, which buildReviewItems only ensures while more
     * pages remain.
     */
    private fun applyMoreResponse(response: OfferReviewsResponse?) {
        response?.let {
            val seeMoreIndex = loadedItems.indexOf(seeMoreItem)
            // Example: see-more at index 4 and 10 items in the response give indexFinal 14, where
            // see-more sits after the insert.
            var indexFinal = response.items.size + seeMoreIndex
            with(loadedItems) {
                addAll(indexOf(seeMoreItem), OfferReviewsMapper.toReviewItems(response, stringProvider).filterNotNull())
                // pages hold 10 reviews each
                if (page * 10 < totalCount) {
                    seeMoreItem.isLoading = false
                } else {
                    remove(seeMoreItem)
                    indexFinal--
                }
                // With the numbers above, this is 10 when see-more stays and 9 after its removal.
                val itemCount = indexFinal - seeMoreIndex
                executeWhen { view ->
                    view.render(OfferReviewsView.ReviewsState.ReviewsUpdated(this@with))
                    view.onItemRangeChanged(seeMoreIndex, itemCount)
                }
            }
        }
        // Runs even for a null response, so the next request moves on a page.
        page++
    }

    private fun applyFilteredResponse(response: OfferReviewsResponse?) {
        // A null response sets totalCount to 0 and skips the rebuild, but page still advances.
        totalCount = response?.totalCount ?: 0
        response?.let {
            buildReviewItems(
                stringProvider = stringProvider,
                response = it,
                userReviewDisclosureItem = userReviewDisclosureItem,
                reviewSummaryItem = reviewSummaryItem,
                seeMoreItem = seeMoreItem,
                submitReviewFormItem = submitReviewFormItem,
                filterApplied = reviewsInteractor.getFilter().starFilter?.firstOrNull(),
                totalCount = totalCount,
                page = page
            ).also {
                executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsSuccess(it)) } }
                loadedItems = it
            }
        }
        page++
    }

    private fun applyInitialResponse(response: OfferReviewsResponse?) {
        totalCount = response?.totalCount ?: 0
        // With no reviews and no active filter, only the disclosure and an empty-state form are
        // shown. With a filter that matches nothing, the full layout is still built so the filter
        // text stays visible.
        if (totalCount == 0 && !reviewsInteractor.hasFilter()) {
            buildEmptyItems(
                submitReviewFormItem = submitReviewFormItem,
                userReviewDisclosureItem = userReviewDisclosureItem
            ).also {
                executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsCached(it)) } }
                loadedItems = it
            }
        } else
            response?.also {
                buildReviewItems(
                    stringProvider = stringProvider,
                    response = it,
                    userReviewDisclosureItem = userReviewDisclosureItem,
                    reviewSummaryItem = OfferReviewsMapper.toReviewSummaryItem(response, creditCard, personalLoan)
                        .also { reviewSummaryItem = it },
                    seeMoreItem = seeMoreItem,
                    submitReviewFormItem = submitReviewFormItem,
                    filterApplied = reviewsInteractor.getFilter().starFilter?.firstOrNull(),
                    totalCount = totalCount,
                    page = page
                ).also {
                    executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsSuccess(it)) } }
                    loadedItems = it
                }
            }
        page++
    }

    private fun showReviewsError(error: ServerError) {
        executeWhen { view -> with(view) { render(OfferReviewsView.ReviewsState.ReviewsFailure(error)) } }
    }

    /**
     * Any value outside 1 to 5, such as 0 or 7, falls back to FIVE.
     */
    private fun Int.toRatingStarFilter() = when (this) {
        1 -> RatingStarFilter.ONE
        2 -> RatingStarFilter.TWO
        3 -> RatingStarFilter.THREE
        4 -> RatingStarFilter.FOUR
        5 -> RatingStarFilter.FIVE
        else -> RatingStarFilter.FIVE
    }

    private fun hasCreditCard() = creditCard != null

    private fun buildReviewItems(
        stringProvider: StringProvider,
        response: OfferReviewsResponse,
        userReviewDisclosureItem: UserReviewDisclosureItem,
        reviewSummaryItem: ReviewSummaryItem?,
        seeMoreItem: SeeMoreItem,
        submitReviewFormItem: SubmitReviewFormItem,
        filterApplied: RatingStarFilter?,
        totalCount: Int,
        page: Int
    ): MutableList<Any> {
        // Order is disclosure, optional summary, optional filter text, reviews, optional see-more,
        // then the form last.
        val itemsMap = mutableListOf<Any>()
        itemsMap.add(userReviewDisclosureItem)
        reviewSummaryItem?.also { itemsMap.add(it) }
        OfferReviewsMapper.toFilterTextItem(stringProvider, filterApplied)?.also { itemsMap.add(it) }
        itemsMap.addAll(OfferReviewsMapper.toReviewItems(response, stringProvider).filterNotNull())
        // more pages remain (10 reviews per page)
        if (page * 10 < totalCount) {
            seeMoreItem.isLoading = false
            itemsMap.add(seeMoreItem)
        }
        // Sets the normal titles, overwriting the empty-state titles that buildEmptyItems may have
        // set on the same shared form item.
        submitReviewFormItem.apply {
            titleResId = R.string.submit_review_title
            subTitleResId = R.string.submit_review_subtitle
        }
        itemsMap.add(submitReviewFormItem)
        return itemsMap
    }

    private fun buildEmptyItems(
        submitReviewFormItem: SubmitReviewFormItem,
        userReviewDisclosureItem: UserReviewDisclosureItem
    ): MutableList<Any> {
        val itemsMap = mutableListOf<Any>()
        itemsMap.add(userReviewDisclosureItem)
        submitReviewFormItem.apply {
            titleResId = R.string.submit_review_empty_title
            subTitleResId = R.string.submit_review_empty_subtitle
        }
        itemsMap.add(submitReviewFormItem)
        return itemsMap
    }

    private fun getProductName() = if (hasCreditCard()) "Credit Card" else "Personal Loan"

    private fun getPageName() =
        if (hasCreditCard()) "CC Reviews" else "Offers - Personal Loan - Details"

    private fun validateName(name: String) = name.emptyMessageOrNull(R.string.reviews_name_required)

    /**
     * Example: 0 or 0.05 returns the required message, while 3.5 returns null.
     */
    private fun validateRating(rating: Float) =
        if (rating in 0.1..5.0) null
        else stringProvider.getString(R.string.reviews_form_rating_required)

    private fun validateTitle(title: String) = title.emptyMessageOrNull(R.string.reviews_title_required)

    /**
     * Only an empty string fails; a value of spaces passes.
     */
    private fun String.emptyMessageOrNull(messageResId: Int) =
        if (isEmpty())
            stringProvider.getString(messageResId)
        else null

    class OfferReviewsPresenterFactory @Inject constructor(
        private val reviewsInteractor: ReviewsRepository,
        private val clientConfigurationManager: ClientConfigurationManager,
        private val stringProvider: StringProvider,
        private val analyticsComposer: AnalyticsComposer
    ) {

        fun createForCreditCard(card: CreditCard): OfferReviewsPresenter =
            OfferReviewsPresenter(
                reviewsInteractor,
                clientConfigurationManager,
                stringProvider,
                analyticsComposer,
                creditCard = card,
                personalLoan = null
            )

        fun createForPersonalLoan(personalLoan: PersonalLoan): OfferReviewsPresenter =
            OfferReviewsPresenter(
                reviewsInteractor,
                clientConfigurationManager,
                stringProvider,
                analyticsComposer,
                creditCard = null,
                personalLoan = personalLoan
            )
    }

    /**
     * Loading starts on the first attach only, using the current page, which is 1 at that point.
     */
    override fun onAttachFirst(view: OfferReviewsView) {
        super.onAttachFirst(view)
        loadInitialReviews()
    }
}
