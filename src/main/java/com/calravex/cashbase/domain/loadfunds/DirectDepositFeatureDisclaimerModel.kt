/*
 * Gson target holding the parsed disclaimer items under the key disclaimersArray.
 */
package com.calravex.cashbase.domain.loadfunds

import com.calravex.sdk.model.DirectDepositFeatureDisclaimerItem

data class DirectDepositFeatureDisclaimerModel(val disclaimersArray: List<DirectDepositFeatureDisclaimerItem>)
