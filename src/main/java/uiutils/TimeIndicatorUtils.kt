package uiutils

import java.util.concurrent.TimeUnit

/** How old a message is, for its time indicator. */
object TimeIndicatorUtils {
    /** Whole minutes since [messageTime] (epoch milliseconds); 0 for a time not yet passed. */
    @JvmStatic
    fun getIndicator(messageTime: Long): Int =
        TimeUnit.MILLISECONDS.toMinutes(maxOf(0L, System.currentTimeMillis() - messageTime)).toInt()
}
