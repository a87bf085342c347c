/*
 * Builds the parcelable arguments for one PIN entry screen: its type, string resources for its
 * name and its success screen, and optionally a pin carried forward and an error message. The
 * factory functions fill the name resources per screen type, so callers pick a step rather than
 * resources.
 */
package com.calravex.ui.cash.pin

import android.os.Parcelable
import androidx.annotation.StringRes
import com.calravex.R
import kotlinx.parcelize.Parcelize
import app.cashback.ErrorLogger

@Parcelize
data class CashPinArgData(
  val screenType: CashPinScreenType,
  @StringRes val screenName: Int,
  @StringRes val successScreenName: Int,
  val cardPin: String = "",
  val errorMsg: String = ""
) : Parcelable {

  companion object FACTORY {

    fun setPin() = CashPinArgData(
      screenType = CashPinScreenType.SET_PIN,
      screenName = R.string.create_pin_screen_name,
      successScreenName = R.string.pin_ready_screen_name
    )

    /**
     * Carries the first-entry pin so the confirm step can be checked against it; the success name
     * is passed through from the caller.
     */
    fun confirmPin(
      cardPin: String,
      successScreenName: Int
    ) = CashPinArgData(
      screenType = CashPinScreenType.CONFIRM_PIN,
      screenName = R.string.confirm_pin_screen_name,
      successScreenName = successScreenName,
      cardPin = cardPin
    )

    fun changePin() = CashPinArgData(
      screenType = CashPinScreenType.CHANGE_PIN,
      screenName = R.string.change_pin_screen_name,
      successScreenName = R.string.pin_updated_screen_event
    )

    /**
     * Rebuilds a set or change screen with an error message after a failed attempt.
     */
    fun forScreen(screenType: CashPinScreenType, errorMsg: String): CashPinArgData {
      return when(screenType) {
        CashPinScreenType.CHANGE_PIN -> {
          CashPinArgData(
            screenType = screenType,
            screenName = R.string.change_pin_screen_name,
            successScreenName = R.string.pin_updated_screen_event,
            errorMsg = errorMsg
          )
        }
        CashPinScreenType.SET_PIN -> {
          CashPinArgData(
            screenType = screenType,
            screenName = R.string.create_pin_screen_name,
            successScreenName = R.string.pin_ready_screen_name,
            errorMsg = errorMsg
          )
        }
        else -> {
          // CONFIRM_PIN lands here: it is logged and both names use no_error_message.
          ErrorLogger.log("Unrecognized screen type")
          CashPinArgData(screenType, R.string.no_error_message,
              R.string.no_error_message, errorMsg = errorMsg)
        }
      }
    }

  }
}
