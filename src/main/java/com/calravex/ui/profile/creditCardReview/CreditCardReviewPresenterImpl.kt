/*
 * Keeps the last card list result passed to handleResult and returns it from getCreditCards, which
 * yields null until handleResult has been called at least once.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class CreditCardReviewPresenterImpl @Inject constructor() : CreditCardReviewDataSource {

    private var result: HTTPRestClient.Result<List<CreditCardsItem>>? = null

    override fun handleResult(data: HTTPRestClient.Result<List<CreditCardsItem>>) {
        this.result = data
    }

    override suspend fun getCreditCards(): HTTPRestClient.Result<List<CreditCardsItem>>? {
        return result
    }
}
