package com.calravex.ui.credit

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.WebViewActivity
import com.calravex.ui.credit.quarterlyreport.QuarterlyReportNotificationDetailsActivity
import android.app.Activity
import com.calravex.ui.credit.reviews.filter.OfferReviewFiltersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit screens of premium, reports, reviews, simulator, subscription and TellaRio offers. */
@RunWith(RobolectricTestRunner::class)
class CreditProductScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun quarterlyReportNotificationShowsItsDateAndOpensTheReport() {
        val notification = Notification(7, "ALERT", "QUARTERLY_REPORT", "CREDIT", "REPORT", false,
            "2024-03-05T10:00:00", "Your quarterly report", null, null, null)
        val activity = Screens.open(QuarterlyReportNotificationDetailsActivity.createIntent(app, notification))

        val reportedOn = activity.requireViewById<TextView>(R.id.brandLogoReportedOn).text.toString()
        assertTrue(reportedOn, reportedOn.contains("March 5, 2024"))

        activity.requireViewById<TextView>(R.id.ctaText).performClick()
        val next = Screens.nextStarted(activity)!!
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it).toString().endsWith("/quarterlyReportWebView") })
    }

    @Test
    fun reviewFiltersUpdateReturnsOkToTheReviews() {
        val activity = Screens.open(Intent(app, OfferReviewFiltersActivity::class.java))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.filter)))

        assertTrue(shadowOf(activity).clickMenuItem(R.id.update))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
