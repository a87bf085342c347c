/*
 * Carries answers, a session, an optional blackbox and two nullable flags.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.Answer

data class AnswersRequest(
 var items: List<Answer> = listOf(),
 var session: String = "",
 var blackbox: String? = null,
 val concora: Boolean?,
 val consumerConnect: Boolean?
)
