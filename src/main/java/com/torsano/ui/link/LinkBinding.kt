/*
 * Holds the link screen's views from storyteller_activity_link: inflate builds the layout and
 * passes its root FrameLayout to the private constructor, whose properties each look up one view
 * by id, once.
 */
package com.torsano.ui.link

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import com.torsano.R

/**
 * The views of storyteller_activity_link that the link screen uses.
 */
internal class LinkBinding private constructor(val root: FrameLayout) {
    /**
     * Each lookup runs during construction; an id missing from the layout makes the non-null
     * property fail there rather than at first use.
     */
    val storytellerHeaderBackground: View = root.findViewById(R.id.storyteller_header_background)
    val storytellerLinkCloseBtn: ImageView = root.findViewById(R.id.storyteller_link_close_btn)
    val storytellerLinkTitle: TextView = root.findViewById(R.id.storyteller_link_title)
    val storytellerLinkSubTitle: TextView = root.findViewById(R.id.storyteller_link_sub_title)
    val storytellerMore: ImageView = root.findViewById(R.id.storyteller_more)
    val storytellerLinkProgressBar: ProgressBar = root.findViewById(R.id.storyteller_link_progress_bar)
    val storytellerLinkWebView: WebView = root.findViewById(R.id.storyteller_link_web_view)
    val storytellerDissmissArea: View = root.findViewById(R.id.storyteller_dissmiss_area)
    val storytellerMoreMenu: View = root.findViewById(R.id.storyteller_more_menu)
    val storytellerBack: ImageView = root.findViewById(R.id.storyteller_back)
    val storytellerForward: ImageView = root.findViewById(R.id.storyteller_forward)
    val storytellerRefresh: ImageView = root.findViewById(R.id.storyteller_refresh)
    val storytellerShare: TextView = root.findViewById(R.id.storyteller_share)
    val storytellerOpenNew: TextView = root.findViewById(R.id.storyteller_open_new)

    companion object {
        // Inflated with no parent and not attached, so the caller must attach root itself; the
        // cast fails if the layout's root is not a FrameLayout.
        fun inflate(inflater: LayoutInflater): LinkBinding =
            LinkBinding(inflater.inflate(R.layout.storyteller_activity_link, null, false) as FrameLayout)
    }
}
