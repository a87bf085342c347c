/*
 * Shows one linked bank account as a selectable card and keeps the radio button, stroke colour and
 * the model's isSelected flag in step. bind must run first, because it sets the lateinit model
 * that select and deselect write to. A click on an unselected card first runs the caller's
 * callback, then marks this card as selected. Clicking a card that is already selected does
 * nothing. Deselecting other cards is left to the caller, through deselect.
 */
package app.cash.linkedbank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ItemCashMultiaccountAccountBinding
import com.calravex.R
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.isValidUrl
import com.calravex.util.setCircularThumbnailFromUrl
import com.calravex.util.setImageBase64
import com.calravex.util.toBankNameWithMaskString
import com.calravex.util.toLocalDateTimeWithCurrentTimeZone
import com.calravex.util.extensions.toDollarDecimalFormat

class LinkedBankAccountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view on first access to binding.value.
     */
    private val binding = lazy { createBinding(context) }

    private fun createBinding(context: Context): ItemCashMultiaccountAccountBinding {
        return ItemCashMultiaccountAccountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Accessing this, as select or deselect do, before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: CompleteLinkedBankInfo

    fun bind(model: CompleteLinkedBankInfo, onBankAccountSelected: (CompleteLinkedBankInfo) -> Unit) {
        this.model = model
        // The card is first reset to unselected, then set from model.isSelected, so a recycled
        // view never keeps an earlier account's state.
        binding.value.selectedRadioButton.isChecked = false
        binding.value.cardView.strokeColor = ContextCompat.getColor(context, R.color.no_color)
        setBankIcon(model.bankImageBase64)
        binding.value.accountNameText.text = model.toBankNameWithMaskString()

        binding.value.accountDescriptionText.text = context.getString(
            R.string.transfer_balance_with_timestamp,
            model.balance?.toDollarDecimalFormat(),
            DateUtils.stringFromLocalDateTime(
                model.lastUpdated.toLocalDateTimeWithCurrentTimeZone(),
                DateFormat.MMM_DD_YYYY_H_MM_A
            )
        )
        binding.value.selectedRadioButton.isChecked = model.isSelected
        binding.value.cardView.strokeColor =
            ContextCompat.getColor(context, if (model.isSelected) R.color.b100_b50 else R.color.no_color)
        binding.value.root.setOnClickListener { onItemClick(model, onBankAccountSelected, it) }
    }

    private fun onItemClick(
        info: CompleteLinkedBankInfo,
        function: (CompleteLinkedBankInfo) -> Unit,
        view: View
    ) {
        // Ensures that no duplicate selections happen.
        if (!info.isSelected) {
            // The callback runs before select(), so it still sees isSelected as false on the model
            // it receives.
            function(info)
            select()
        }
    }

    private fun setBankIcon(string: String?) {
        // A valid URL loads as a circular thumbnail; anything else, including null (passed as an
        // empty string), goes to the base64 loader.
        if (string != null && string.isValidUrl()) {
            binding.value.bankAccountIconImage.setCircularThumbnailFromUrl(string)
        } else {
            binding.value.bankAccountIconImage.setImageBase64(string.orEmpty())
        }
    }

    fun select() {
        // This writes to the shared model object, so the change is visible to whoever holds the
        // same instance.
        model.isSelected = true
        binding.value.selectedRadioButton.isChecked = true
        binding.value.cardView.strokeColor = ContextCompat.getColor(context, R.color.b100_b50)
    }

    fun deselect() {
        model.isSelected = false
        binding.value.selectedRadioButton.isChecked = false
        binding.value.cardView.strokeColor = ContextCompat.getColor(context, R.color.no_color)
    }
}
