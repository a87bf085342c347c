/*
 * Starts the stories SDK through its manifest provider and checks two things that the SDK's Koin
 * container then provides. One is a shared LruCache that Picasso's snapshot reflects; the other is
 * an ActivityRecorder to which ShareBroadcastReceiver adds a share. A share is recorded only when
 * a Koin scope with the intent's SCOPE_ID is open, so one test opens pager-1 by loading a module
 * with a pager scope. Recording happens off the calling thread, so that test polls up to five
 * seconds for a new entry, while the other waits 200 ms and expects none.
 */
package com.torsano.ui.common

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import androidx.test.core.app.ApplicationProvider
import com.torsano.analytics.ActivityRecorder
import com.torsano.di.KoinGlobalHolder
import com.calravex.host.Screens
import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Storyteller provider starts the SDK's services; the share receiver records a share through them. */
@RunWith(RobolectricTestRunner::class)
class StorytellerJobsTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Starting the manifest components runs the SDK's provider, which fills KoinGlobalHolder.koin.
     */
    private fun startProvider() = Screens.startManifestComponents(app)

    /**
     * The share intent carries the chosen target app as a ComponentName, the page id, the scope id
     * to look up, and the playback mode.
     */
    private fun shareIntent(scopeId: String) = Intent()
        .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share"))
        .putExtra("SHARE_TRACKING_PAGE_ID", "page-7")
        .putExtra("SCOPE_ID", scopeId)
        .putExtra("PLAYBACK_MODE", StoryPlaybackMode.LIST)

    /**
     * Fetched from the container on each call, with no qualifier or parameters.
     */
    private fun recorder(): ActivityRecorder = KoinGlobalHolder.koin.get(ActivityRecorder::class, null, null)

    @Test
    fun providerStartsTheSdksContainerAndItsImageLoader() {
        startProvider()
        // Picasso keeps its images in the SDK's memory cache, which the SDK's container holds.
        val cache: LruCache = KoinGlobalHolder.koin.get(LruCache::class, null, null)
        cache.set("story-thumbnail", Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565))
        // Equal sizes show that Picasso reads the very cache the container holds; the next check
        // rules out both being empty.
        assertEquals(cache.size(), Picasso.get().snapshot.size)
        assertTrue(cache.size() > 0)
    }

    @Test
    fun shareInAnOpenScopeIsRecorded() {
        startProvider()
        // The story pager opens a scope per pager (its classes aren't in the build yet).
        KoinGlobalHolder.koin.loadModules(listOf(module { scope(named("pager")) { } }))
        // The scope id must match SCOPE_ID in the share intent for the share to be recorded.
        KoinGlobalHolder.koin.getOrCreateScope("pager-1", named("pager"))
        // The count is taken before the share, so that entries already held do not count as the
        // new one.
        val before = recorder().activities.size

        ShareBroadcastReceiver().onReceive(app, shareIntent("pager-1"))

        // Polls every 20 ms for up to 5,000 ms; once the deadline passes the loop ends, and the
        // checks below run on whatever entry came last.
        val deadline = System.currentTimeMillis() + 5_000
        while (recorder().activities.size == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val shared = recorder().activities.last()
        assertEquals(UserActivity.EventType.SHARE_SUCCESS, shared.type)
        assertEquals("page-7", shared.pageId)
        // The share method is the chosen component in short form: the package, a slash, and the
        // class name relative to that package.
        assertEquals("com.example.chat/.Share", shared.shareMethod)
    }

    @Test
    fun shareWithoutAnOpenScopeIsDropped() {
        startProvider()
        val before = recorder().activities.size
        ShareBroadcastReceiver().onReceive(app, shareIntent("no-such-scope"))
        // A fixed wait, after which the count must still equal the one taken before the share.
        Thread.sleep(200)
        assertTrue(recorder().activities.size == before)
    }
}
