package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.util.HTTPRestClient

class CreditCardReviewPresenterImpl : CreditCardReviewDataSource {

    private var result: HTTPRestClient.Result? = null

    override fun handleResult(result: HTTPRestClient.Result) {
        this.result = result
    }

    override suspend fun getCreditCards(): Any? {
        return result
    }
}
