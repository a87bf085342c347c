package com.calravex.ui.cash.valnerex.autopay

import clicklisteners.ClickListeners
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.ValneRexSwitchBinding
import com.calravex.R
import app.dialog.ValneRexAutoPayDialog
import java.util.Locale

/**
 * A simple switch to select whether credit booster auto pay should occur.
 *  This custom control is necessary for several reasons:
 *      1) To show a modal dialog after toggling the switch on, but before it is evaluted as on
 *      2) If the user cancels the modal dialog, it must revert back to the prior state
 *      3) bind() and toggleChecked() change the switch state without firing OnCheckedChange
 *
 *  @onDescription Is the tracking description sent when the switch is turned on.  If an empty
 *  value is received, nothing is sent.
 *  @offDescription Is the tracking description sent when the switch is turned off.  If an empty
 *  value is received, nothing is sent.
 *
 */
@StabilityInferred(parameters = 0)
class ValneRexAutoPaySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    @VisibleForTesting
    internal var _autoPayOnChanged: ((ValneRexAutoPaySwitch, Boolean) -> Unit)? = null
    private var onDescription: String
    private var offDescription: String
    /**
     * Built on first use and cleared on detach, so a re-attached view builds a fresh dialog.
     */
    private var autoPayDialog: AlertDialog? = null

    /**
     * Inflating attaches the layout to this view. Doing it lazily means the first binding access
     * adds the child views.
     */
    private val binding: ValneRexSwitchBinding by lazy {
        inflateBinding(context, this)
    }

    private fun inflateBinding(
        context: Context,
        cbaps: ValneRexAutoPaySwitch
    ) = ValneRexSwitchBinding.inflate(LayoutInflater.from(context), cbaps, true)

    init {

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.TrackSwitchComponent)
        onDescription =
            styledAttributes.getString(R.styleable.TrackSwitchComponent_onTextDescription)
                ?: ""
        offDescription =
            styledAttributes.getString(R.styleable.TrackSwitchComponent_offTextDescription)
                ?: ""
        // Recycle only after both strings are read. A missing attribute leaves an empty
        // description, and then no tracking is sent.
        styledAttributes.recycle()
    }

    /**
     * Confirming keeps the switch on. Only at this point does the listener hear "true" and the
     * text change to ON.
     */
    private fun onConfirm() {
        _autoPayOnChanged?.invoke(this, true)
        updateStatusText()
    }

    /**
     * Cancel flips the switch back to off without firing onCheckedChanged, so the listener never
     * sees the aborted "on".
     */
    private fun revertToggle() {
        toggleChecked()
    }

    @VisibleForTesting
    internal fun getAutoPayDialog(): AlertDialog {
        return getOrCreateAutoPayDialog()
    }

    /**
     * Created once and reused. It cannot be dismissed by back press or an outside touch, so one of
     * the two buttons always resolves the pending toggle.
     */
    private fun getOrCreateAutoPayDialog(): AlertDialog {
        if (autoPayDialog == null) {
            autoPayDialog = ValneRexAutoPayDialog(context, { onConfirm() }) {
                revertToggle()
            }.createAutoPayDialog().apply {
                // Not cancelable by back press or by touches outside the dialog
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
        return autoPayDialog!!
    }

    /**
     * The listener is removed around the assignment so that setting the switch in code shows no
     * dialog and sends no tracking.
     */
    private fun setCheckedNoNotify(checked: Boolean) {
        binding.internalSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(this@ValneRexAutoPaySwitch)
        }
    }

    /**
     * If the autopay switch is currently off, it will turn it on and vice versa.  This function
     * does not fire the OnCheckedChange event, it only changes the state.
     */
    fun toggleChecked() {
        setCheckedNoNotify(!binding.internalSwitch.isChecked)
    }

    /**
     * Puts the switch back to the state it had before the last change (an update that failed),
     * without firing onCheckedChanged, and shows the matching status text.
     */
    fun reset() {
        toggleChecked()
        updateStatusText()
    }

    fun isChecked():Boolean{
       return binding.internalSwitch.isChecked
    }

    fun updateStatusText() {
        val statusText = resources.getString(if (isChecked()) R.string.common_on else R.string.common_off)
        binding.internalSwitch.text = statusText.uppercase(Locale.getDefault())
    }

    /**
     * setup the internal switch.
     */
    fun bind(checked: Boolean, listener: ((ValneRexAutoPaySwitch, Boolean) -> Unit)?) {
        _autoPayOnChanged = listener
        setCheckedNoNotify(checked)
        updateStatusText();
    }

    /**
     * Turning on only shows the dialog. The listener and status text wait for onConfirm. Turning
     * off applies at once with no confirmation.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (checked) {
            if(onDescription.isNotEmpty()) {
                val onScreenDescription = onDescription
                val headerText = context.getString(R.string.credit_builder_vertical)
                ClickListeners.trackClick(this, onScreenDescription, headerText)
            }
            getAutoPayDialog().show()
        } else {
            updateStatusText();
            if(offDescription.isNotEmpty()) {
                val onScreenDescription = offDescription
                val headerText = context.getString(R.string.credit_builder_vertical)
                ClickListeners.trackClick(this, onScreenDescription, headerText)
            }
            _autoPayOnChanged?.invoke(this, checked)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here keeps the dialog window from outliving the view.
        if (autoPayDialog?.isShowing == true) revertToggle()
        autoPayDialog?.dismiss()
        autoPayDialog = null
    }

    /**
     * Unlike bind() and toggleChecked(), this fires onCheckedChanged, so passing true opens the
     * confirmation dialog.
     */
    fun setChecked(checked: Boolean) {
        binding.internalSwitch.isChecked = checked
    }
}
