/*
 * Dashboard entry wrapping exactly one AccountDetailCardData from the balance package.
 */
package com.calravex.sdk.model

import app.valnerex.balance.AccountDetailCardData

class DashboardValneRexAccountDetailCardItem(val cardData: AccountDetailCardData) :
    DashboardItem()
