package com.calravex.ui.util

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

fun WebSettings.configureSettings() {
    setAllowContentAccess(true)
    setAllowFileAccess(true)
    setBuiltInZoomControls(true)
    javaScriptEnabled = true
    useWideViewPort = true
    loadWithOverviewMode = true
    setSupportMultipleWindows(true)
    domStorageEnabled = true
    databaseEnabled = true
    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    setSupportZoom(true) // allow zooming
    displayZoomControls = false // hide zoom buttons
}

fun WebView.disableLongClick() {
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
    // Consume long clicks so no context menu or text selection appears
    setOnLongClickListener {
        true
    }
    isLongClickable = false
    isHapticFeedbackEnabled = false
}
