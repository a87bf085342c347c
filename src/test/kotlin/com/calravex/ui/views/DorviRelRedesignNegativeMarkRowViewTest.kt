/*
 * Builds the negative-mark row view from an attribute set that holds only a grade colour and a
 * label. It checks that the row's name text view shows that label, marked by exactly one bullet
 * span.
 */
package com.calravex.ui.views

import android.text.Spanned
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calravex.R
import com.calravex.util.BulletSpanRadius
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DorviRelRedesignNegativeMarkRowViewTest {

    @Test
    fun aRowWhoseLayoutSetsAGradeColorAndALabelShowsTheLabelWithItsBullet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dorviRelRedesignNegativeMarkRowView_01_gradeColor, "@color/system_info_i300")
            .addAttribute(R.attr.dorviRelRedesignNegativeMarkRowView_04_markLabel, "Late payments")
            .build()
        // The label is read right after construction, without attaching the view, so the row must
        // fill nameTextView while it is being built.
        val label = DorviRelRedesignNegativeMarkRowView(activity, attrs).findViewById<TextView>(R.id.nameTextView).text
        assertEquals("Late payments", label.toString())
        // If the text is not Spanned, the cast gives null and the count falls to 0, so the
        // assertion fails instead of throwing.
        assertEquals(1, (label as? Spanned)?.getSpans(0, label.length, BulletSpanRadius::class.java)?.size ?: 0)
    }
}
