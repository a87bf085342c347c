/*
 * Mutable holder of four nullable BigDecimal probabilities, all unset until assigned.
 */
package com.calravex.sdk.model

import java.math.BigDecimal

class BucketSimulation {
  var probabilityBucket1: BigDecimal? = null
  var probabilityBucket2: BigDecimal? = null
  var probabilityBucket3: BigDecimal? = null
  var probabilityBucket4Or5: BigDecimal? = null
}
