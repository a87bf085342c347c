/*
 * Timestamp row that formats its time once and uses the result as both the visible text and an
 * accessibility heading label. It also reports how long remains until a day has passed since the
 * timestamp.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder

import android.view.View

import java.util.concurrent.TimeUnit

import app.util2.setAccessibilityHeading
import com.evdedex.infra.utils.TimeFormatter
import config.ConfigManager
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder
import app.messaging3.BoolIds
import timestamps.TimestampFormatter

/**
 * View holder that shows a timestamp and exposes it as an accessibility heading.
 */
internal class TimestampViewHolder(view: View) : BaseViewHolder(view) {
    companion object {
        private val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }

    public override fun setAccessibilityLabel(label: String?) {
        itemView.contentDescription = label
        itemView.setAccessibilityHeading(true)
    }

    /**
     * The timestamp is shown only for today or yesterday, and only when timestamps are enabled and
     * the numeric-only flag is off.
     */
    override fun shouldShowTimestamp() = isTimestampEnabled() &&
            !ConfigManager.isEnabled(BoolIds.message_status_numeric_timestamp_only) &&
            (TimeFormatter.isToday(timestamp) || TimeFormatter.isYesterday(timestamp)
                    )

    override fun updateTimestampText() {
        val context = itemView.context
        val timestampText = TimestampFormatter.format(context, timestamp)
        setTimestampText(timestampText)
        setAccessibilityLabel(timestampText)
    }
    
    /**
     * A timestamp 2 hours old gives about 22 hours. One older than a day gives a negative value.
     */
    override fun getRemainingTime(): Long {
        val due = timestamp + ONE_DAY_MILLIS
        return due - System.currentTimeMillis()
    }

    /**
     * Refreshing only reformats the text, which also resets the accessibility label.
     */
    override fun refresh() {
        updateTimestampText()
    }
}
