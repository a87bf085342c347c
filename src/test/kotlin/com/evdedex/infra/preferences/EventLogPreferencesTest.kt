package com.evdedex.infra.preferences

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EventLogPreferencesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The store's file, as the next start of the app reads it. */
    private fun storedText() = File(app.dataDir, "shared_prefs/lp_log_shared_pref.xml").readText()

    @Test
    fun anEventLoggedAfterARestartIsWrittenBesideTheStoredOnes() {
        EventLogPreferences().apply { setupEventStorage(app) }.logEvent("event-a", "brand-1")
        assertTrue(storedText().contains("event-a"))
        // After a restart the events are no longer in memory, so the store's own set is read first.
        EventLogPreferences().apply { setupEventStorage(app) }.logEvent("event-b", "brand-1")
        val stored = storedText()
        assertTrue(stored, stored.contains("event-a") && stored.contains("event-b"))
    }
}
