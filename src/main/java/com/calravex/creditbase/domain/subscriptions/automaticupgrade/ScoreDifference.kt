package com.calravex.creditbase.domain.subscriptions.automaticupgrade

/**
 * How far apart the user's bureau scores are: the highest less the lowest, and the bureau with the
 * lowest score.
 */
data class ScoreDifference(val bureau: String?, val difference: Int)
