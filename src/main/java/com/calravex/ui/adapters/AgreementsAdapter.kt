package com.calravex.ui.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.sdk.model.API.Agreements
import com.calravex.sdk.model.User

/**
 * One row per CROA agreement: a checkbox showing isAgreementChecked and the agreement's text (its
 * name when it has none). A checkbox change goes to onAgreementChecked with the new state and the
 * row position. currentUser is the member signing; the rows show nothing of it.
 */
class AgreementsAdapter(
    private val agreements: List<Agreements>,
    private val onAgreementChecked: (Boolean, Int) -> Unit,
    private val currentUser: User
) : RecyclerView.Adapter<AgreementsAdapter.AgreementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder =
        AgreementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_croa_agreement, parent, false))

    override fun getItemCount(): Int = agreements.size

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) {
        val agreement = agreements[position]
        holder.textView.text = HtmlCompat.fromHtml(
            agreement.agreementText.ifEmpty { agreement.agreementName },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        holder.textView.movementMethod = LinkMovementMethod.getInstance()
        // The old listener is dropped first, so setting the bound state reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = agreement.isAgreementChecked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onAgreementChecked(isChecked, holder.bindingAdapterPosition)
        }
    }

    class AgreementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.agreementCheckBox)
        val textView: TextView = view.findViewById(R.id.agreementTextView)
    }
}
