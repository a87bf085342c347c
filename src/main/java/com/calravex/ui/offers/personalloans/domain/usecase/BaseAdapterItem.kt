package com.calravex.ui.offers.personalloans.domain.usecase

/**
 * An item of the offers list: the use cases build lists of unrelated item classes, which the
 * view model keeps as List<Any> for the adapter.
 */
typealias BaseAdapterItem = Any
