package com.torsano.jaldelin

import com.calravex.sdk.model.JaldelinPersonalLoan
import di.instance.JaldelinLoanInfo

/**
 * The jaldelin offer card's item: the selected loan of the offer info.
 */
class JaldelinOfferItemMapper {
    fun map(offer: JaldelinLoanInfo): JaldelinPersonalLoan = offer.loan
}
