/*
 * Hosts the manual payment screen. The activity injects its presenter in onCreate and returns it
 * from createPresenter. The presenter then supplies the card's last four digits and the amount
 * through showManualPaymentAmount, which also wires up every button. Back, Cancel, Return To
 * Builder Dashboard and Switch to Auto Pay each log a click and finish the screen, while Confirm
 * Payment defers to the presenter. When the presenter reports the outcome through
 * showManualPaymentError, the paymentComplete flag changes the container name that analytics
 * events carry, and the form is swapped for the success layout.
 */
package com.calravex.ui.cash.builder2.manualpayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ManualPaymentBinding
import app.cashback.ResourceText
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.cash.builder2.paymentmethod.ChangePaymentMethodActivity
import com.calravex.util.extensions.toDollarDecimalFormat
import javax.inject.Inject

class ManualPaymentFlowActivity : CalraVexViewControllerActivity(), ManualPaymentView {
    @Inject lateinit var presenter: ManualPaymentFlowPresenter
    private lateinit var binding: ManualPaymentBinding
    /**
     * Read by getContainerName; it is only ever set to true, so once set, later events on this
     * activity are labelled "Manual Payment Success".
     */
    private var paymentComplete = false

    override fun getLoadingView() = binding.csLoading

    override fun createPresenter(): ManualPaymentFlowPresenter = presenter

    override fun getMessageView() = binding.csAlert

    override fun showManualPaymentAmount(last4Digits: String, dueAmount: Double) {
        binding.toTextView.text =
            getString(R.string.credit_builder_account_card_number, last4Digits)
        binding.amountTextView.text = dueAmount.toDollarDecimalFormat()

        // Listeners are attached here rather than in onCreate, so the buttons do nothing until the
        // presenter has delivered the amount.
        binding.backButton.setOnClickListener {
            trackClickAndClose("Back")
        }
        binding.cancelButton.setOnClickListener {
            trackClickAndClose("Cancel")
        }
        binding.returnBuilderDashboardButton.setOnClickListener {
            trackClickAndClose("Return To Builder Dashboard")
        }
        binding.switchAutoPayButton.setOnClickListener {
            val intent = Intent(this, ChangePaymentMethodActivity::class.java)
            // The payment method screen is started in a new task, and this screen finishes right
            // after, so the user does not come back to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            trackClickAndClose("Switch to Auto Pay")
        }
        binding.confirmPaymentButton.setOnClickListener {
            presenter.onConfirmPayment()
        }
    }

    /**
     * The click is tracked before finish() so the event is sent while the screen is still open.
     */
    private fun trackClickAndClose(feature: String) {
        presenter.trackClick(feature)
        closeScreen()
    }

    fun closeScreen() {
        finish()
    }

    override fun getContainerName(): String {
        return when {
            paymentComplete -> "Manual Payment Success"
            else -> "Manual Payment"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before super.onCreate so it is already set if the base class
        // asks createPresenter for it there.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ManualPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showMessage(message: String) {
        // Hides the loading indicator first so the alert and the spinner are not shown together.
        getLoadingView().setLoadingVisible(false)
        getMessageView().show(ResourceText(message))
    }

    override fun showManualPaymentError() {
        // The flag is set before trackViewPage, so this page view is reported as "Manual Payment
        // Success".
        paymentComplete = true
        presenter.trackViewPage()
        binding.manualPaymentScreen.visibility = View.GONE
        binding.manualPaymentSuccessScreen.visibility = View.VISIBLE
    }
}
