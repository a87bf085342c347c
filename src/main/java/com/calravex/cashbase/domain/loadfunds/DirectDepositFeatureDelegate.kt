/*
 * Supplies the direct-deposit page model; each implementation decides how it is built.
 */
package com.calravex.cashbase.domain.loadfunds

import com.calravex.sdk.model.DirectDepositFeatureModel

interface DirectDepositFeatureDelegate {
    val model: DirectDepositFeatureModel
}
