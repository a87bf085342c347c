package com.calravex.ui.items.creditreport.crrowitem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A purchased report: its date and bureau count. Tapping the row opens the report; the JSON link,
 * shown only when a JSON version exists, opens that instead. Both get the report id.
 */
class CRRowViewHolder(
    parent: ViewGroup,
    private val onClick: (Int) -> Unit,
    private val onJsonClick: (Int) -> Unit
) : BaseItemViewHolder<CRRowItem>(parent, R.layout.item_creditreport_row) {

    private val dateText: TextView = itemView.findViewById(R.id.creditReportDateTextView)
    private val sourceText: TextView = itemView.findViewById(R.id.creditReportSourceTextView)
    private val jsonLink: TextView = itemView.findViewById(R.id.creditReportJsonLink)

    override fun onBind(data: CRRowItem, position: Int) {
        dateText.text = SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(data.report.createDate)
        sourceText.text = data.report.getFormattedGroupType()
        itemView.setOnClickListener { onClick(data.id) }
        jsonLink.visibility = if (data.jsonVersionAvailable) View.VISIBLE else View.GONE
        jsonLink.setOnClickListener { onJsonClick(data.id) }
    }
}
