/*
 * Checks that when TransactServiceHolder is bound twice before its service connects, it opens one
 * connection and runs both callbacks in call order.
 */
package app.transact

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import financial.atomic.transact.service.TransactService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactServiceHolderTest {

    @Test
    fun twoBindsBeforeTheServiceConnectsBindOnceAndRunBothCallbacks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The shadow hands this binder to any bindService call for TransactService, so the
        // connection can complete once the main looper runs.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TransactService::class.java),
            TransactBinder(TransactService()),
        )
        val called = mutableListOf<String>()
        TransactServiceHolder.bindTransactService(app) { called += "first" }
        TransactServiceHolder.bindTransactService(app) { called += "second" }
        // Robolectric delivers the connection through the main looper, so neither callback has run
        // before this point.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), called)
        // A single connection shows that the second call reused the pending bind instead of
        // binding again.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
    }
}
