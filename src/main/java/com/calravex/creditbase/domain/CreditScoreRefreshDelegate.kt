package com.calravex.creditbase.domain

/**
 * The credit score refresh under the other name its implementers use.
 */
typealias CreditScoreRefreshDelegate = RefreshCreditScoreDelegate
