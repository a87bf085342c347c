/*
 * Presents the manual and automatic rows as a single-choice control and reports each pick to one
 * listener. Row clicks run selectOption, which clears every row and icon before marking the
 * clicked pair, so at most one option looks selected. selectMethod drives the same path through
 * performClick, so a preset method also reaches the listener if one is already set.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import app.binding.ValneRexPaymentOptionsBinding
import com.stack.api.swagger.models.SecuredCardSettingsUpdate

class ValneRexPaymentOptionsView
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : LinearLayout(context, attrs, defStyle) {

    // Inflated and attached to this layout on first access, which happens in init.
    private val binding by lazy { ValneRexPaymentOptionsBinding.inflate(LayoutInflater.from(context), this, true) }

    // Null until setSelectionListener is called; clicks before that change only the visuals.
    private var selectionListener: ((CBBuilderPaymentOption) -> Unit)? = null

    init {
        binding.llManual.setOnClickListener {
            selectOption(it, binding.ivManual,CBBuilderPaymentOption.MANUAL)
        }
        binding.llAutomatic.setOnClickListener {
            selectOption(it, binding.ivAutomatic, CBBuilderPaymentOption.AUTO)
        }

    }

    private fun selectOption(layout: View, icon: ImageView, option: CBBuilderPaymentOption){
        clearSelection()
        icon.isSelected = true
        layout.isSelected = true
        // Notifies after the visual state is updated, so the listener sees a settled selection.
        selectionListener?.invoke(option)
    }

    private fun clearSelection(){
        binding.apply {
            llManual.isSelected = false
            llAutomatic.isSelected = false
            ivManual.isSelected = false
            ivAutomatic.isSelected = false
        }
    }

    // Helper method to select payment method
    fun selectMethod(currMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum) {
        when (currMethod) {
            SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC -> {
                // performClick reuses the row's click handler, so selection styling and the
                // listener call match a real tap.
                binding.llAutomatic.performClick()
            }
            SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL -> {
                binding.llManual.performClick()
            }
        }
    }

    fun setSelectionListener(listener: (CBBuilderPaymentOption) -> Unit) {
        // Replaces any earlier listener; only one is held.
        selectionListener = listener
    }

}
