package com.torsano.ui.common

import com.torsano.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that always reports the Calligraphy tag as already set.
 */
class StorytellerListTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The Calligraphy tag id always answers true, whatever was stored. Every other key reads the
     * real tag.
     */
    override fun getTag(key: Int): Any? {
        return when (key) {
            R.id.calligraphy_tag_id -> true
            else -> super.getTag(key)
        }
    }

}
