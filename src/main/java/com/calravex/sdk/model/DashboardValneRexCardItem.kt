package com.calravex.sdk.model

import app.valnerex.balance.CardSummary

/**
 * Wraps exactly one CardSummary as a dashboard entry.
 */
class DashboardValneRexCardItem(val cardItem: CardSummary) : DashboardItem()
