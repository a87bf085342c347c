package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CreditFooterBinding
import com.calravex.R
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import java.util.Calendar

@StabilityInferred(parameters = 0)
class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CreditFooterBinding =
        CreditFooterBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: FooterViewClickListeners? = null

    var year: Int = Calendar.getInstance().get(Calendar.YEAR)
        set(value) {
            field = value
            // The year is passed as the format argument of goals_footer_text.
            binding.copyright.text = context.getString(R.string.goals_footer_text, value)
        }
    var showDivider: Boolean = true
        set(value) {
            field = value
            binding.divider.visibility = if (value) View.VISIBLE else View.GONE
        }
    var showCopyright: Boolean = true
        set(value) {
            field = value
            binding.copyright.visibility = if (value) View.VISIBLE else View.GONE
        }
    var showCreditData: Boolean = true
        set(value) {
            field = value
            binding.creditText.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * No attribute feeds showDisclosure or showDisclaimer, so only code changes them.
     */
    var showDisclosure: Boolean = true
        set(value) {
            field = value
            binding.editorialDisclosure.visibility = if (value) View.VISIBLE else View.GONE
        }
    var showDisclaimer: Boolean = true
        set(value) {
            field = value
            binding.providersTerms.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FooterView,
            0, 0
        )

        try {
            // Falls back to the current year. Each assignment here runs its setter, which updates
            // the view.
            year = ta.getInt(R.styleable.FooterView_yearFooter, Calendar.getInstance().get(Calendar.YEAR))
            showDivider = ta.getBoolean(R.styleable.FooterView_showDivider, true)
            showCopyright = ta.getBoolean(R.styleable.FooterView_showCopyright, true)
            showCreditData = ta.getBoolean(R.styleable.FooterView_showCreditData, true)
        } finally {
            ta.recycle()
        }

        updateViews()
    }

    private fun onEditorialDisclosureClicked() {
        // Sends 1 with EDITORIAL_DISCLOSURE, while providers' terms sends 0.
        listener?.onToolTipClicked(FooterClickType.EDITORIAL_DISCLOSURE, 1)
    }

    private fun onProvidersTermsClicked() {
        listener?.onToolTipClicked(FooterClickType.PROVIDERS_TERMS, 0)
    }

    private fun setClickListeners() {
        binding.providersTerms.setOnClickListener { onProvidersTermsViewClicked(it) }
        binding.editorialDisclosure.setOnClickListener { onEditorialDisclosureViewClicked(it) }
    }

    private fun onProvidersTermsViewClicked(view: View) {
        onProvidersTermsClicked()
    }

    private fun onEditorialDisclosureViewClicked(view: View) {
        onEditorialDisclosureClicked()
    }

    private fun updateViews() {
        binding.copyright
            .apply {
                visibility = if (showCopyright) View.VISIBLE else View.GONE
            }
            .text =
            context.getString(R.string.goals_footer_text, year)

        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        setClickListeners()
    }

    /**
     * Same effect as assigning listener directly. It replaces any earlier listener.
     */
    fun setFooterViewClickListener(footerViewClickListeners: FooterViewClickListeners) {
        listener = footerViewClickListeners
    }
}
