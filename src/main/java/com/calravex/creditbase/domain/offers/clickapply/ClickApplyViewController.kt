package com.calravex.creditbase.domain.offers.clickapply

/**
 * The view an apply click reports to, under the name the presenters cast to.
 */
typealias ClickApplyViewController = ClickApplyView
