/*
 * Shows a dialog for one offer. bindOfferDetails fills the logo, description and amount title,
 * then onViewCreated records analytics and setupButtonListeners wires the button.
 * ButtonOnlineOfferInfo offers open a purchase path from the button, while other offers show an
 * okay button that only closes the dialog. The binding is created in onCreateView, so every method
 * touching it must run after that.
 */
package offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsComposer
import app.analytics.events.ScreenViewEvent
import app.binding.ActivateOfferDialogBinding
import app.injection.AppComponent2
import app.offers3.bindLogo
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.util.setCircularThumbnailFromUrl
import com.calravex.util.setSafeOnClickListener
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePathRequest

class OfferActivateDialog(private val offerInfo: OfferInfo) : DialogFragment() {

    private lateinit var binding: ActivateOfferDialogBinding
    private val analytics: AnalyticsComposer =
        AppComponent2.instance.getAnalyticsComposer()

    /**
     * Percent amounts get a trailing %, so "5" gives "5%". Fixed amounts that parse become
     * currency with two decimals, so "3.5" gives "$3.50". Fixed amounts that don't parse keep the
     * raw text, so "abc" gives "$abc".
     */
    fun setAmountTitle(amount: String, isPercent: Boolean = true) {
        var amountStr = "$amount%"
        if (!isPercent) {
            val amountDouble = amount.toDoubleOrNull()
            amountStr = if (amountDouble == null) {
                "$$amount"
            } else {
                "$" + "%.2f".format(amountDouble)
            }
        }
        binding.titleTv.text = getString(R.string.offers_activate_offer_popup_title, amountStr)
    }

    private fun setupButtonListeners() {
        if (offerInfo is ButtonOnlineOfferInfo) {
            binding.offerActivateButton.setSafeOnClickListener {
                startPurchasePath(it)
            }
        } else {
            binding.offerActivateButton.setOnClickListener {
                dismissOnClick(it)
            }
        }
    }

    /**
     * The cast is safe because only the ButtonOnlineOfferInfo listener calls this. In the
     * callback, the dialog closes only while context is non-null, and a null path skips starting
     * but still dismisses.
     */
    private fun startPurchasePath(view: View) {
        Button.purchasePath().fetch(
            PurchasePathRequest(offerInfo.merchantUrl).apply {
                offerId = (offerInfo as ButtonOnlineOfferInfo).bestOfferId
            },
        ) { path, _ -> context?.let { path?.start(it); dismiss() } }
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    /**
     * Online offers keep the button text from the layout. Other offers switch it to okay, which
     * matches their dismiss-only listener.
     */
    private fun bindOfferDetails() {
        if (offerInfo is ButtonOnlineOfferInfo) {
            offerInfo.bindLogo(binding.merchantIconIv)
            binding.descriptionTv.text =
                getString(R.string.online_offers_activate_offer_popup_description)
        } else {
            binding.merchantIconIv.setCircularThumbnailFromUrl(offerInfo.logoUrl)
            binding.offerActivateButton.text =
                getString(R.string.common_okay)
            binding.descriptionTv.text =
                getString(
                    R.string.offers_activate_offer_popup_description,
                    offerInfo.ratePercent
                )
        }
        // The percentage takes precedence. The fixed amount is used only when the percentage is
        // empty, and it is shown as currency.
        if (offerInfo.ratePercent.isNullOrEmpty()) {
            setAmountTitle(offerInfo.rateFixed, false)
        } else {
            setAmountTitle(offerInfo.ratePercent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivateOfferDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOfferDetails()
        // Set analytics for the main details (corresponds to the controller being shown).
        val screenName = if (offerInfo is PhysicalOfferInfo)
            R.string.offer_details_nearby_screen_name
        else {
            R.string.offer_details_online_screen_name
        }
        // The tracked event always uses the dialog's own name. The nearby or online name goes only
        // to the button container.
        analytics.track(ScreenViewEvent(getString(R.string.offer_activated_dialog_name)))
        binding.buttonContainer.layoutScreenName = getString(screenName)
        // Listeners are wired last, after bindOfferDetails has set the button text.
        setupButtonListeners()
    }
}
