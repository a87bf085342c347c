/*
 * Shows an advertiser disclosure in a bottom sheet, built from a BottomLinkItem that newInstance
 * stores as a serializable argument. onViewCreated reads that item back from the arguments, fills
 * both title views and renders the disclosure text with tappable links. It also hooks the dialog's
 * show event so the sheet opens fully expanded. The close image dismisses the fragment.
 */
package com.calravex.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.BottomsheetDisclosureBinding
import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.extensions.toContentDisplayedSpan
import com.calravex.util.overrideUrlSpan
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdvertiserDisclosureBottomSheet : BottomSheetDialogFragment() {

    /**
     * The binding property is backed by this delegate, so it must be assigned in onCreateView
     * before onViewCreated reads it.
     */
    private val bindingDelegate = ViewBindingDelegate<BottomsheetDisclosureBinding>(this)
    private var binding: BottomsheetDisclosureBinding by bindingDelegate

    private var bottomLinkItem: BottomLinkItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetDisclosureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show listener runs only once the dialog is on screen, when the sheet container
        // exists for expandBottomSheet to find; if dialog is null, no listener is set.
        dialog?.setOnShowListener { expandBottomSheet(it) }

        bottomLinkItem = arguments?.getSerializable(BUNDLE_KEY_ITEM) as BottomLinkItem

        bottomLinkItem?.let { bottomLinkItem ->
            binding.titleTextView.text = bottomLinkItem.advertiserDisclosureTitle
            binding.secondTitleTextView.text = bottomLinkItem.advertiserDisclosureTitle
            binding.messageTextView.run {
                // LinkMovementMethod makes the URL spans in the converted text respond to taps;
                // without it the links would display but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                text = bottomLinkItem.advertiserDisclosureText
                    .toContentDisplayedSpan(context)
                    .overrideUrlSpan(ContextCompat.getColor(context, R.color.text_link_default), true)
            }
        }

        binding.closeImageView.setOnClickListener { dismissDialog() }
    }

    private fun expandBottomSheet(dialog: DialogInterface) {
        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in; the !!
        // requires the dialog to hold that view, or this throws.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        // STATE_EXPANDED opens the sheet at full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    companion object Factory {
        private const val BUNDLE_KEY_ITEM = "BottomLinkItem"
        /**
         * The item travels in the arguments Bundle under BUNDLE_KEY_ITEM so it is kept with the
         * fragment; onViewCreated reads it back with the same key.
         */
        fun newInstance(item: BottomLinkItem): AdvertiserDisclosureBottomSheet {
            val fragment = AdvertiserDisclosureBottomSheet()
            fragment.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_ITEM, item)
            }
            return fragment
        }
    }
}
