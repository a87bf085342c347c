package com.calravex.ui

import android.app.Application
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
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
