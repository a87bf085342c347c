/*
 * Names the three PIN screens; intValue and fromIntValue map through the ordinal.
 */
package com.calravex.ui.cash.pin

enum class CashPinScreenType {
  SET_PIN,
  CONFIRM_PIN,
  CHANGE_PIN;

  val intValue: Int
    get() = ordinal

  companion object {
    fun fromIntValue(value: Int) = values()[value]
  }
}
