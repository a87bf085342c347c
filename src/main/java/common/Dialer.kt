package common

import android.content.Context
import app.cashback.ClipboardUtils

/** Opens the phone's dialer with a number filled in. */
object Dialer {
    fun call(context: Context, phoneNumber: String) = ClipboardUtils.openDialer(context, phoneNumber)
}
