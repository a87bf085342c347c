/*
 * Seven status values; ordinals follow declaration order, so reordering them changes those
 * ordinals.
 */
package com.calravex.sdk.model

enum class Builder2MessageCenterStatus {
  UNFUNDED,
  NO_TRANSACTIONS,
  HAS_TRANSACTIONS,
  LATE_STATEMENT,
  AUTO_SUCCESS,
  MANUAL_PAYMENT_DUE,
  DELINQUENT
}
