package com.calravex.ui.cash.valnerex

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.cash.valnerex.calnelin.enrollment.CBAutoBuilderEnrollmentActivity
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.base.CashBaseFragmentActivity

/** The Credit Booster (ValneRex) screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ValneRexScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(cls: Class<*>, build: Intent.() -> Unit = {}) =
        Screens.startManifestComponents(app).let { Screens.open(Intent(app, cls).apply(build)) }

    @Test
    fun autoBuilderEnrollmentShowsTheMarketingCarouselAndGoesOnToUtilization() {
        val activity = open(CBAutoBuilderEnrollmentActivity::class.java) as CashBaseFragmentActivity
        assertTrue(Screens.text(activity).contains(app.getString(R.string.credit_building_marketing_first_bullet_placeholder)))

        activity.requireViewById<android.view.View>(R.id.actionButton).performClick()
        Screens.idle()
        assertTrue(activity.findTopFragment() is CBCreditUtilizationFragment)
    }
}
