/*
 * Shows a tooltip icon; tapping it opens an alert titled with the prequalified text, and the alert
 * body comes from the client configuration's disclaimer lookup.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PrequalifiedTooltipBinding
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.DialogUtils

class PrequalifiedTooltipView : LinearLayout {
    private val binding by lazy { inflateBinding() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs during construction, and touching binding here forces the lazy inflation, so the layout
     * is attached as soon as the view exists.
     */
    init {
        setupClickListener()
    }

    private fun inflateBinding() = PrequalifiedTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setupClickListener() {
        binding.prequalifiedTooltipImageView.setOnClickListener {
            showTooltipDialog()
        }
    }

    private fun showTooltipDialog() {
        // Asks ClientConfigurationManager for disclaimer 115 and passes the bundled
        // prequalification tooltip string along with the id.
        val dialogBody = ClientConfigurationManager.getInstance(context).getDisclaimer(115, context.getString(R.string.prequalification_tooltip))
        DialogUtils.showAlert(context, dialogBody, context.getString(R.string.you_are_prequalified), false, false, false, context.getString(R.string.common_done))
    }
}
