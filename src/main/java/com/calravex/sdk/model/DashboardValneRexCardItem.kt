package com.calravex.sdk.model

import app.valnerex.balance.CardViewHolderSummary

/**
 * Wraps exactly one CardViewHolderSummary as a dashboard entry.
 */
class DashboardValneRexCardItem(val cardItem: CardViewHolderSummary) : DashboardItem()
