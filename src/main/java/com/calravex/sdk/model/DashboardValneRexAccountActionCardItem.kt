/*
 * Dashboard entry wrapping exactly one AccountActionCardItem from the balance package.
 */
package com.calravex.sdk.model

import app.valnerex.balance.AccountActionCardItem

class DashboardValneRexAccountActionCardItem(val cardItem: AccountActionCardItem) :
    DashboardItem()
