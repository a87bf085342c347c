package com.torsano.ui.link

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The page that a link screen shows and how far it has loaded.
 */
internal data class LinkState(val url: String, val progress: Int)

/**
 * What the link screen is asked to do.
 */
internal enum class LinkAction {
    EXIT,
}

/**
 * The link screen's state: load() starts the page at linkUrl with progress 0, the WebView reports
 * its progress, and exitAction closes the screen.
 */
internal class LinkViewModel(val linkUrl: String) : ViewModel() {
    val progressState = MutableLiveData<LinkState>()
    val exitAction = MutableLiveData<LinkAction>()

    fun load() {
        progressState.value = LinkState(linkUrl, 0)
    }
}
