/*
 * Coupon entry card for checkout. The apply button copies the typed code into coupon and hands it
 * to onApplyCouponClick. showInvalidCouponError drops the coupon and shows an error notification,
 * while clearCouponInput restores the empty input state. moduleProperties supplies fixed tracking
 * values for ModuleTrackingEvent.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PlusCouponCardBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.PlusLPCheckoutModel
import com.calravex.sdk.model.PlusLPOption

class BelteVelPageCheckoutCouponCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleTrackingEvent {

    private val binding by lazy {
        PlusCouponCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Touching binding here inflates the layout at construction. onApplyCouponClick must be
     * assigned before the first tap, or the lateinit read throws.
     */
    init {
        binding.applyCouponButton.setOnClickListener {
            // A null or empty field yields an empty string, so coupon becomes empty rather than
            // null.
            val code = binding.couponEditText.text?.toString().orEmpty()
            coupon = code
            onApplyCouponClick(code)
        }
    }

    // region PUBLIC INTERFACE

    var coupon: String? = null
    var selectedOption: PlusLPOption? = null
    lateinit var checkoutModel: PlusLPCheckoutModel
    lateinit var onApplyCouponClick: (String) -> Unit

    fun clearCouponInput() {
        // The field text is reset only while coupon is non-null; the error, notification and
        // visibility are reset in every case.
        if (coupon != null) {
            binding.couponEditText.setText("")
            coupon = null
        }
        selectedOption = null
        binding.couponCodeLayout.error = null
        binding.notificationView.visibility = GONE
        binding.applyCouponButton.visibility = VISIBLE
        binding.couponCodeLayout.visibility = VISIBLE
    }

    fun showInvalidCouponError() {
        coupon = null

        // A blank, non-null error puts the field into its error state, while the message itself
        // goes to notificationView.
        binding.couponCodeLayout.error = " "

        with(binding.notificationView) {
            visibility = VISIBLE

            val body = context.getString(R.string.coupon_invalid_body)
            val title = context.getString(R.string.coupon_invalid_title)

            showError(body, title, true, R.drawable.price_tag_filled)
        }
    }

    // endregion

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
             "Subscription",0,"Coupon Code"
        )
}
