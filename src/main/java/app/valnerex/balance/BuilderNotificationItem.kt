package app.valnerex.balance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A notification of the credit builder: its header text and its icon. */
sealed class BuilderNotificationItem(@StringRes val header: Int, @DrawableRes val icon: Int)
