/*
 * Puts a ScoreMeter in a bare activity and sets the score to 705. It checks both the number shown
 * and the rotation of the meter's only ImageView, which acts as its indicator.
 */
package com.calravex.ui.views

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.calravex.host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScoreMeterTest {

    @Test
    fun theMeterShowsTheScoreAndPointsItsIndicatorAtIt() {
        Screens.device()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val meter = ScoreMeter(activity, null)
        activity.setContentView(meter)
        meter.setScore(705)
        // Idling lets any work posted by setScore run before the text and the rotation are read.
        Screens.idle()
        Screens.assertShows(activity, "705")
        // 300..850 maps onto -90..about 93 degrees: 705 is (705 - 300) / 3 - 90 = 45.
        assertEquals(45f, Screens.views(meter).filterIsInstance<ImageView>().single().rotation, 0.01f)
    }
}
