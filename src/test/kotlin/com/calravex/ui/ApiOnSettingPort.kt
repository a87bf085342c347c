package com.calravex.ui

import android.app.Application
import com.calravex.host.Screens
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.standin.ApiStandIn
import org.junit.Assert.assertTrue
import java.io.File

/**
 * What a device gives the app before a screen opens: its ANDROID_ID and the manifest's providers
 * and bound services (Screens.startManifestComponents).
 */
fun startDevice(app: Application) = Screens.startManifestComponents(app)

/**
 * Starts the device and returns the API stand-in serving on the port of the app's API setting
 * (assets/api.json), answering from src/test/api. The test stops it when it ends.
 */
fun startApiOnSettingPort(app: Application): ApiStandIn {
    startDevice(app)
    return ApiStandIn(File("../src/test/api")).also { it.start(Screens.apiPort(app)) }
}

/** Signs in as the app does: its own user call, answered by [api] (src/test/api/v2/users.GET.json), gives it its current user. */
fun signInThroughUserCall(app: Application, api: ApiStandIn) {
    var answered = false
    var failure: Any? = null
    HTTPRestClient.getInstance(app).getUser { _, error -> answered = true; failure = error?.let { it.errorMessage ?: it.toString() } }
    repeat(40) { if (!answered) Screens.settle(100) }
    assertTrue("the user call was answered: $failure ${api.received.map { it.path }}", answered && HTTPRestClient.getInstance(app).getCurrentUser() != null)
}
