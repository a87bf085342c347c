/*
 * Runs RefreshCreditScoreErrorLambda on an error result and checks, by identity through
 * assertSame, that the callback gets that same ServerError.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ServerError
import org.junit.Assert.assertSame
import org.junit.Test

class RefreshCreditScoreErrorLambdaTest {

    @Test
    fun aFailedRefreshHandsTheServerErrorToTheCallback() {
        val error = ServerError("Refresh failed", "500")
        var received: ServerError? = null
        RefreshCreditScoreErrorLambda({ _, e -> received = e }, HTTPRestClient.Result.Error(error)).run()
        assertSame(error, received)
    }
}
