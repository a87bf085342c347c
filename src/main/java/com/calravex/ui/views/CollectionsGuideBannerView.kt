/*
 * Shows a clickable banner whose view tree is inflated into itself. configure sets its text
 * according to the Type it is given and makes the whole banner call the given callback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.CollectionsGuideBannerBinding
import com.calravex.R
import com.calravex.util.dpToPx
import com.calravex.util.toHtml

@StabilityInferred(parameters = 0)
class CollectionsGuideBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated during construction and attached to this view, so its views are
     * ready before configure is called.
     */
    val binding = CollectionsGuideBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun configure(count: Int, type: Type, onClick: () -> Unit) {
        when (type) {
            Type.OVERVIEW -> bindOverviewText(count)
            Type.PAYMENT_HISTORY -> bindPaymentHistory()
        }

        // Each configure call replaces the previous click listener; the clicked view is passed
        // along but then ignored.
        setOnClickListener { invokeOnClick(onClick, it) }
    }

    companion object {
        private fun invokeOnClick(onClick: () -> Unit, view: View) {
            onClick()
        }
    }

    private fun bindOverviewText(count: Int) {
        // count both picks the plural form and fills the format argument; for example, with
        // English rules a count of 1 selects the "one" form.
        binding.textView.text =
            context.resources.getQuantityString(
                R.plurals.collectionsbanner_overview_text,
                count,
                count
            ).toHtml()
    }

    /**
     * Nothing in the OVERVIEW path undoes the 60dp icon size or the light-blue background. A view
     * first configured as PAYMENT_HISTORY and then reconfigured as OVERVIEW keeps both.
     */
    private fun bindPaymentHistory() {
        binding.textView.text =
            context.getString(R.string.collectionsbanner_paymenthistory_text).toHtml()
        val layoutParams = binding.icon.layoutParams
        layoutParams.height = dpToPx(context, 60)
        layoutParams.width = dpToPx(context, 60)
        binding.icon.layoutParams = layoutParams
        binding.container.background =
            ContextCompat.getDrawable(context, R.drawable.bg_lightblue_rounded)
    }

    enum class Type {
        OVERVIEW,
        PAYMENT_HISTORY
    }
}
