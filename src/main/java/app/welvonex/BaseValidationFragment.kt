/*
 * Base for the validation steps. It holds the ValidationListener that steps report to and a
 * back-navigation flag subclasses can override. It also builds clickable spans that open a URL
 * resource in a custom tab.
 */
package app.welvonex

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.lifecycle.BaseLifecycleFragment
import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.util.CustomTabsManager

open class BaseValidationFragment : BaseLifecycleFragment() {

    /**
     * Set by whoever hosts the step; every call on it is null-safe.
     */
    var listener: ValidationListener? = null


    /**
     * Defaults to true; subclasses override it to block going back.
     */
    open fun allowsBackNavigation(): Boolean {
        return true
    }

    protected fun createTabLinkSpan(urlResId: Int, titleResId: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both resources are resolved when clicked, not when the span is built.
                CustomTabsManager.openTab(calraVexActivity, getString(urlResId), getString(titleResId))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // requireContext throws IllegalStateException if the span is drawn after the
                // fragment detaches.
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_link_default)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    interface ValidationListener {
        /**
         * error defaults to null, so success calls can leave it out.
         */
        fun onCompletion(success: Boolean, error: ServerError? = null)
        fun onBackPressed()
    }

}
