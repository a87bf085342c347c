/*
 * Shows one selectable linked bank account as a card row with an icon, a masked account name and a
 * line giving the balance and the last-update time, plus a radio button and a card stroke that
 * follow the model's isSelected flag. bind must run before select or deselect, because both write
 * to the lateinit model it sets. Tapping an unselected row first passes the model to the caller's
 * callback and then marks the row selected. The view only ever changes its own model, never the
 * selection of other rows.
 */
package com.calravex.ui.views.cash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.setCircularThumbnailFromUrl
import com.calravex.util.setImageBase64
import com.calravex.util.toBankNameWithMaskString
import com.calravex.util.toLocalDateTimeWithCurrentTimeZone
import com.calravex.util.isValidUrl
import app.binding.ItemCashMultiaccountAccountBinding as CashMultiAccountItemBinding

class CashMultiAccountItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily and attached to this view, so the first access (normally from bind) adds the
     * layout's children.
     */
    private val binding: CashMultiAccountItemBinding by lazy {
        CashMultiAccountItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only by bind; calling select or deselect before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: CompleteLinkedBankInfo

    /**
     * A tap on a row that is already selected does nothing, so the callback fires only when a row
     * becomes selected, and it runs before the visuals change.
     */
    private fun onRowClick(model: CompleteLinkedBankInfo, onBankAccountSelected: (CompleteLinkedBankInfo) -> Unit) {
        if (!model.isSelected) {
            onBankAccountSelected(model)
            select()
        }
    }

    /**
     * A string that passes isValidUrl is loaded as a circular thumbnail; any other string is
     * decoded as base64 image data.
     */
    private fun setBankIcon(icon: String) {
        if (icon.isValidUrl()) {
            binding.bankAccountIconImage.setCircularThumbnailFromUrl(icon)
        } else {
            binding.bankAccountIconImage.setImageBase64(icon)
        }
    }

    fun bind(model: CompleteLinkedBankInfo, onBankAccountSelected: (CompleteLinkedBankInfo) -> Unit) {
        this.model = model
        binding.selectedRadioButton.isChecked = false
        binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.no_color)
        setBankIcon(model.bankImageBase64)
        binding.accountNameText.text = model.toBankNameWithMaskString()
        binding.accountDescriptionText.text = context.getString(
            R.string.transfer_balance_with_timestamp,
            model.balance?.toDollarDecimalFormat(),
            DateUtils.stringFromLocalDateTime(
                model.lastUpdated.toLocalDateTimeWithCurrentTimeZone(),
                DateFormat.MMM_DD_YYYY_H_MM_A
            )
        )
        // The checked state and stroke are redrawn from the model, so a reused view shows the
        // selection of the model it now holds.
        binding.selectedRadioButton.isChecked = model.isSelected
        binding.cardView.strokeColor = ContextCompat.getColor(
            context,
            if (model.isSelected) R.color.b100_b50 else R.color.no_color
        )
        // Each bind replaces the listener, so it captures the latest model and callback.
        binding.root.setOnClickListener {
            onRowClick(model, onBankAccountSelected)
        }
    }

    fun select() {
        // The flag is written onto the shared model object, so anyone holding that model sees the
        // new selection.
        model.isSelected = true
        binding.selectedRadioButton.isChecked = true
        binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.b100_b50)
    }

    fun deselect() {
        model.isSelected = false
        binding.selectedRadioButton.isChecked = false
        binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.no_color)
    }
}
