/*
 * Provides an EditText whose single focus listener slot is split into a public slot and an
 * internal one. Construction installs a private FocusListenerChain as the real listener. The
 * overridden getter and setter redirect the public listener into the chain, and the Internal
 * variants reach the second slot. On every focus change the internal listener runs first and the
 * public one second, so a container can react before the caller's listener does.
 */
package com.calravex.ui.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.OnFocusChangeListener
import com.calravex.R
import com.google.android.material.textfield.TextInputEditText

class FocusTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) :
    TextInputEditText(context, attrs, defStyleAttr) {
    private val focusListener: FocusListenerChain = FocusListenerChain()

    init {
        // super is needed here because the overridden setter only stores into the chain and would
        // never install the chain itself.
        super.setOnFocusChangeListener(focusListener)
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener {
        // This throws until a listener has been set through setOnFocusChangeListener, since the
        // public slot starts as null.
        return focusListener.getListener()!!
    }

    fun getOnFocusChangeListenerInternal(): OnFocusChangeListener? {
        return focusListener.getInternalListener()
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusListener.setListener(listener)
    }

    fun setOnFocusChangeListenerInternal(listener: OnFocusChangeListener?) {
        focusListener.setInternalListener(listener)
    }

    private class FocusListenerChain : OnFocusChangeListener {
        private var listener: OnFocusChangeListener? = null
        private var internalListener: OnFocusChangeListener? = null

        /**
         * Empty slots are skipped, and the order is fixed: internal first, then public.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            dispatchFocus(internalListener, v, hasFocus)
            dispatchFocus(listener, v, hasFocus)
        }

        private fun dispatchFocus(listener: OnFocusChangeListener?, v: View, hasFocus: Boolean) {
            listener?.onFocusChange(v, hasFocus)
        }

        fun getListener(): OnFocusChangeListener? {
            return listener
        }

        fun getInternalListener(): OnFocusChangeListener? {
            return internalListener
        }

        fun setListener(listener: OnFocusChangeListener?) {
            this.listener = listener
        }

        fun setInternalListener(internalListener: OnFocusChangeListener?) {
            this.internalListener = internalListener
        }
    }
}
