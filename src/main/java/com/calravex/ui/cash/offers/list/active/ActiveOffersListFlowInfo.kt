/*
 * Flow descriptor that targets ActiveOffersListActivity and hands an ActiveOffersArgData to the
 * FlowInfo base for parcelling.
 */
package com.calravex.ui.cash.offers.list.active

import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class ActiveOffersListFlowInfo(
    private val activeOffersArgData: ActiveOffersArgData,
) : FlowInfo<ActiveOffersArgData>(ActiveOffersListActivity::class.java, activeOffersArgData)
