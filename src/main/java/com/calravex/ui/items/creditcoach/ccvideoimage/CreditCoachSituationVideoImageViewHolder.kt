package com.calravex.ui.items.creditcoach.ccvideoimage

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import adapter.BaseItemViewHolder
import com.calravex.ui.views.ExoPlayerVideoCoachView

class CreditCoachSituationVideoImageViewHolder(
    parent: ViewGroup,
    private val restClient: HTTPRestClient,
    private val offerClickVideoCoachCallback: ExoPlayerVideoCoachView.Callback
) : BaseItemViewHolder<CreditCoachSituationVideoImageItem>(parent, R.layout.item_creditcoach_situationvideoimage) {

    /**
     * The video view is looked up once, on first use, from the item view that already exists.
     */
    private val videoView by lazy { itemView.findViewById<ExoPlayerVideoCoachView>(R.id.videoCoachView) }

    /**
     * These lifecycle hooks act only while the video view is VISIBLE, and a hidden one ignores them.
     */
    fun onResume() {
        if (videoView.visibility == View.VISIBLE) {
            videoView.loadVideo()
        }
    }

    fun onVideoDisengage() {
        if (videoView.visibility == View.VISIBLE) {
            videoView.stopPlayback()
        }
    }

    fun onVideoRelease() {
        if (videoView.visibility == View.VISIBLE) {
            videoView.releasePlayer()
        }
    }

    /**
     * On every bind, configure runs with the fixed page name "Game Plan" (the factor is the video
     * type) and loadVideo follows straight after. Unlike the hooks above, this path does not check
     * visibility.
     */
    override fun onBind(data: CreditCoachSituationVideoImageItem, position: Int) {
        videoView.configure(
            restClient,
            data.factor,
            data.grade,
            "Game Plan",
            offerClickVideoCoachCallback
        )
        videoView.loadVideo()
    }
}
