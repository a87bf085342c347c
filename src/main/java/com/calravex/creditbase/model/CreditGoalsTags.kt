package com.calravex.creditbase.model

/**
 * The credit goals a trade line counts toward, as the tags the report gives it.
 */
data class CreditGoalsTags(val tags: List<String>? = null)
