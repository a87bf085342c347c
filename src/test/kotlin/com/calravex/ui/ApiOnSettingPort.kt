package com.calravex.ui

import android.app.Application
import android.net.Uri
import android.provider.Settings
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import org.json.JSONArray
import java.io.File

/**
 * What a device gives the app before a screen opens: its ANDROID_ID (which the host leaves unset
 * and the API client sends with each request) and the manifest's providers and bound services.
 */
fun startDevice(app: Application) {
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60")
    Screens.startManifestComponents(app)
    // The Application bound its services while it started, before the host could hand them their
    // binders: each connection gets its service's binder now, as the device would have given it.
    val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(android.app.Service::class.java)
    val binder = org.robolectric.Robolectric.setupService(sessions).onBind(android.content.Intent(app, sessions))
    org.robolectric.Shadows.shadowOf(app).boundServiceConnections.forEach {
        if (it.javaClass.name.startsWith("com.google.firebase.sessions")) it.onServiceConnected(android.content.ComponentName(app, sessions), binder)
    }
}

/**
 * Starts the device and returns the API stand-in serving on the port of the app's API setting
 * (assets/api.json), answering from src/test/api. The test stops it when it ends.
 */
fun startApiOnSettingPort(app: Application): ApiStandIn {
    startDevice(app)
    val url = JSONArray(app.assets.open("api.json").reader().readText()).getJSONObject(0).getString("url")
    return ApiStandIn(File("../src/test/api")).also { it.start(Uri.parse(url).port) }
}
