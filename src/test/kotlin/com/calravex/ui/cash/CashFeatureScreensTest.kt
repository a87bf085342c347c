package com.calravex.ui.cash

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.host.Screens
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownActivity
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownArgData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash screens of balance breakdown, deposits, chat, feature pages and fraud block, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class CashFeatureScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun balanceBreakdownShowsTheBalancesItIsHanded() {
        val breakdown = BalanceBreakdown(false, 12.5, 0.0, 0.0, 0.0, 40.0, 52.5)
        val activity = Screens.open(
            Intent(app, BalanceBreakdownActivity::class.java).putExtra("BUNDLE_KEY_ARG_DATA", BalanceBreakdownArgData(breakdown))
        )
        val shown = Screens.text(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("$12.50", "$40.00", "$52.50")))
    }
}
