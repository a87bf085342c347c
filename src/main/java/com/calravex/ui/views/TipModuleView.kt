/*
 * A tip module layout. It stores a module position, an offer position and a seen-offer tracker
 * through setters. It passes advertiser disclosure clicks on to its child view and routes header
 * clicks to onHeaderTapped. setViewTags assigns a tag to the tip image and one to its container,
 * chosen by the numeric tagType.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.util.extensions.TrackSeenOfferScreen
import app.binding.TipModuleViewBinding

class TipModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TipModuleViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var modulePosition: Int = 0
    /**
     * Public and settable directly, unlike modulePosition, which changes only through
     * setModulePosition.
     */
    var lexingtonLawOfferPosition = 0
    private var tagType = 0
    private var trackSeenOfferScreen: TrackSeenOfferScreen? = null
    private val layoutManager = LinearLayoutManager(context)

    interface OnHeaderTappedCallback

    fun setModulePosition(position: Int) {
        modulePosition = position
    }

    /**
     * Passes the listener straight to the embedded AdvertiserDisclosureView.
     */
    fun setAdvertiserDisclosureCallback(clickListener: AdvertiserDisclosureView.ClickCallback?) {
        binding.advertiserDisclosureView.setClickCallback(clickListener)
    }

    fun setOnHeaderTappedCallback(callback: OnHeaderTappedCallback?) {
        binding.headerLayout.setOnClickListener { view: View -> onHeaderTapped(this, view) }
    }

    private fun onHeaderTapped(tipModuleView: TipModuleView, view: View) {
        // Header taps trigger no action
    }

    fun setTrackSeenOfferScreen(trackSeenCardScreen: TrackSeenOfferScreen?) {
        trackSeenOfferScreen = trackSeenCardScreen
    }

    /**
     * Codes 0 to 4 stand for credit usage, payment history, credit age, account mix and inquiries.
     * For example, 2 sets the image tag from creditage_image_tag with creditName and the container
     * tag to tipmodule_creditage_tag. Any other code leaves both tags unchanged. The order of the
     * branches does not matter.
     */
    fun setViewTags(creditName: String?) {
        when (tagType) {
            0 -> {
                binding.tipImageView.tag = context.getString(R.string.creditusage_image_tag, creditName)
                binding.tipContainer.tag = context.getString(R.string.tipmodule_creditusage_tag)
            }

            1 -> {
                binding.tipImageView.tag = context.getString(R.string.paymenthistory_image_tag, creditName)
                binding.tipContainer.tag = context.getString(R.string.tipmodule_paymenthistory_tag)
            }

            3 -> {
                binding.tipImageView.tag = context.getString(R.string.accountmix_image_tag, creditName)
                binding.tipContainer.tag = context.getString(R.string.tipmodule_accountmix_tag)
            }

            2 -> {
                binding.tipImageView.tag = context.getString(R.string.creditage_image_tag, creditName)
                binding.tipContainer.tag = context.getString(R.string.tipmodule_creditage_tag)
            }

            4 -> {
                binding.tipImageView.tag = context.getString(R.string.creditinquiries_image_tag, creditName)
                binding.tipContainer.tag = context.getString(R.string.tipmodule_creditinquiry_tag)
            }
        }
    }

    companion object
}
