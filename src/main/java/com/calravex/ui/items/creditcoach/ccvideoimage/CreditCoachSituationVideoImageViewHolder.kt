package com.calravex.ui.items.creditcoach.ccvideoimage

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import adapter.BaseItemViewHolder
import com.calravex.ui.views.ExoPlayerVideoCoachView
import com.torsano.c5.gb

class CreditCoachSituationVideoImageViewHolder(
    parent: ViewGroup,
    private val restClient: HTTPRestClient,
    private val offerClickVideoCoachCallback: ExoPlayerVideoCoachView.Callback
) : BaseItemViewHolder<CreditCoachSituationVideoImageItem>(parent, R.layout.item_creditcoach_situationvideoimage) {

    /**
     * The binding is created once, on first use, from the item view that already exists.
     */
    private val binding by lazy { gb.a(itemView) }

    /**
     * These lifecycle hooks act only while b is VISIBLE, and a hidden b ignores them.
     */
    fun onResume() {
        if (binding.b.visibility == View.VISIBLE) {
            binding.b.resumeVideo()
        }
    }

    fun onVideoDisengage() {
        if (binding.b.visibility == View.VISIBLE) {
            binding.b.disengageVideo()
        }
    }

    fun onVideoRelease() {
        if (binding.b.visibility == View.VISIBLE) {
            binding.b.releaseVideo()
        }
    }

    /**
     * On every bind, setup runs with the fixed label "Game Plan" and resumeVideo follows straight
     * after. Unlike the hooks above, this path does not check visibility.
     */
    override fun onBind(data: CreditCoachSituationVideoImageItem, position: Int) {
        binding.b.setupVideo(
            restClient,
            data.factor,
            data.grade,
            "Game Plan",
            offerClickVideoCoachCallback
        )
        binding.b.resumeVideo()
    }
}
