package com.calravex.creditbase.domain

/**
 * The credit score source under the name the presenters ask for.
 */
typealias CreditScoreDataSource = ScoreRefreshController
