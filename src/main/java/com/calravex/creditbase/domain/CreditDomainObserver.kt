package com.calravex.creditbase.domain

/**
 * A screen that follows the credit domain's data. The overview implements it; no member is
 * called through it.
 */
interface CreditDomainObserver
