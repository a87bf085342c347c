/*
 * Shows a screen where the user picks automatic or manual payment, passing each choice to
 * ChangePaymentMethodPresenter and showing it on two buttons of which only one is selected at a
 * time. The presenter drives the screen: on first attach it calls setLoading with the stored
 * auto-pay flag, which wires every click listener and paints the starting selection. Confirming,
 * or pressing the up arrow, ends in hideLoading, which finishes the activity rather than hiding a
 * spinner. The loading and message views come from the view binding, so they can be used only
 * after onCreate has inflated it.
 */
package com.calravex.ui.cash.builder2.paymentmethod

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import app.binding.ChangePaymentMethodBinding
import app.cashback.ResourceText
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import app.dialog.ChangePaymentDialog
import app.ui.base.LoadingView
import messages.ui.MessageView
import javax.inject.Inject

class ChangePaymentMethodActivity : CalraVexViewControllerActivity(), ChangePaymentMethodView {

    @Inject
    lateinit var presenter: ChangePaymentMethodPresenter
    private lateinit var binding: ChangePaymentMethodBinding

    override fun getContainerName(): String = "Change Payment Method"

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun createPresenter(): ChangePaymentMethodPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit presenter is already set when
        // base-class setup runs.
        activityComponent.inject(this)

        super.onCreate(savedInstanceState)
        // Both getLoadingView and getMessageView read from this lateinit binding, so it has to be
        // assigned before either is called.
        binding = ChangePaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        title = "Change Payment Method"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupActionBar goes through the presenter, so the Back click is
        // tracked before the screen finishes.
        if (item.itemId == android.R.id.home) {
            presenter.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showMessage(message: String) {
        // The loading indicator is hidden first so the message is not left underneath it.
        loadingView.setLoadingVisible(false)
        getMessageView().showMessage(ResourceText(message))
    }

    /**
     * Despite its name, this installs the screen's click listeners and applies the starting
     * selection; for example, true highlights automatic and unchecks manual.
     */
    override fun setLoading(automaticPayment: Boolean) {
        binding.explanationButton.setOnClickListener { v ->
            presenter.trackClick("Payment Method Explanation")
            ChangePaymentDialog(this@ChangePaymentMethodActivity).showChangePaymentDialog()
        }
        // Each choice updates the presenter's flag and the visuals together; nothing is saved
        // until confirm is pressed.
        binding.automaticPaymentButton.setOnClickListener { v ->
            presenter.setAutomaticPay(true)
            showAutomaticSelected()
        }

        binding.manualPaymentButton.setOnClickListener { v ->
            presenter.setAutomaticPay(false)
            showManualSelected()
        }

        binding.confirmPaymentMethodButton.setOnClickListener { v ->
            presenter.saveUtilizationMethod()
        }

        if (automaticPayment) {
            showAutomaticSelected()
        } else {
            showManualSelected()
        }


    }

    /**
     * Finishes the activity; the presenter calls this to close the screen after back or after
     * saving.
     */
    override fun hideLoading() {
        finish()
    }

    /**
     * Keeps the pair exclusive: one button gets the selected border and a checked radio, the other
     * gets the plain border and an unchecked radio.
     */
    private fun showAutomaticSelected() {
        binding.automaticPaymentButton.background = ContextCompat.getDrawable(this, R.drawable.paymentmethod_rounded_border_selected)
        binding.automaticPaymentRB.isChecked = true

        binding.manualPaymentButton.background = ContextCompat.getDrawable(this, R.drawable.paymentmethod_rounded_border)
        binding.manualPaymentRB.isChecked = false
    }

    private fun showManualSelected() {
        binding.manualPaymentButton.background = ContextCompat.getDrawable(this, R.drawable.paymentmethod_rounded_border_selected)
        binding.manualPaymentRB.isChecked = true

        binding.automaticPaymentButton.background = ContextCompat.getDrawable(this, R.drawable.paymentmethod_rounded_border)
        binding.automaticPaymentRB.isChecked = false
    }
}
