/*
 * Provides an abstract TextInputLayout base that reads a validation type, a minimum height and a
 * centering flag from styleable attributes. Setup that needs the child EditText is queued through
 * runWhenReady until that child exists, and onFinishInflate then runs the queue. One validation
 * field is shared by two paths: focus changes reach it through FocusTextInputEditText's internal
 * slot, and text changes reach it through a LayoutTextWatcher that is registered via post. Both
 * paths write their result into the layout's error.
 */
package com.calravex.ui.views.form

import com.calravex.R
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.calravex.util.validation.EmptyInputViewValidation
import com.calravex.util.validation.MultipleValidation
import com.calravex.util.validation.base.InputViewValidation
import com.calravex.util.validation.base.OnFocusChangedValidation
import com.calravex.util.validation.base.OnTextChangedValidation
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList

abstract class FormTextInputLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    TextInputLayout(context, attrs, defStyleAttr) {
    private var validation: InputViewValidation? = null
    private var focused = false

    private val validationType: Int
    private val centered: Boolean
    private val pendingRunnables: MutableList<Runnable> = ArrayList()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FormTextInputLayout)
        // NONE's ordinal is used as the default. This matches its value of 0, which is what
        // fromValue compares against.
        validationType = a.getInt(2, Validation.NONE.ordinal)
        // -1 marks the height as unset, so the minimum height is applied only when the attribute
        // is present.
        val minHeight = a.getDimensionPixelSize(1, -1)
        centered = a.getBoolean(0, false)
        a.recycle()
        if (centered) {
            centerIndicatorText()
        }
        // When the layout is inflated from XML, the EditText is added after this constructor runs,
        // so this block is queued. That means it runs after any subclass constructor has finished.
        runWhenReady {
            // EMPTY replaces any validation a subclass set earlier with a lone
            // EmptyInputViewValidation. NONE, or an unknown value, leaves the existing validation
            // untouched.
            setValidation(Validation.fromValue(validationType))
            isErrorEnabled = true
            setupFocusHandling()
            if (minHeight > -1) {
                editText.minimumHeight = minHeight
            }
        }
    }

    private fun getEventListener(): FormEventListener? {
        return null
    }

    private fun getValidation(): InputViewValidation? {
        return validation
    }

    private fun setValidation(validation: InputViewValidation?) {
        this.validation = validation
    }

    fun setValidation(vararg validations: InputViewValidation) {
        // Even a single validation is wrapped in MultipleValidation.
        this.validation = MultipleValidation(*validations)
    }

    fun setValidation(validation: Validation) {
        when (validation) {
            Validation.EMPTY -> this.setValidation(EmptyInputViewValidation())
            else -> {}
        }
    }

    // Best effort: layouts whose children differ from the expected structure are left as they are
    private fun centerIndicatorText() {
        try {
            // The path goes child 1, then its child 0, then that child's child 0. A missing child
            // or a failed cast throws, and the catch below absorbs it.
            val indicatorArea = (getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
            indicatorArea.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            (indicatorArea.getChildAt(0) as TextView).gravity = Gravity.CENTER_HORIZONTAL
        } catch (e: Exception) {
        }
    }

    open override fun getEditText(): EditText {
        // This throws while no EditText is attached. Code that may run before inflation should use
        // runWhenReady.
        return super.getEditText()!!
    }

    open val inputText: String
        get() = editText.text.toString()

    open fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    open fun setOnEditorActionListener(listener: OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    open fun setOnEventListener(listener: FormEventListener?) {
    }

    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        // focused is never reset. So the first focus writes the error, including a null that
        // clears it. The blur writes it too. On every later focus, regained is true and only a
        // non-empty error replaces the one shown since the blur.
        val regained = focused && hasFocus
        if (hasFocus) {  //To prevent revalidation when focus is regained after being lost
            focused = true
        }

        val validation = getValidation()
        if (validation !is OnFocusChangedValidation) return
        val focusValidation: OnFocusChangedValidation? = validation
        // A MultipleValidation only passes this point if it contains at least one focus-driven
        // validation.
        if (validation is MultipleValidation && !(validation as MultipleValidation).hasOnFocusChangedValidation()) {
            return
        }

        val error: String? = focusValidation!!.onFocusChanged(this, hasFocus, inputText)
        if (!regained || !TextUtils.isEmpty(error)) {
            this.error = error
        }
    }

    open override fun onFinishInflate() {
        super.onFinishInflate()
        // LayoutInflater calls onFinishInflate after XML inflation. Queued runnables run in the
        // order they were added, and the list is never cleared.
        for (pendingRunnable in pendingRunnables) {
            pendingRunnable.run()
        }
    }

    // Runs at once if the EditText is already attached, otherwise after inflation
    protected fun runWhenReady(runnable: Runnable) {
        // super.getEditText is used because the override would throw on null.
        if (super.getEditText() != null) {
            runnable.run()
        } else {
            pendingRunnables.add(runnable)
        }
    }

    fun setupFocusHandling() {
        // With a plain EditText, no focus-driven validation is wired at all.
        if (editText is FocusTextInputEditText) { //So that it can be handled before listener
            (editText as FocusTextInputEditText?)!!.setOnFocusChangeListenerInternal(OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onFocusChanged(
                    v,
                    hasFocus
                )
            })
        }
        // Posting delays registration to a later message, so text set synchronously before then is
        // not validated. Each call to this method adds one more watcher.
        this.post { editText.addTextChangedListener(LayoutTextWatcher(this)) }
    }

    private class LayoutTextWatcher(private val layout: FormTextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val listener: FormEventListener? = layout.getEventListener()
            if (listener != null) {
                listener.onTextChanged()
            }

            val validation = layout.getValidation()
            if (validation !is OnTextChangedValidation) {
                return
            }

            if (validation is MultipleValidation && !(validation as MultipleValidation).hasOnTextChangedValidation()) {
                return
            }

            val onTextChangedValidation = validation
            // Every text change overwrites the error with the result, so a null result clears a
            // previous error.
            val error = onTextChangedValidation.onTextChanged(layout, layout.inputText)
            layout.setError(error)
        }

        override fun afterTextChanged(editable: Editable?) {}
    }


    enum class Validation private constructor(private val value: Int) {
        NONE(0),
        EMPTY(1);

        companion object {

            /**
             * This is a linear scan over entries. For example, 1 gives EMPTY, while 7 matches
             * nothing and falls back to NONE.
             */
            fun fromValue(value: Int): Validation {
                for (validation in entries) {
                    if (validation.value == value) {
                        return validation
                    }
                }

                return NONE
            }
        }
    }

    open fun setDoneButtonOnKeyboard(onClickDoneListener: DoneClickListener) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // This replaces any listener set through setOnEditorActionListener. Only the DONE action
        // is consumed by returning true, and other actions keep their default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickDoneListener.onDone()
                true
            } else {
                false
            }
        }
    }
}
