/*
 * Shows a scrollable credit-lock information screen with a close button, an expandable learn-more
 * section and a description containing a tappable phone number. onCreateView creates the binding
 * that every other method reads, so they can run only after it. onViewCreated then wires the click
 * listeners and builds the description. Tapping the number copies it to the clipboard, and the
 * close button finishes the host activity.
 */
package com.calravex.ui.credit.creditlock

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import app.binding.CreditLockLearnMoreBinding
import app.cashback.ClipboardUtils

class CreditLockInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CreditLockLearnMoreBinding

    private fun setupDescriptionText() {
        // A transparent highlight hides the tinted background that Android draws over a span while
        // it is pressed.
        binding.transunionDescriptionTextView.setHighlightColor(Color.TRANSPARENT)
        val descriptionText = getString(R.string.credit_lock_transunion_description)
        binding.transunionDescriptionTextView.text =
            descriptionText.addClickableText("833-806-1627", requireContext().getColor(R.color.text_link_default)) {
                dialPhone()
            }
        // Without LinkMovementMethod the TextView does not pass touches to clickable spans, so
        // tapping the number would do nothing.
        binding.transunionDescriptionTextView.movementMethod =
            android.text.method.LinkMovementMethod.getInstance()
    }

    private fun dialPhone() {
        // Copies the number to the clipboard instead of opening a dialer.
        ClipboardUtils.copyToClipboard(requireContext(), "833-806-1627")
    }

    private fun closeScreen(view: View) {
        // Finishes the whole host activity; if the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    private fun toggleLearnMore(view: View) {
        // The section's visibility is the only toggle state, and the icon follows it: a hidden
        // section is shown with a minus icon, and a shown one is hidden with a plus icon.
        if (binding.learnMoreTextView.isVisible) {
            binding.learnMoreTextView.setVisibility(View.GONE)
            binding.imagePlusMinus.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus)
            )
        } else {
            binding.learnMoreTextView.setVisibility(View.VISIBLE)
            binding.imagePlusMinus.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_minus)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = CreditLockLearnMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener { closeScreen(it) }
        binding.learnMoreLayout.setOnClickListener { toggleLearnMore(it) }

        setupDescriptionText()
    }

    companion object {

        fun newInstance(): CreditLockInfoFragment {
            return CreditLockInfoFragment()
        }
    }
}
