/*
 * Builds the footer text by inserting the support number from resources into the call string.
 */
package com.calravex.ui.items.creditreport.crfooter

import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R

/**
 * Shows the customer support number; a tap hands the number to onCallClick.
 */
class CRFooterViewHolder(
    parent: ViewGroup,
    private val onCallClick: (String) -> Unit
) : BaseItemViewHolder<CRFooterItem>(parent, R.layout.item_creditreport_footer) {

    private val footerText: TextView = itemView.findViewById(R.id.creditReportFooterText)

    override fun onBind(data: CRFooterItem, position: Int) {
        val phoneNumber = context.getString(R.string.customersupport_phonenumber)
        footerText.text = context.getString(R.string.creditreport_footer_call, phoneNumber)
        // The callback gets the same number string that appears in the text, so both come from one
        // resource.
        footerText.setOnClickListener { onCallClick(phoneNumber) }
    }
}
