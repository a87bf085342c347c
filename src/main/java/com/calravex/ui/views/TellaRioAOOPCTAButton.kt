/*
 * Drives a rent-reporting call-to-action button. bindCta stores the analytics callback, maps the
 * CTA type to a TellaRioCtaState and reports a "Seen Module" event for most types. updateCta then
 * sets or hides the title from that state and installs a click listener. A new badge appears only
 * for get-started types while a stored preference allows it, and any click hides the badge and
 * clears that preference.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.RRAOOPCtaType.*
import com.calravex.ui.profile.TellaRioCtaState
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.show
import app.binding.CtaButtonBinding as RentReportingCtaButtonBinding

class TellaRioAOOPCTAButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first use and attached to this view.
     */
    private val binding: RentReportingCtaButtonBinding by lazy { RentReportingCtaButtonBinding.inflate(LayoutInflater.from(context), this, true) }
    var premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback? = null

    fun setNewBadgeVisible(visible: Boolean) {
        // Only hiding writes the preference, so once dismissed the badge stays off on later binds;
        // showing never changes it.
        if (!visible) CSPreferences.setTellarioNewbadgeEnabled(false)
        binding.newBadgeTextView.show(visible)
    }

    /**
     * Does nothing when no callback is set. A null name or heading is sent as "".
     */
    private fun trackSeenModule(moduleName: String?, moduleHeading: String?) {
        premiumAOOPTileCallback?.trackEvent(
            "Seen Module", mapOf(
                "Module Name" to moduleName.orEmpty(),
                "Module Heading" to (moduleHeading ?: ""),
                "Vertical" to "Subscription"
            )
        )
    }

    fun bindCta(
        ctaType: RRAOOPCtaType,
        ctaText: String?,
        premiumAOOPTileView: PremiumAOOPTileView.PremiumTileCallback?,
        onCTAClick: () -> Unit
    ) {
        // Assigned before the when so that trackSeenModule in each branch reports through the new
        // callback; passing null turns tracking off.
        this.premiumAOOPTileCallback = premiumAOOPTileView

        // Types not listed reach the empty else, which leaves the title and click listener as they
        // were.
        when (ctaType) {
            // DEFAULT, UNKNOWN and VERIFY update the button without a tracking event.
            DEFAULT -> updateCta(TellaRioCtaState.Default(ctaText), onCTAClick)
            UNKNOWN -> updateCta(TellaRioCtaState.Default(ctaText), onCTAClick)
            VOR_REJECTED -> {
                updateCta(TellaRioCtaState.VorRejected(), onCTAClick)
                trackSeenModule("Rent Reporting", "Unable to verify Rental Property")
            }

            BANK_DISCONNECTED -> {
                updateCta(TellaRioCtaState.BankDisconnected(), onCTAClick)
                trackSeenModule("Rent Reporting", "Bank Disconnected")
            }

            IDENTIFY_PAYMENTS -> {
                updateCta(TellaRioCtaState.IdentifyPayments(), onCTAClick)
                trackSeenModule("Rent Reporting", "Identify Payments")
            }

            LANDLORD_DETAILS -> {
                updateCta(TellaRioCtaState.LandlordDetails(), onCTAClick)
                trackSeenModule("Rent Reporting", "Landlord Details Needed")
            }

            RENTAL_DETAILS -> {
                updateCta(TellaRioCtaState.RentalDetails(), onCTAClick)
                trackSeenModule("Rent Reporting", "Rental Details Needed")
            }

            LINK_YOUR_BANK -> {
                updateCta(TellaRioCtaState.LinkYourBank(), onCTAClick)
                trackSeenModule("Rent Reporting", "Link Your Bank")
            }

            WAITING_FOR_INFORMATION -> {
                updateCta(TellaRioCtaState.WaitingForInformation(), onCTAClick)
                trackSeenModule("Rent Reporting", "Upload Document")
            }

            PAYMENT_MISSING -> {
                updateCta(TellaRioCtaState.PaymentMissing(), onCTAClick)
                trackSeenModule("Rent Reporting", "Payment Missing")
            }

            UNABLE_TO_VERIFY -> {
                updateCta(TellaRioCtaState.UnableToVerify(), onCTAClick)
                trackSeenModule("Rent Reporting", "Unable To Verify")
            }
            // Both types share the get-started state and heading.
            GET_STARTED, CHECK_QUALIFIED -> {
                updateCta(TellaRioCtaState.GetStarted(), onCTAClick)
                val newBadgeVisible = CSPreferences.getTellaRioNewBadgeEnabled()
                // The preference is compared with true, so null leaves the badge as it is; this
                // branch can show the badge but never hides it.
                if(newBadgeVisible == true) setNewBadgeVisible(true)
                trackSeenModule("Rent Reporting", "Get Started Now")
            }

            VERIFY -> updateCta(TellaRioCtaState.Verify(), onCTAClick)
            else -> {

            }
        }
    }

    /**
     * Chooses the title from the state: Default formats its text into the state's string resource,
     * other states show their resource text when textRes is not -1, and in every other case the
     * title is hidden.
     */
    private fun updateCta(tellaRioCtaState: TellaRioCtaState, onCTAClick: () -> Unit) {
        // Reset to visible first so that a title hidden by an earlier bind reappears when the new
        // state has text.
        binding.ctaTitleTextView.visibility = VISIBLE
        when {
            tellaRioCtaState is TellaRioCtaState.Default -> {
                // For example, Default(null) or Default("") hides the title rather than formatting
                // an empty value.
                if(tellaRioCtaState.text().isNullOrEmpty()) binding.ctaTitleTextView.visibility = GONE
                else {
                    binding.ctaTitleTextView.text = context.getString(
                        tellaRioCtaState.textRes(), tellaRioCtaState.text())
                    binding.ctaTitleTextView.setTextColor(
                        ContextCompat.getColor(
                            context, tellaRioCtaState.colorRes()
                        )
                    )
                }
            }

            tellaRioCtaState.textRes() != -1 -> {
                binding.ctaTitleTextView.text = context.getString(tellaRioCtaState.textRes())
                binding.ctaTitleTextView.setTextColor(
                    ContextCompat.getColor(
                        context, tellaRioCtaState.colorRes()
                    )
                )
            }

            else -> binding.ctaTitleTextView.visibility = GONE
        }
        // Replaces any earlier listener, so only the latest onCTAClick runs; the badge is hidden
        // and its preference cleared before the callback.
        setOnClickListener{
            setNewBadgeVisible(false)
            onCTAClick.invoke()
        }
    }
}
