/*
 * Contract for building a SesameScoreItem; callers that omit potentialCreditScore pass -1.
 */
package com.calravex.ui.items.sesamescore

import com.calravex.sdk.util.HTTPRestClient

interface SesameScoreItemDelegate {
    fun getSesameScoreItemDelegate(
        pageName: String,
        restClient: HTTPRestClient,
        potentialCreditScore: Int = -1
    ): SesameScoreItem
}
