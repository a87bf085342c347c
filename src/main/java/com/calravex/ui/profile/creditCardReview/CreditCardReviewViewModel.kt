/*
 * Runs a credit card review screen: it loads cards through the use case, lets the user narrow them
 * by issuer and pick one, collects a name, title, body and star rating, checks them and submits
 * the review. Form fields, their error messages and screen flags are public mutable state flows,
 * and a separate state flow holds the card list and the chosen card. One-shot UI effects go out on
 * three shared flows that replay one value, and each emission is followed by null so a late
 * collector does not re-run an old effect. Submitting checks the form, tracks analytics, shows a
 * blocking loader, and the use case's success or error callback hides it and raises a flag.
 */
package com.calravex.ui.profile.creditCardReview

import analytics.AnalyticsComposer
import android.widget.RatingBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.isNotNullOrEmpty
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class CreditCardReviewViewModel @Inject constructor(
    private val creditCardReviewUseCase: CreditCardReviewUseCase,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : ViewModel(), CreditCardReviewListener {

    /**
     * The premium status is read once, when the view model is built, and this state is never
     * refreshed afterwards.
     */
    private val reviewStateFlow =
        MutableStateFlow(State(userPremiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()))
    val reviewState = reviewStateFlow.asStateFlow()



    /**
     * A replay of 1 hands the latest value to a collector that subscribes after the emission, and
     * null means nothing is pending.
     */
    private val actionEvents = MutableSharedFlow<ReviewUiEffect?>(1)

    val actionFlow = actionEvents.asSharedFlow()

    private val selectCardEvents = MutableSharedFlow<CardListState?>(1)

    val selectCardFlow = selectCardEvents.asSharedFlow()

    private val cardDetailsEvents = MutableSharedFlow<CardDetailsState?>(1)

    val cardDetailsFlow = cardDetailsEvents.asSharedFlow()

    /**
     * Nothing in this class writes the name, title or body, so the view must set them;
     * onSubmitClicked and validateReview read them.
     */
    val name = MutableStateFlow<String?>(null)

    val title = MutableStateFlow<String?>(null)

    val body = MutableStateFlow<String?>(null)

    val cardDetailsOpen = MutableStateFlow(false)

    val cardSelected = MutableStateFlow(false)

    val submitSuccess = MutableStateFlow(false)

    val submitError = MutableStateFlow(false)

    private val isSubmitting = MutableStateFlow(false)

    private var exclusiveJob: Job? = null

    val selectedCardName = MutableStateFlow<String?>(null)

    val ratingError = MutableStateFlow(false)

    /**
     * A rating of 0 counts as not rated, and validateReview rejects it.
     */
    private var rating: Float = 0f

    private val isSelectCardVisible = MutableStateFlow<Boolean>(true)
    val selectCardVisible get() = isSelectCardVisible

    val titleError = MutableStateFlow<String?>(null)

    val nameError = MutableStateFlow<String?>(null)

    val bodyError = MutableStateFlow<String?>(null)

    private val pageName = "Credit Card Reviews"

    /**
     * Starts from the count 0 so the counter has text before the user types.
     */
    val bodyCharCount = MutableStateFlow<String?>(
        stringProvider.getFormattedString(
            R.string.zero_five_hundred_characters,
            0
        )
    )

    /**
     * A null result from the use case becomes an empty list, and Empty is emitted only after the
     * list is stored, so collectors see the new list.
     */
    fun getCreditCards() {
        viewModelScope.launch {
            reviewStateFlow.value = reviewStateFlow.value.copy(
                recyclerViewItems = creditCardReviewUseCase.getCreditCards()?.toMutableList()
                    ?: mutableListOf()
            )
            setSelectACardActionState(CardListState.Empty)
        }
    }

    /**
     * The list is cast to MutableList, so the caller must pass one whose runtime type is mutable,
     * or the cast throws ClassCastException.
     */
    fun toMutableCardList(list: List<CreditCardsItem>): List<SelectedCardItem> {
        return creditCardReviewUseCase.toSelectedCards(list as MutableList<CreditCardsItem>)
    }

    override fun navigateToPreviousPageForSelectCard() {
        launchExclusively {
            setSelectACardActionState(CardListState.Loading)
        }
    }

    /**
     * Wraps the issuer name in a SelectedCardItem and reuses the card-selected path.
     */
    fun onIssuerSelected(issuerName: String) = onCardSelected(SelectedCardItem(issuerName))

    fun onBackClicked() {
        launchExclusively {
            setActionState(ReviewUiEffect.Submitted)
        }
    }

    fun onCommunityGuidelineClicked() {
        launchExclusively {
            setActionState(ReviewUiEffect.OpenWebPage(stringProvider.getString(R.string.universal_review_community_guidelines_link)))
        }
    }

    fun onEditClicked() {
        launchExclusively {
            setActionState(ReviewUiEffect.Retry)
        }
    }

    /**
     * The click is tracked at once, before the close effect is launched.
     */
    fun onOpenYourCardClicked() {
        analyticsComposer.track(
            ClickEvent2(
                OPEN_YOUR_CARD_ACTION_NAME,
                pageName,
                mapOf(PAGE_NAME to pageName),
                "Not Applicable"
            )
        )
        launchExclusively {
            setActionState(ReviewUiEffect.Close)
        }
    }

    /**
     * Changes made in code are ignored. Only user changes clear the rating and submit errors and
     * store the bar's current rating.
     */
    fun onRatingChanged(ratingBar: RatingBar, newRating: Float, fromUser: Boolean) {
        if (fromUser) {
            ratingError.value = false
            submitError.value = false
            rating = ratingBar.rating
        }
    }

    /**
     * The full list is fetched again each time before filtering by the issuer name, so the filter
     * never runs on an already narrowed list. A null item passes a null name to the filter.
     */
    override fun onCardSelected(item: SelectedCardItem?) {
        viewModelScope.launch {
            reviewStateFlow.value = reviewStateFlow.value.copy(
                recyclerViewItems = creditCardReviewUseCase.getCreditCards()?.toMutableList()
                    ?: mutableListOf()
            )
            val creditCardList = creditCardReviewUseCase.filterByIssuer(
                item?.name,
                reviewState.value.recyclerViewItems as MutableList<CreditCardsItem>
            )
            setSelectACardActionState(CardListState.CardSelected(creditCardList))
        }
    }

    /**
     * The counter follows the full text length on every change. For example, 42 characters format
     * the string with 42.
     */
    fun onBodyTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        submitError.value = false
        bodyError.value = null
        bodyCharCount.value = stringProvider.getFormattedString(
            com.calravex.R.string.zero_five_hundred_characters,
            s.length
        )
    }

    fun onTitleTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        submitError.value = false
        titleError.value = null
    }

    fun onNameTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        submitError.value = false
        nameError.value = null
    }

    /**
     * If the check fails, the coroutine stops after raising submitError, so no analytics event,
     * loader or network call happens.
     */
    fun onSubmitClicked() {
        viewModelScope.launch {
            if (!validateReview()) {
                submitError.value = true
                return@launch
            }

            // With no card selected, the analytics event gets empty issuer and card names.
            val issuerName = reviewState.value.selectedCreditCard?.issuer ?: ""
            val cardName = reviewState.value.selectedCreditCard?.name ?: ""

            analyticsComposer.track(
                ClickEvent2(
                    SUBMIT_REVIEW_ACTION_NAME,
                    pageName,
                    mapOf(
                        PAGE_NAME to pageName,
                        ISSUER to issuerName,
                        CARD_NAME to cardName
                    ),
                    "Not Applicable"
                )
            )

            // The loader is shown before the request, and only onSubmitSuccess or onSubmitError
            // hides it.
            setActionState(ReviewUiEffect.ShowBlockingLoading(true))
            creditCardReviewUseCase.submitReview(
                item = reviewState.value.selectedCreditCard,
                name = name.value,
                body = body.value,
                title = title.value,
                rating = rating,
                onSuccess = ::onSubmitSuccess,
                onError = ::onSubmitError
            )
        }
    }

    /**
     * The card is stored in the state at once, before the details effect is launched, so
     * collectors reacting to it can read the selected card.
     */
    override fun onCardDetailsSelected(creditCardsItem: CreditCardsItem) {

        analyticsComposer.track(
            ClickEvent2(
                REVIEW_ACTION_NAME,
                pageName,
                mapOf(
                    PAGE_NAME to pageName,
                    ISSUER to (creditCardsItem.issuer ?: ""), CARD_NAME to (creditCardsItem.name ?: "")
                ),
                "Not Applicable"
            )
        )

        reviewStateFlow.value = reviewStateFlow.value.copy(selectedCreditCard = creditCardsItem)
        launchExclusively {
            setCardDetailsActionState(CardDetailsState.CardDetailsSelected(creditCardsItem))
        }
    }

    fun onUserReviewDisclaimerClicked() {
        launchExclusively {
            setActionState(
                ReviewUiEffect.Tooltip(
                    message = stringProvider.getString(R.string.credit_reviews_tooltip_message),
                    title = null,
                    isHtmlText = false
                )
            )
        }
    }

    override fun navigateToPreviousPageForCardDetails() {
        launchExclusively {
            setCardDetailsActionState(CardDetailsState.CardDetailsDismissed)
        }
    }

    /**
     * Hiding the loader is launched in a coroutine, but the error flag is set at once, so the flag
     * can change before the loader effect is emitted.
     */
    private fun onSubmitError(error: ServerError) {
        viewModelScope.launch {
            setActionState(ReviewUiEffect.ShowBlockingLoading(false))
        }
        submitError.value = true
    }

    /**
     * Same order as the error path: the loader is hidden by a launched emission and submitSuccess
     * is set right away.
     */
    private fun onSubmitSuccess(response: SubmitReviewResponse) {
        viewModelScope.launch {
            setActionState(ReviewUiEffect.ShowBlockingLoading(false))
        }
        submitSuccess.value = true
    }

    // Cancels the previous exclusive block before launching the new block
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Each exclusive block cancels the previous one, so only the newest of several quick taps
        // is sure to emit.
        exclusiveJob?.cancel()
        exclusiveJob = viewModelScope.launch { block() }
    }

    // Emits the state, then null so a replayed value does not fire again
    private suspend fun setActionState(state: ReviewUiEffect?, clearPrevious: Boolean = true) {
        actionEvents.emit(state)
        if (clearPrevious) actionEvents.emit(null)
    }

    private suspend fun setCardDetailsActionState(
        state: CardDetailsState?,
        clearPrevious: Boolean = true
    ) {
        cardDetailsEvents.emit(state)
        // Same emit-then-null pattern as setActionState, for the card details flow.
        if (clearPrevious) cardDetailsEvents.emit(null)
    }

    private suspend fun setSelectACardActionState(
        state: CardListState?,
        clearPrevious: Boolean = true
    ) {
        selectCardEvents.emit(state)
        // Same pattern for the select-card flow.
        if (clearPrevious) selectCardEvents.emit(null)
    }

    /**
     * Holds the premium status, the loaded cards and the card chosen for review, and is replaced
     * through copy.
     */
    data class State(
        val userPremiumStatus: UserPremiumStatus,
        val recyclerViewItems: List<CreditCardsItem> = mutableListOf(),
        val selectedCreditCard: CreditCardsItem? = null
    )

    /**
     * Each missing field sets its own error, so all of them show at once. Errors for fields that
     * are now filled are not cleared here; the text change handlers do that. For example, a filled
     * name, an empty title and a rating of 3 set only titleError and return false.
     */
    private fun validateReview(): Boolean {

        ratingError.value = rating == 0f

        if (name.value.isNullOrEmpty())
            nameError.value =
                stringProvider.getString(com.calravex.R.string.universal_review_errors_name)

        if (title.value.isNullOrEmpty()) titleError.value =
            stringProvider.getString(com.calravex.R.string.universal_review_errors_title)

        if (body.value.isNullOrEmpty()) bodyError.value =
            stringProvider.getString(com.calravex.R.string.universal_review_errors_body)

        return (name.value.isNotNullOrEmpty()
                && title.value.isNotNullOrEmpty()
                && body.value.isNotNullOrEmpty()
                && rating != 0f)
    }


    /**
     * Besides storing the card, this marks a card as chosen, shows its name, hides the card picker
     * and opens the details panel.
     */
    fun setSelectedCard(creditCardsItem: CreditCardsItem?) {
        reviewStateFlow.value =
            reviewStateFlow.value.copy(selectedCreditCard = creditCardsItem)

        cardSelected.value = true
        selectedCardName.value = reviewState.value.selectedCreditCard?.name
        isSelectCardVisible.value = false
        cardDetailsOpen.value = true
    }

    /**
     * Tracks a screen view for this page with no extra attributes.
     */
    fun trackScreenView(){
        analyticsComposer.track(
            ScreenViewEvent(pageName, emptyMap())
        )
    }

    /**
     * Action names and attribute keys for the ClickEvent2 analytics events sent by this view
     * model.
     */
    companion object {
        const val REVIEW_ACTION_NAME = "Review"
        const val SUBMIT_REVIEW_ACTION_NAME = "Submit"
        const val OPEN_YOUR_CARD_ACTION_NAME = "Select your card"
        const val PAGE_NAME = "Page Name"
        const val ISSUER = "Issuer"
        const val CARD_NAME = "Card Name"

    }
}
