/*
 * Bundles answers, session and marketing data; blackbox, concora and consumerConnect lack
 * defaults, so every caller must pass them, possibly as null.
 */
package com.calravex.newarch.data.network.model

import com.calravex.sdk.model.API.MarketingInfo

data class AnswerQuestionsRequest(
    private var items: List<Answer>? = null,
    private val session: String? = null,
    private val marketingInfo: MarketingInfo = MarketingInfo(),
    private val blackbox: String?,
    private val concora: Boolean?,
    private val consumerConnect: Boolean?
)
