/*
 * Gson target holding the parsed bullet items under the key bulletsArray.
 */
package com.calravex.cashbase.domain.loadfunds

import com.calravex.sdk.model.DirectDepositFeatureBulletItem

data class DirectDepositFeatureBulletModel(val bulletsArray: List<DirectDepositFeatureBulletItem>)
