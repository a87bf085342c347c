package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import state.ViewState

/**
 * The directory that statement PDFs are downloaded into.
 */
data class DownloadPath(val directoryPath: String) : ViewState
