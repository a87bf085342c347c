/*
 * Fills a reported-on row by inserting the date into a localized string and showing the reporter's
 * logo beside it.
 */
package com.calravex.ui.items.reportedon

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ReportedOnBinding
import com.calravex.R

class ReportedOnViewHolder(parent: ViewGroup) : BaseItemViewHolder<ReportedOnItem>(parent, R.layout.item_reported_on) {
    override fun onBind(data: ReportedOnItem, pos: Int) {
        // A fresh binding is made on every bind rather than being cached.
        val binding = ReportedOnBinding.bind(itemView)
        binding.reportedOn.text = itemView.context.getString(R.string.notifications_reported_on, data.date) + " "
        binding.reporterImage.setImageResource(data.reporter.logoRes)
    }
}
