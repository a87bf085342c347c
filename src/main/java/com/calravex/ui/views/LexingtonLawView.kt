/*
 * Renders a credit repair offer card with bullet rows, an optional recommendation title and
 * message, a call-to-action button and a prefill tooltip. Callers bind a CreditRepair through
 * bindOffer or bindCustomOffer, and can first supply tracking data and an OfferActionListener. The
 * check-options listener builds an analytics JSON, Base64-encodes it and passes it with the offer
 * to the listener. The call listener sends an apply request and then shows a dialog that can open
 * the phone dialer. getOfferPosition supplies the position that both paths report.
 */
package com.calravex.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LexingtonLawBinding
import app.injection.AppComponent2
import com.calravex.R
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.generateBase64String
import com.calravex.util.getBulletTextView

class LexingtonLawView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached during construction, so every child view exists before any bind call.
     */
    val binding: LexingtonLawBinding = LexingtonLawBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private var pageName: String? = null
    private var sendEnabled: Boolean = true
    private var location: String? = null
    private var creditRepair: CreditRepair? = null
    private var bullets: List<String>? = null

    val actionName: String? = null
    /**
     * -1 means no external position has been set, and getOfferPosition then falls back to the
     * offer's own offerPosition.
     */
    var aoopViewPosition: Int = -1

    /**
     * Reported as position and rank by both click paths, and stays 0 until setTrackingInfo runs.
     */
    private var trackingPosition: Int = 0
    private var trackingSource: String? = null
    private var trackingExtra: String? = null

    /**
     * Receives check-options taps; while it is null, those taps only log a page click.
     */
    private var offerListener: OfferActionListener? = null

    /** The screen that hosts the credit repair modules. */
    interface Listener

    fun interface OfferActionListener {
        fun onOfferAction(
            creditRepair: CreditRepair,
            encodedJson: String?,
            sendEnabled: Boolean,
            pageName: String,
            position: Int,
            source: String,
            location: String,
            offerPosition: String,
            emailConfirmation: String?,
            partnerCode: String?,
            sourcePlatform: String,
            sourceLevel: String
        )
    }

    fun setOfferListener(listener: OfferActionListener?) {
        offerListener = listener
    }

    fun setHighlightColor(color: Int) {
        // color is a color resource id, resolved here without a theme.
        binding.containerLexingtonLawLinearLayout.setBackgroundColor(resources.getColor(color, null))
    }

    /**
     * With credit limit position 3 and card count 4, position 2 yields "2" and position 5 yields
     * 5+4-1 = "8". Position -1 yields the bound offer's offerPosition, or "" when no offer is
     * bound.
     */
    fun getOfferPosition(): String {
        return if (aoopViewPosition != -1) {
            if (aoopViewPosition <= CSPreferences.getAoopCreditLimitPos()) {
                aoopViewPosition.toString()
            } else {
                (aoopViewPosition + CSPreferences.getAoopCreditLimitCCCount() - 1).toString()
            }
        } else {
            creditRepair?.offerPosition ?: ""
        }
    }

    fun setOfferPosition(position: Int) {
        // Does nothing until an offer is bound, and its value is only read while aoopViewPosition
        // is -1.
        creditRepair?.offerPosition = position.toString()
    }

    fun setTrackingInfo(position: Int, source: String?, extra: String?) {
        trackingPosition = position
        trackingSource = source
        trackingExtra = extra
    }

    fun bindOffer(page: String?, creditRepair: CreditRepair?, bullets: List<String>?, location: String?) {
        pageName = page
        // Plain offers hide the recommendation block, while bindCustomOffer leaves its visibility
        // as it is and only fills in its texts.
        binding.recommendationLayout.visibility = View.GONE
        this.creditRepair = creditRepair
        this.bullets = bullets
        this.location = location
        refreshBullets()
    }

    fun bindCustomOffer(
        page: String?,
        creditRepair: CreditRepair?,
        bullets: List<String>?,
        recommendationMessage: String?,
        recommendationTitle: String?,
        location: String?
    ) {
        pageName = page
        this.creditRepair = creditRepair
        this.bullets = bullets
        this.location = location
        binding.lexingtonRecommendationTitle.text = recommendationTitle
        binding.lexingtonRecommendationTextView.text = recommendationMessage
        refreshBullets()
    }

    private fun refreshBullets() {
        // Cleared first so that rebinding replaces the rows instead of appending to them.
        binding.bulletsLayout.removeAllViews()
        // Bullets passed in take precedence over the offer's own list, and an empty list passed in
        // still wins and produces no rows.
        val bulletList = bullets ?: creditRepair?.bullets
        bulletList?.forEach { bullet ->
            binding.bulletsLayout.addView(
                getBulletTextView(context, bullet, 12, R.color.gray_text_label, 0, R.font.lato_regular, 4)
            )
        }
        // Every bind resets the button to the check-options action.
        binding.btnLexingtonLaw.setOnClickListener(checkOptionsClickListener)
    }

    fun showLexingtonCta() {
        // Without a bound offer, the button and tooltip are left unchanged.
        creditRepair ?: return
        sendEnabled = true
        val clientConfigurationManager =
            AppComponent2.instance.getClientConfigurationManager()

        binding.btnLexingtonLaw.apply {
            val lexingtonPhoneNumber = clientConfigurationManager.getLexingtonPhoneByLocation(location, creditRepair?.phones?.getMOBILE() ?: "")
            text = context.getString(R.string.call_phone_dorvirel_module, lexingtonPhoneNumber)
            contentDescription =
                context.getString(R.string.call_phone_dorvirel_description, lexingtonPhoneNumber)
            setOnClickListener(callClickListener)
            visibility = View.GONE
            visibility = View.VISIBLE
            text = context.getString(R.string.check_your_options)
            setOnClickListener(checkOptionsClickListener)
        }
        // Makes the prefill tooltip visible, and a tap on it opens the disclaimer alert.
        binding.tooltipPrefillLinearLayout.apply {
            visibility = View.VISIBLE
            setOnClickListener { view ->
                showPrefillTooltip(this, view)
            }
        }
    }

    /**
     * Tracks the apply request and shows a confirmation dialog with the phone number chosen for
     * the current location, falling back to the offer's mobile number.
     */
    private val callClickListener = OnClickListener { _ ->
        val parnerOfferTracking = AnalyticsManager.buildCreditRepairAnalyticsJson(
            getContext(),
            pageName ?: "",
            creditRepair,
            creditRepair?.pagePosition,
            getOfferPosition(),
            trackingPosition,
            trackingSource
        )

        val trackingData = generateBase64String(parnerOfferTracking)
        creditRepair?.let {
            // The callback only logs the apply click with the returned clickId; the dialog below
            // is shown whatever the request's result or error.
            HTTPRestClient.getInstance(getContext()).applyCreditRepair(
                it, trackingData, false
            ) { apply, error ->
                AnalyticsManager.trackCreditRepairApplyClick(
                    context = getContext(),
                    pageName = pageName,
                    repair = creditRepair,
                    moduleName = creditRepair?.pagePosition,
                    offerPosition = getOfferPosition(),
                    optimizelyClickId = apply?.clickId,
                    rank = trackingPosition,
                    moduleHeading = trackingSource,
                    actionName = actionName
                )
            }
        }
        val message = creditRepair?.callNowMessage + "\n"
        val clientConfigurationManager =
            AppComponent2.instance.getClientConfigurationManager()
        val lexingtonPhoneNumber = clientConfigurationManager.getLexingtonPhoneByLocation(location, creditRepair?.phones?.getMOBILE() ?: "")
        val callAgentMessage =
            message + "<b>" + lexingtonPhoneNumber + "</b>"
        // Confirming the dialog dials the same number that the message shows in bold.
        DialogUtils.showLexingtonLawDialog(
            getContext(),
            callAgentMessage
        ) { _, _ ->
            dialPhone(lexingtonPhoneNumber)
        }
    }

    private fun dialPhone(lexingtonPhoneNumber: String) {
        AnalyticsManager.trackPageClick(
            pageName,
            "Call Lexington Law"
        )
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$lexingtonPhoneNumber"))
        // Without an app that handles dial intents, startActivity would throw, so the tap is then
        // silently ignored.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private val checkOptionsClickListener = OnClickListener { view ->
        AnalyticsManager.trackPageClick(
            pageName,
            "Lexington Law Check Your Options"
        )
        val partnerOfferTrackingInfo = AnalyticsManager.buildCreditRepairAnalyticsJson(
            getContext(),
            pageName ?: "",
            creditRepair,
            creditRepair?.pagePosition,
            getOfferPosition(),
            trackingPosition,
            trackingSource
            , actionName
            , "Mobile App"
            , "Secure"
            , creditRepair?.partnerCode
        )
        val encodedJson = generateBase64String(partnerOfferTrackingInfo)
        // Skipped when no offer is bound or no listener is set; the fixed "Mobile App" and
        // "Secure" values match those passed to the analytics JSON.
        if (creditRepair != null) offerListener?.onOfferAction(
            creditRepair!!,
            encodedJson,
            sendEnabled,
            pageName ?: "",
            trackingPosition,
            trackingSource ?: "",
            location ?: "",
            getOfferPosition(),
            actionName,
            creditRepair?.partnerCode,
            "Mobile App",
            "Secure"
        )
    }

    private fun showPrefillTooltip(view: LinearLayout, v: View) {
        AnalyticsManager.trackPageClick(
            pageName,
            "Your consultation form may be pre-populated Tooltip"
        )
        val clientConfigurationManager =
            AppComponent2.instance.getClientConfigurationManager()
        // Looks up the configured disclaimer for this id and falls back to the default prefill
        // string resource.
        val disclaimer = clientConfigurationManager.getDisclaimer(112, view.context.getString(R.string.disclaimer_dorvirel_prefill_default))
        DialogUtils.showAlert(view.context, disclaimer)
    }
}
