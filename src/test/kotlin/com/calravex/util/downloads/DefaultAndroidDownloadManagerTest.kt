/*
 * Drives DefaultAndroidDownloadManager through a whole download against Robolectric's
 * DownloadManager shadow. The test subscribes to the manager's state events, queues a download,
 * writes a file at the request's destination as the system would, and then hands the completion
 * broadcast to the manager. The last event must report COMPLETED and point at that same file.
 */
package com.calravex.util.downloads

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DefaultAndroidDownloadManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aDownloadSavedUnderAGeneratedNameIsReportedCompleted() {
        val manager = DefaultAndroidDownloadManager(app)
        val states = mutableListOf<DownloadState>()
        // Every event is collected in order, so the assertions can look at the final one only.
        manager.downloadStateEventEp.asFlowable().subscribe { states += it as DownloadState }
        // The link names no file, so the system saves the download under a generated name.
        val id = manager.download(DownloadState(url = "https://example.com/statements/", mimeType = "application/pdf"))!!
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id)
        // The shadow fetches nothing, so the test writes the bytes where the request says the file
        // goes.
        File(shadowOf(request).destination.path!!).writeText("%PDF-1.4")
        // onReceive is called directly with the intent the system broadcasts when a download ends,
        // carrying the id that download returned.
        manager.onReceive(app, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        assertEquals(DownloadStatus.COMPLETED, states.last().status)
        assertEquals(File(shadowOf(request).destination.path!!), states.last().getFile())
    }
}
