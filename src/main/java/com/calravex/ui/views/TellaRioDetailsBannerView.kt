/*
 * Shows one status banner chosen by RRDetailsBannerType. showBanner maps each type to a
 * BannerContent subclass that holds only resource ids, and bindContent reads those ids to set the
 * title, title color, body, optional button and optional tappable text inside the body. The button
 * and the tappable text both call the same onClick that the caller passed in. The view can be
 * reused: each showBanner call first hides the button and then rebinds everything the new content
 * defines, so callers can switch banners by calling showBanner again.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.TellaRioDetailsBannerBinding
import com.calravex.R
import com.calravex.util.setCustomSpan

class TellaRioDetailsBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Lazy, so the layout is inflated and attached to this view the first time binding is touched,
   * which is the first showBanner call, not construction.
   */
  private val binding by lazy { inflateBinding(context, this) }

  fun showBanner(type: RRDetailsBannerType, onClick: (() -> Unit)?) {
    // Hidden up front because bindContent only ever makes the button visible, so a banner without
    // a cta would otherwise keep the button left over from an earlier call.
    binding.ctaButton.visibility = View.GONE

    // Each branch builds a fresh BannerContent; for example VOR_REJECTED supplies title, body, cta
    // and detail, so it shows both the button and a tappable span, each invoking onClick.
    when (type) {
      RRDetailsBannerType.BANK_DISCONNECTED -> bindContent(BannerContent.BankDisconnectedBanner(), onClick)
      RRDetailsBannerType.PAYMENT_MISSING -> bindContent(BannerContent.PaymentMissingBanner(), onClick)
      RRDetailsBannerType.LANDLORD_DETAILS -> bindContent(BannerContent.LandlordDetailsBanner(), onClick)
      RRDetailsBannerType.VOR_REJECTED -> bindContent(BannerContent.VorRejectedBanner(), onClick)
      RRDetailsBannerType.RENTAL_DETAILS -> bindContent(BannerContent.RentalDetailsBanner(), onClick)
      RRDetailsBannerType.LINK_YOUR_BANK -> bindContent(BannerContent.LinkYourBankBanner(), onClick)
      RRDetailsBannerType.IDENTIFY_PAYMENTS -> bindContent(BannerContent.IdentifyPaymentsBanner(), onClick)
      RRDetailsBannerType.WAITING_FOR_INFORMATION -> bindContent(BannerContent.WaitingForInformationBanner(), onClick)
      RRDetailsBannerType.VERIFY -> bindContent(BannerContent.VerifyBanner(), onClick)
      RRDetailsBannerType.STILL_VERIFY -> bindContent(BannerContent.StillVerifyBanner(), onClick)
      RRDetailsBannerType.CALL_VERIFY -> bindContent(BannerContent.CallVerifyBanner(), onClick)
      RRDetailsBannerType.ENROLLED_VERIFY -> bindContent(BannerContent.EnrolledVerifyBanner(), onClick)
      RRDetailsBannerType.ENROLLED_CALL_VERIFY -> bindContent(BannerContent.EnrolledCallVerifyBanner(), onClick)
      RRDetailsBannerType.ENROLLED_STILL_VERIFY -> bindContent(BannerContent.EnrolledStillVerifyBanner(), onClick)
      RRDetailsBannerType.ENROLLED_ALL_SET -> bindContent(BannerContent.EnrolledAllSetBanner(), onClick)
      RRDetailsBannerType.ENROLLED_PAYMENT -> bindContent(BannerContent.EnrolledPaymentBanner(), onClick)
      RRDetailsBannerType.UNABLE_TO_VERIFY -> bindContent(BannerContent.UnableToVerifyBanner(), onClick)
      RRDetailsBannerType.VOR_SENT -> bindContent(BannerContent.VorSentBanner(), onClick)
      // Only hides the view and leaves the old texts in place; any later type makes it visible
      // again through bindContent.
      RRDetailsBannerType.NO_BANNER -> visibility = GONE
    }
  }

  private fun inflateBinding(context: Context, view: TellaRioDetailsBannerView): TellaRioDetailsBannerBinding {
    // attachToParent is true, so the inflated layout becomes a child of this LinearLayout and the
    // binding holds references into it.
    return TellaRioDetailsBannerBinding.inflate(LayoutInflater.from(context), view, true)
  }

  private fun bindContent(content: BannerContent, onClick: (() -> Unit)?) {
    // Title uses getString, but the body uses getText so any styling in the string resource
    // survives and applyLinkSpan can build on that styled text.
    binding.titleTextView.text = context.getString(content.title)
    binding.titleTextView.setTextColor(ContextCompat.getColor(context, content.textColor))
    binding.bodyTextView.text = context.getText(content.body)
    // -1 means no cta; otherwise the button shows with a listener that does nothing when onClick
    // is null.
    if (content.cta != -1) {
      binding.ctaButton.text = context.getString(content.cta)
      binding.ctaButton.visibility = View.VISIBLE
      binding.ctaButton.setOnClickListener { onClick?.invoke() }
      // Icon is only read inside the cta branch, so an icon without a cta is ignored; none of the
      // subclasses below set one.
      if (content.icon != -1) {
        binding.ctaButton.iconVisible = true
        binding.ctaButton.icon = content.icon
      }
    }
    // Checked independently of cta, so a banner may have a link span with or without a button.
    if (content.detail != -1) {
      applyLinkSpan(content.detail, onClick)
    }

    // Set last, after every field is filled, so the banner never appears half-bound.
    visibility = View.VISIBLE
  }

  /**
   * Copies the current body text into a builder, looks up the hotspot text from stringRes, and
   * hands both the full body string and the hotspot to setCustomSpan with a color and a callback
   * that invokes onClick. The body must already be set, so this runs after bindContent assigns it.
   */
  private fun applyLinkSpan(stringRes: Int, onClick: (() -> Unit)?) {
    val builder = SpannableStringBuilder(binding.bodyTextView.text)
    val hotspot = context.getString(stringRes)
    val localContext = context
    builder.setCustomSpan(localContext, binding.bodyTextView.text.toString(), hotspot, R.color.bluetext_a4c5f2, false) {
      onClick?.invoke()
    }
    binding.bodyTextView.text = builder
    // LinkMovementMethod is what lets a TextView deliver taps to clickable spans in its text;
    // without it the span would be drawn but not respond.
    binding.bodyTextView.movementMethod = LinkMovementMethod.getInstance()
  }

  // A value of -1 marks a resource the banner does not use.
  sealed class BannerContent(val title: Int = -1,
                             val body: Int = -1,
                             val cta: Int = -1,
                             val icon: Int = -1,
                             val textColor: Int = R.color.system_error_e300,
                             val detail: Int = -1) {

    /**
     * Uses the default error text color because it sets no textColor.
     */
    class PaymentMissingBanner : BannerContent(
      title = R.string.rr_details_paymentmissing_title,
      body = R.string.rr_details_paymentmissing_body,
      cta = R.string.rr_details_paymentmissing_cta)

    class BankDisconnectedBanner : BannerContent(
      title = R.string.rr_details_bankdisconnect_title,
      body = R.string.rr_details_bankdisconnect_body,
      cta = R.string.rr_details_bankdisconnect_cta)

    class LandlordDetailsBanner : BannerContent(
      title = R.string.rr_details_landlorddetails_title,
      body = R.string.rr_details_landlorddetails_body,
      cta = R.string.rr_details_landlorddetails_cta)

    /**
     * Same title and body strings as EnrolledVerifyBanner and the same orange color, so the two
     * render identically.
     */
    class VorSentBanner : BannerContent(
      title = R.string.rr_details_enrolled_verify_title,
      body = R.string.rr_details_enrolled_verify_body,
      textColor = R.color.system_orange_o100
    )

    /**
     * Both cta and detail are set, so the button and the tappable customersupport_phonenumber text
     * both lead to onClick.
     */
    class VorRejectedBanner : BannerContent(
      title = R.string.rr_details_unenrolledVORRejected_title,
      body = R.string.rr_details_unenrolledVORRejected_body,
      cta = R.string.rr_details_unenrolledVORRejected_cta,
      detail = R.string.customersupport_phonenumber)

    class RentalDetailsBanner : BannerContent(
      title = R.string.rr_details_rentaldetails_title,
      body = R.string.rr_details_rentaldetails_body,
      cta = R.string.rr_details_rentaldetails_cta)

    class LinkYourBankBanner : BannerContent(
      title = R.string.rr_details_linkyourbank_title,
      body = R.string.rr_details_linkyourbank_body,
      cta = R.string.rr_details_linkyourbank_cta)

    class IdentifyPaymentsBanner : BannerContent(
      title = R.string.rr_details_identifypayments_title,
      body = R.string.rr_details_identifypayments_body,
      cta = R.string.rr_details_identifypayments_cta)

    class WaitingForInformationBanner : BannerContent(
      title = R.string.rr_details_waitingforinfo_title,
      body = R.string.rr_details_waitingforinfo_body,
      cta = R.string.rr_details_waitingforinfo_cta)

    /**
     * No cta, so the button stays hidden after the reset in showBanner.
     */
    class VerifyBanner : BannerContent(
      title = R.string.rr_details_verify_title,
      body = R.string.rr_details_verify_body,
      textColor = R.color.system_orange_o100)

    class CallVerifyBanner : BannerContent(
      title = R.string.rr_details_callverify_title,
      body = R.string.rr_details_callverify_body,
      textColor = R.color.system_orange_o100)

    class StillVerifyBanner : BannerContent(
      title = R.string.rr_details_stillverify_title,
      body = R.string.rr_details_stillverify_body,
      textColor = R.color.system_orange_o100)

    class EnrolledVerifyBanner : BannerContent(
      title = R.string.rr_details_enrolled_verify_title,
      body = R.string.rr_details_enrolled_verify_body,
      textColor = R.color.system_orange_o100)

    class EnrolledCallVerifyBanner : BannerContent(
      title = R.string.rr_details_enrolled_callverify_title,
      body = R.string.rr_details_enrolled_callverify_body,
      textColor = R.color.system_orange_o100)

    class EnrolledStillVerifyBanner : BannerContent(
      title = R.string.rr_details_enrolled_stillverify_title,
      body = R.string.rr_details_enrolled_stillverify_body,
      textColor = R.color.system_orange_o100)

    /**
     * Overrides the default error color with black353_white.
     */
    class EnrolledAllSetBanner : BannerContent(
      title = R.string.rr_details_enrolledallset_title,
      body = R.string.rr_details_enrolledallset_body,
      textColor = R.color.black353_white)

    class EnrolledPaymentBanner : BannerContent(
      title = R.string.rr_details_enrolledpayment_title,
      body = R.string.rr_details_enrolledpayment_body,
      textColor = R.color.black353_white)

    /**
     * Same layout pattern as VorRejectedBanner: a button plus the tappable
     * customersupport_phonenumber text.
     */
    class UnableToVerifyBanner : BannerContent(
      title = R.string.rr_details_unabletoverify_title,
      body = R.string.rr_details_unabletoverify_body,
      cta = R.string.rr_details_unabletoverify_cta,
      detail = R.string.customersupport_phonenumber)

  }
}
