/*
 * Shows a terms screen where the user checks a list of agreements one by one or all at once and
 * enters a card name and expiry date before continuing. initialize must run first: it stores the
 * agreements and user, then builds the fields, the agreement list and the button handlers and
 * reports the page view. The same agreements list is the adapter's data and the source of checked
 * state; every change recomputes whether all are checked, which drives the select-all box and the
 * continue button's styling. Cancel opens a confirmation dialog whose buttons report back through
 * the callbacks.
 */
package com.calravex.ui.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.sdk.model.API.Agreements
import com.calravex.sdk.model.User
import com.calravex.ui.adapters.AgreementsAdapter
import com.calravex.util.CreditCardExpiryDateTextFormatter
import app.binding.ViewSubscriptionCroaTermsBinding

class SubscriptionCROATermsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context, attributeSet, defStyleAttr, defStyleRes
) {
    /**
     * Replaced in initialize; the adapter gets this same list, so isAgreementChecked changes are
     * seen by both.
     */
    private var agreements: ArrayList<Agreements> = arrayListOf()

    /**
     * Inflated and attached as soon as the view is constructed.
     */
    private val binding = ViewSubscriptionCroaTermsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in initialize; setupViews and setupAgreementRecycler read it, so they must run after it
     * is set.
     */
    lateinit var currentUser: User

    private fun setupSelectAllListener() {
        binding.selectAllCheckBox.setOnClickListener {
            onSelectAllClick(it)
        }
    }

    /**
     * Sets every agreement to the box's new state, redraws the whole list and matches the continue
     * styling; with an empty list only the styling changes.
     */
    private fun onSelectAllClick(view: View) {
        if (binding.selectAllCheckBox.isChecked) {
            agreements.forEach { it.isAgreementChecked = true }
        } else agreements.forEach { it.isAgreementChecked = false }
        binding.agreementsRecyclerView.adapter?.notifyDataSetChanged()
        updateContinueButton(binding.selectAllCheckBox.isChecked)
    }

    /**
     * Only the background colour and continueEnabledView visibility change; the continue click
     * listener stays attached either way.
     */
    private fun updateContinueButton(enable: Boolean) {
        if (enable) {
            binding.continueButton.setBackgroundColor(resources.getColor(R.color.blueborderbutton_button))
            binding.continueEnabledView.visibility = View.VISIBLE
        } else {
            binding.continueButton.setBackgroundColor(resources.getColor(R.color.btn_disabled))
            binding.continueEnabledView.visibility = View.GONE
        }
    }

    /**
     * Called by the adapter with a row's new value and position. Example: with three agreements,
     * rows 0 and 1 checked, checking row 2 makes all true, so continue turns blue and select-all
     * is ticked; unchecking any row clears both.
     */
    private fun onAgreementChecked(value: Boolean, pos: Int) {
        agreements.forEach {
            if (agreements.indexOf(it) == pos) {
                it.isAgreementChecked = value
            }
        }
        // all is true on an empty list, so no agreements counts as all checked.
        if (agreements.all { it.isAgreementChecked }) {
            updateContinueButton(true)
            binding.selectAllCheckBox.isChecked = true
        } else {
            updateContinueButton(false)
            binding.selectAllCheckBox.isChecked = false
        }

    }

    /**
     * Reads currentUser, so it must only run from setupViews after initialize has set it.
     */
    private fun setupAgreementRecycler() {
        binding.agreementsRecyclerView.isNestedScrollingEnabled = false
        binding.agreementsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.agreementsRecyclerView.adapter = AgreementsAdapter(agreements, ::onAgreementChecked, currentUser)
    }

    private fun setupViews(
        onContinueClick: (cardName: String, expirationDate: String) -> Unit, onCloseCROAClick: (String) -> Unit,
        onCROADialogOKclick: (String) -> Unit,
        onCROADialogShown: (String) -> Unit,
        oncCancelCROAPageClick: (String) -> Unit,
        trackViewTermsPage: (String) -> Unit
    ) {

        this.binding.nameTextView.text = currentUser.firstName + " " + currentUser.lastName
        // A null primaryAddress or formattedAddress gives an empty address line.
        this.binding.addressTextView.text = currentUser.primaryAddress?.formattedAddress?.toString().orEmpty()
        binding.expirationDateEditText.addTextChangedListener(CreditCardExpiryDateTextFormatter())
        setupAgreementRecycler()
        binding.continueButton.setOnClickListener {
            // Passes both fields as typed, with the expiry text as shaped by the formatter.
            onContinueClick(binding.cardNameEditText.text.toString(), binding.expirationDateEditText.text.toString())
        }
        binding.cancelButton.setOnClickListener {
            oncCancelCROAPageClick("CROA Terms and Conditions")

            // A new dialog is built on every cancel tap; the cancel_agreement_dialog view, if
            // found, only supplies layout params because the inflated layout is not attached to
            // it.
            val dialogBuilder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val dialogLayout = inflater.inflate(
                R.layout.dialog_cancel_croa_agreement,
                findViewById<ViewGroup>(R.id.cancel_agreement_dialog),
                false
            )
            dialogBuilder.setView(dialogLayout)

            val alertDialog: android.app.AlertDialog = dialogBuilder.create()
            alertDialog.show()
            // Reported after show(), following the cancel-click report above.
            onCROADialogShown("CROA Terms and Conditions")

            dialogLayout.findViewById<Button>(R.id.okCTA).setOnClickListener {
                // OK dismisses the dialog and reports the click. Nope only reports its click and
                // leaves the dialog open.
                alertDialog.dismiss()
                onCROADialogOKclick("CROA Terms and Conditions")

            }
            dialogLayout.findViewById<TextView>(R.id.nopeCTA).setOnClickListener {
                onCloseCROAClick("CROA Terms and Conditions")
            }
        }
        // Reported once per setupViews call, when the handlers are wired, not each time the view
        // is displayed.
        trackViewTermsPage("CROA Terms and Conditions")
    }


    /**
     * Stores agreements and currentUser before setupViews, which reads both; calling it again
     * builds a new adapter and handlers for the new list.
     */
    fun initialize(
        trackViewTermsPage: (screen: String) -> Unit,
        currentUser: User,
        onContinueClick: (String, String) -> Unit,
        onCloseCROAClick: (String) -> Unit,
        onCROADialogOKclick: (String) -> Unit,
        onCROADialogShown: (String) -> Unit,
        oncCancelCROAPageClick: (String) -> Unit,
        price: String,
        agreements: ArrayList<Agreements>
    ) {
        this.agreements = agreements
        this.currentUser = currentUser
        setupViews(onContinueClick, onCloseCROAClick, onCROADialogOKclick, onCROADialogShown, oncCancelCROAPageClick, trackViewTermsPage)
        // Select-all is wired after the adapter exists, since its handler notifies that adapter.
        setupSelectAllListener()

    }

}
