/*
 * Carries the title, subtitle, card list, positions and click callbacks for one module of credit
 * cards. It holds no logic, so whatever renders it reads these fields and invokes the supplied
 * lambdas on user actions.
 */
package com.calravex.ui.items.creditcardssesameconnect

import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.DefaultCCAdapterCallback

data class CreditPreApprovedAoopItem(
    val eventPage: String,
    val moduleIndex: Int,
    val title: String,
    val subtitle: String,
    val creditCardList: List<CreditCard>,
    val nextOfferPosition: Int,
    val callback: DefaultCCAdapterCallback,
    val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo?) -> Unit,
    val navigateToPreApprovedCards: () -> Unit,
    val navigateToMarketPlace: () -> Unit,
)
