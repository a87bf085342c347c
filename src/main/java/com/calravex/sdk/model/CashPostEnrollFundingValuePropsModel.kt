/*
 * Wraps one list of value proposition strings as a single model.
 */
package com.calravex.sdk.model

data class CashPostEnrollFundingValuePropsModel(val valuePropsArray: List<String>)
