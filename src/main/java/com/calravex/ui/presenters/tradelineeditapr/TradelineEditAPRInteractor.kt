package com.calravex.ui.presenters.tradelineeditapr

/**
 * The tradeline APR editor's name for [AprUpdateUseCase].
 */
typealias TradelineEditAPRInteractor = AprUpdateUseCase
