/*
 * Shows one of three things: the page's content, a loading overlay, or a message with a retry
 * button, all inflated from layoutRes and set up once from styled attributes. setLoadingVisible
 * toggles the overlay, hides or keeps the other direct children, and blocks touches on the whole
 * hosting activity window while loading. addView keeps later children in step with that state.
 * showMessage hides every direct child and reveals only the message container.
 */
package com.calravex.cashbase.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.cashback.ResourceText
import app.cashback.findActivity
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.util.removeNoTouchableFlag

/**
 * Displays a page with a message and optional spinner for loading.
 * Will not allow user interaction when loading.
 */
open class MessageLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutRes: Int = R.layout.view_message_page_load
) : FrameLayout(context, attrs, defStyleAttr),
    MessageLoadView {

    /**
     * Set only by setShowingLoading and read by isLoadingVisible and addView; changing it alone
     * changes no view.
     */
    private var isLoading = false
    /**
     * Read from the attributes once in init and never changed afterwards.
     */
    private var showContentWhileLoading = false
    private var onClickRetryButtonListener: ((View) -> Unit)? = null
    var headerText: TextView? = null

    init {
        inflate(context, layoutRes, this)

        // The indices are positions within R.styleable.MessageLoadLayout and must follow
        // its order. A wrong index silently reads another attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageLoadLayout)
        // Applied through setLoadingVisible below, so a layout declared as loading starts with the
        // window untouchable.
        val isLoadingAttrValue = typedArray.getBoolean(7, false)
        showContentWhileLoading = typedArray.getBoolean(6, false)
        val bgId = typedArray.getResourceId(2, android.R.color.transparent)
        // Defaults to -1 so that the spinner keeps its own tint when the attribute is absent.
        val spinnerColorId = typedArray.getResourceId(5, -1)
        val loadingMessage = typedArray.getString(3)

        // message section.
        val message = typedArray.getString(4)
        // Defaults to true, so the button is shown unless the attribute turns it off. When false,
        // the button keeps whatever visibility the layout gives it.
        val showRetryButton = typedArray.getBoolean(1, true)
        val retryButtonText = typedArray.getString(0)

        typedArray.recycle()

        setLoadingVisible(isLoadingAttrValue)
        if (bgId != -1) setLoadingBackgroundColor(bgId)
        if (spinnerColorId != -1) {
            findViewById<ProgressBar>(R.id.loadingView)?.let {
                it.indeterminateDrawable?.setTint(ContextCompat.getColor(context, spinnerColorId))
            }
        }
        if (loadingMessage?.isNotBlank() == true) {
            findViewById<TextView>(R.id.loadingMessageTv)?.isVisible = true
            findViewById<TextView>(R.id.loadingMessageTv)?.text = loadingMessage
        } else {
            findViewById<TextView>(R.id.loadingMessageTv)?.isVisible = false
        }
        findViewById<View>(R.id.messageContainer)?.isVisible = false
        if (message?.isNotBlank() == true) {
            findViewById<TextView>(R.id.messageTv)?.let {
                it.text = message
                it.isVisible = true
            }
        }
        if (showRetryButton) {
            findViewById<TextView>(R.id.retryButton)?.isVisible = true
        }
        if (retryButtonText?.isNotBlank() == true) {
            findViewById<TextView>(R.id.retryButton)?.text = retryButtonText
        }

        // Null when the inflated layout has no view with this id.
        headerText = findViewById<TextView>(R.id.messageLoadHeaderText)
    }

    /**
     * Hides every direct child, the loading container included, before showing the message
     * container. The message text is shown only when it is not blank.
     */
    private fun showMessageContainer() {
        setVisibilityAllChild(View.GONE)
        findViewById<View>(R.id.messageContainer)?.isVisible = true
        findViewById<TextView>(R.id.messageTv)?.let {
            it.isVisible = !it.text.isNullOrBlank()
        }
    }

    private fun setLoadingBackgroundColor(@ColorRes colorId: Int) {
        findViewById<LinearLayout>(R.id.pageLoadProgressLayout)
            ?.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    private fun setVisibilityAllChild(visibilityConstant: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            child.visibility = visibilityConstant
        }
    }

    /**
     * Records the state first, so that children added later through addView already see it.
     */
    override fun setLoadingVisible(visible: Boolean) {
        setShowingLoading(visible)

        val loadingContainer = findViewById<LinearLayout>(R.id.pageLoadProgressLayout)
        if (visible) {
            // Sets the flag on the activity's window, which blocks touches for the whole screen
            // and not only this view.
            context.findActivity()?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // With INVISIBLE, hidden children keep their space, so the page does not shift when
            // loading ends.
            if (showContentWhileLoading) {
                setVisibilityAllChild(View.VISIBLE)
            } else {
                setVisibilityAllChild(View.INVISIBLE)
            }

            loadingContainer?.isVisible = true
            // FrameLayout draws its last child on top. Moving the container to the end places the
            // overlay above the content, and the new child order needs a fresh layout.
            loadingContainer?.bringToFront()
            loadingContainer?.parent?.requestLayout()
        } else {
            context.findActivity()?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // This also makes the message container visible, which is why it is hidden again after
            // the branch.
            setVisibilityAllChild(View.VISIBLE)
            loadingContainer?.isVisible = false
        }
        // turn message container off
        findViewById<View>(R.id.messageContainer)?.isVisible = false
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        // While inflation runs in init, isLoading is still false, so those children are left
        // alone. After setLoadingVisible(true) without showContentWhileLoading, each new child
        // starts INVISIBLE.
        val loadingContainer = findViewById<LinearLayout>(R.id.pageLoadProgressLayout)
        // if a new view gets added after we set visibility, make sure we keep the same state
        if (loadingContainer != null && isLoadingVisible() && child != loadingContainer) {
            if (!showContentWhileLoading) child.visibility = View.INVISIBLE
        }
    }

    override fun isLoadingVisible(): Boolean = isLoading

    /**
     * Null until setOnClickRetryButtonListener is called.
     */
    open fun getOnClickRetryButtonListener(): ((View) -> Unit)? = onClickRetryButtonListener

    /**
     * Each call replaces both the stored block and the button's click listener.
     */
    override fun setOnClickRetryButtonListener(block: (View) -> Unit) {
        onClickRetryButtonListener = block
        findViewById<TextView>(R.id.retryButton)?.setOnClickListener { view -> block.invoke(view) }
    }

    override fun setShowingLoading(visible: Boolean) {
        isLoading = visible
    }

    override fun showMessage(message: ResourceText) {
        setMessage(message)
        showMessageContainer()
    }

    /**
     * With updateText false, the previous text is kept, and messageTv is shown only if that text
     * is non-blank.
     */
    fun showMessage(messageResId: ResourceText, updateText: Boolean) {
        if (updateText) {
            setMessage(messageResId)
        }
        showMessageContainer()
    }

    /**
     * INVISIBLE rather than GONE, so the button keeps its space when hidden.
     */
    override fun setShowRetryButtonOnMessage(showButton: Boolean) {
        findViewById<TextView>(R.id.retryButton)?.visibility =
            if (showButton) View.VISIBLE else View.INVISIBLE
    }

    open fun getShowRetryButtonOnMessage(): Boolean {
        return findViewById<TextView>(R.id.retryButton)?.isVisible == true
    }

    /**
     * Runs removeNoTouchableFlag before detaching, which pairs with the flag set in
     * setLoadingVisible(true).
     */
    override fun onDetachedFromWindow() {
        removeNoTouchableFlag(context)
        super.onDetachedFromWindow()
    }

    /**
     * Only changes the text; whether messageTv is visible is decided by showMessageContainer.
     */
    open fun setMessage(message: ResourceText) {
        findViewById<TextView>(R.id.messageTv)?.let {
            it.text = message.resolve(context)
        }
    }
}
