/*
 * A no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.calravex.ui.credit.overview.creditcardssesameconnect

internal class DefaultCreditCardsSesameConnectDelegateGetCreditPreApprovedAoopItem1 : () -> Unit {

    override fun invoke() {
    }
}
