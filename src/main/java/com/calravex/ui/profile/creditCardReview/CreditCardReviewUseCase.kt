/*
 * Sits between the review screens and the repository. It fetches the cards and unwraps a
 * successful result, derives the list of issuers to pick from, and filters the cards by the chosen
 * issuer. It also packs the review form fields into a request and passes the callbacks on to the
 * repository.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.model.API.ServerError

import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class CreditCardReviewUseCase @Inject constructor(
    private val creditCardReviewRepository: CreditCardReviewRepository
) {

    /**
     * Orders by name with null first, since compareValues treats null as the smallest value.
     */
    class NameComparator : Comparator<SelectedCardItem> {
        override fun compare(firstItem: SelectedCardItem, secondItem: SelectedCardItem): Int {
            return compareValues(firstItem.name, secondItem.name)
        }
    }

    /**
     * Builds one [SelectedCardItem] per distinct issuer of the given [CreditCardsItem] list, sorted by name.
     */
    fun toSelectedCards(list: List<CreditCardsItem>?): List<SelectedCardItem> {
        val result = mutableListOf<SelectedCardItem>()
        // Counting per issuer only serves to collect distinct keys: issuers A, B, A yield A and B.
        // A null list gives an empty result.
        list?.groupingBy { it.issuer }?.eachCount()?.keys?.forEach {
            result.add(SelectedCardItem(it))
        }
        return result.sortedWith(NameComparator()).toMutableList()
    }

    /**
     * Returns the credit cards from the repository on success, or null otherwise.
     */
    suspend fun getCreditCards(): List<CreditCardsItem>? {
        // A null result or any result that is not Success becomes null.
        return creditCardReviewRepository.getCreditCards().let {
            if (it is HTTPRestClient.Result.Success) it.data else null
        }
    }

    fun filterByIssuer(selectedItemName: String?, creditCardItems: List<CreditCardsItem>): List<CreditCardsItem> {
        // Matches issuer exactly, so a null name matches only cards whose issuer is null.
        return creditCardItems.filter { it.issuer == selectedItemName }.toMutableList()
    }

    suspend fun submitReview(
        item: CreditCardsItem?,
        name: String?,
        body: String?,
        title: String?,
        rating: Float,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    ) {
        creditCardReviewRepository.submitReview(
            item?.creditCardId ?: "",
            SubmitReviewRequest(name, null, rating, title, body),
            onSuccess,
            onError
        )
    }
}
