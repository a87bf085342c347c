/*
 * Hosts FilterOptionsBar in a ComposeView with click handlers that do nothing. It checks that the
 * label of every FilterOption value appears in the composed text, so an enum value that the bar
 * does not show fails the test.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.calravex.host.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterOptionsBarTest {

    @Test
    fun theFullBarOffersEverySortOption() {
        Screens.device()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { FilterOptionsBar(onOptionClick = {}, onFilterClick = {}) }
        })
        Screens.idle()
        val shown = Screens.composeText(activity)
        // Labels are read from each value's string resource, so the check follows changes to the
        // wording.
        FilterOption.values().map { activity.getString(it.labelRes) }
            .forEach { assertTrue("$it not in $shown", it in shown) }
    }
}
