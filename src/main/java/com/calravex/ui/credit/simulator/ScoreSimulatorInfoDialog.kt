/*
 * Shows a dialog with a title and HTML body taken from a ScoreSimulatorCopy. Callers create it
 * through Factory.newInstance, which stores the copy in a plain field. The copy is not put into
 * the fragment arguments, so a dialog that the system recreates has no copy and closes itself in
 * onStart.
 */
package com.calravex.ui.credit.simulator

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.sdk.model.configuration.ScoreSimulatorCopy
import com.calravex.util.toHtml
import app.binding.ScoreSimulatorTooltipBinding

class ScoreSimulatorInfoDialog : DialogFragment() {

    /**
     * This is set only by Factory.setCopy. It is never written to a Bundle, so it is lost when the
     * fragment is recreated.
     */
    private lateinit var copy: ScoreSimulatorCopy
    private lateinit var binding: ScoreSimulatorTooltipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Width95Style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This removes the window title bar, so the only title shown is the one in the
            // inflated layout.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * The binding is kept here because onStart fills its views. onStart must not run before
     * onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScoreSimulatorTooltipBinding.inflate(inflater, container, false)
            .also { this.binding = it }.root

    override fun onStart() {
        super.onStart()

        // A dialog recreated by the system has no copy to show, so it is closed instead.
        if (!::copy.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        binding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // If the title is null, the text and visibility keep whatever the layout set.
        copy.title?.let {
            binding.title.text = it
            binding.title.isVisible = true
        }

        // The body string is converted with toHtml. If the body is null, the text is set to null.
        binding.body.text = copy.body?.toHtml()
    }

    companion object Factory {

        fun newInstance(copy: ScoreSimulatorCopy): ScoreSimulatorInfoDialog {
            return ScoreSimulatorInfoDialog().apply {
                this.setCopy(copy)
            }
        }

        /**
         * This is private to Factory, so newInstance is the only place that sets copy.
         */
        private fun ScoreSimulatorInfoDialog.setCopy(copy: ScoreSimulatorCopy) {
            this.copy = copy
        }
    }
}
