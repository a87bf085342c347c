/*
 * Provides an outlined text field made of a hint label, an inner EditText and a helper line that
 * shows errors. The init block inflates the layout, copies styled attributes onto the inner views
 * and installs a focus listener. Every visual change goes through updateState, which picks the
 * outline drawable and the error colours from the focus state and an optional error. showError and
 * focus events both call it, so a focus change clears any error shown.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate

class OutlinedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // region Views
    private val backgroundOutlineDelegate = FindViewDelegate<LinearLayout>(R.id.backgroundOutline)
    private val hintTextDelegate = FindViewDelegate<TextView>(R.id.hint)
    private val helperTextDelegate = FindViewDelegate<TextView>(R.id.helperText)
    private val editTextDelegate = FindViewDelegate<EditText>(R.id.editText)

    private val backgroundOutline: LinearLayout? by backgroundOutlineDelegate
    private val hintText: TextView? by hintTextDelegate
    private val helperText: TextView? by helperTextDelegate


    /**
     * Exposed so callers can read and edit the text directly; it is null if the layout lacks the
     * view.
     */
    val editText: EditText? by editTextDelegate
    // endregion

    init {
        // Inflates the child views into this layout before the attribute block below touches them.
        View.inflate(context, R.layout.view_outline_edit_text, this)

        // Attributes are read by their index within the OutlinedEditText styleable. The array is
        // recycled once they are copied.
        context.obtainStyledAttributes(attrs, R.styleable.OutlinedEditText)
            .apply {
                hintText?.text = getString(0)

                editText?.apply {
                    maxLines = getInt(1, maxLines)
                    minLines = getInt(2, minLines)

                    imeOptions = getInt(5, imeOptions)
                    inputType = getInt(4, inputType)

                    setHorizontallyScrolling(
                        getBoolean(3, false)
                    )
                }
            }
            .recycle()

        // This listener is replaced whenever onFocus is assigned.
        editText?.onFocusChange { view, hasFocus ->
            updateState(hasFocus, null)
        }
        orientation = VERTICAL

        backgroundOutline?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_outline_edittext)
    }

    /**
     * Focus wins over error: a focused field shows the selected outline even if an error is
     * passed. showError passes false for focus, so its error outline shows.
     */
    private fun updateState(hasFocus: Boolean, error: String?) {
        backgroundOutline?.background = ContextCompat.getDrawable(context,
            when {
                hasFocus -> R.drawable.bg_outline_edittext_selected
                error != null -> R.drawable.bg_outline_edittext_error
                else -> R.drawable.bg_outline_edittext
            }
        )

        helperText?.apply {
            text = error
            // An empty error hides the helper line, but the colours below still turn red because
            // they test only for null. For example, showError("") gives the error outline, no
            // helper text and a red hint.
            visibility =
                if (error.isNullOrEmpty()) GONE
                else VISIBLE

            setTextColor(ResourcesCompat.getColor(resources,
                if (error != null) R.color.redd63050_50
                else R.color.grey647082_e1, null))
        }

        hintText?.setTextColor(ResourcesCompat.getColor(resources,
            if (error != null) R.color.redd63050_50
            else R.color.grey647082_e1, null))
    }

    fun showError(error: String?) {
        updateState(false, error)
    }


    /**
     * The setter installs a new focus listener that still calls updateState before the callback.
     * Assigning null therefore keeps the outline behaviour and only drops the callback.
     */
    var onFocus: ((hasFocus: Boolean) -> Unit)? = null
        set(value) {
            field = value
            editText?.onFocusChange { _, hasFocus ->
                updateState(hasFocus, null)
                onFocus?.invoke(hasFocus)
            }
        }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
    }

    /**
     * Inline wrapper that adapts a two-argument lambda to the EditText's OnFocusChangeListener.
     */
    private inline fun EditText.onFocusChange(crossinline action: (view: View, hasFocus: Boolean) -> Unit) =
        setOnFocusChangeListener { v, hasFocus ->
            action(v, hasFocus)
        }
}
