package com.calravex.host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.io.File
import java.io.FileOutputStream

/** Opens screens in the host (Robolectric) and reads them the way a person would: text and a picture. */
object Screens {

    /**
     * Starts what the device starts with the app: the content providers that the manifest declares
     * are created, and bindService reaches its services (each created once, with its own binder).
     */
    fun startManifestComponents(app: Application) {
        device()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES or PackageManager.GET_PROVIDERS)
        // A device starts each run in a new process; the host keeps static state between tests, so
        // the process-wide Picasso instance that a provider installs is cleared first.
        Class.forName("com.squareup.picasso.Picasso").getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(provider.name) as Class<ContentProvider> }.getOrNull() ?: continue
            // Created with the manifest's own provider info (FileProvider checks its grant flag).
            Robolectric.buildContentProvider(cls).create(provider)
        }
        for (service in info.services.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(service.name) as Class<Service> }.getOrNull() ?: continue
            val binder = Robolectric.setupService(cls).onBind(Intent().setClassName(app, service.name))
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.name), binder)
        }
    }

    /** The port of the API base URL that the app's setting (assets/api.json, first entry) names. */
    fun apiPort(app: Application): Int =
        android.net.Uri.parse(org.json.JSONArray(app.assets.open("api.json").reader().readText()).getJSONObject(0).getString("url")).port

    /**
     * What every device has and the host leaves out: the device's ANDROID_ID, and frames that come at a
     * display's pace (every 16 ms as time passes), not all at once: a screen with an endless animation
     * (a loading shimmer, a spinner) would otherwise never let the main looper go idle.
     */
    fun device() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val resolver = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        }
    }

    /** Runs what is due on the main looper, then the next few frames (layout, drawing, animation steps). */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        repeat(3) { looper.idleFor(Duration.ofMillis(16)) }
        AppCrashes.check()
    }

    /**
     * Lets work that the app runs off the main thread (its API calls) finish: the main looper is
     * run for [millis], as a device would go on running it while the answer comes back.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(25)
        }
        idle()
    }

    /** The screen's Compose nodes, read through their semantics as accessibility does. */
    fun composeNodes(activity: Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOf(node) + node.children.flatMap { walk(it) }
        return views(activity.window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The text that the screen's Compose content draws. */
    fun composeText(activity: Activity): List<String> = composeNodes(activity)
        .flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /** Fails unless each of [texts] is part of a text that the screen shows. */
    fun assertShows(activity: Activity, vararg texts: String) {
        val shown = text(activity)
        texts.forEach { t -> org.junit.Assert.assertTrue("$t not in $shown", shown.any { it.contains(t) }) }
    }

    /**
     * Runs the main looper until [done] holds, as a person waits for a screen's answer; fails after 30 s
     * (a CI run once passed 10 s on a wait that takes about 2 s here).
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            org.junit.Assert.assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        device()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** [root] and every view under it, in layout order. */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** Taps [view] as a person does: the clickable row or card that holds it takes the tap. */
    fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()

    /** The text the screen shows, one visible text view a line, in layout order. */
    fun text(activity: Activity): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) {
                val shown = view.text?.toString().orEmpty().ifBlank { view.hint?.toString().orEmpty() }
                if (shown.isNotBlank()) lines += shown.trim()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines
    }

    /** The text of the dialog that shows over the screen (an alert, a message), or none. */
    fun dialogText(): List<String> {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        val lines = mutableListOf<String>()
        views(dialog.window!!.decorView).filter { it is TextView && it.isShown }
            .forEach { lines += (it as TextView).text.toString().trim().ifBlank { return@forEach } }
        return lines
    }

    /** Draws the window into a PNG under the screenshots directory and returns the file. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * A rotation, as the system does it: the screen's state is saved, the activity destroyed, and a
     * new one built from that state with the same launch intent.
     */
    fun <T : Activity> rotate(screen: org.robolectric.android.controller.ActivityController<T>): org.robolectric.android.controller.ActivityController<T> {
        val saved = android.os.Bundle()
        screen.pause().stop().saveInstanceState(saved).destroy()
        return Robolectric.buildActivity(screen.get().javaClass, screen.get().intent).setup(saved).also { idle() }
    }

    /** The activity that the given one started last, if any. */
    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
}
