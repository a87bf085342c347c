/*
 * Shows each signed agreement as a row with its name, a formatted signed date, a view link and a
 * divider, and reports link taps through the callback given at construction. Rows read the backing
 * list by position on every bind, so the rows and the item count stay in step with that list.
 */
package com.calravex.ui.credit.croa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.sdk.model.API.Agreements
import com.calravex.sdk.model.ProfileSignedAgreement

internal class CROAAgreementsAdapter(
    private var profileSignedAgreement: ArrayList<ProfileSignedAgreement>,
    private var onViewClicked: (agreements: Agreements, agreement: ProfileSignedAgreement) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_profile_agreement, parent, false
        )
        return AgreementViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindAgreement(holder as AgreementViewHolder, position)
    }

    override fun getItemCount(): Int {
        return profileSignedAgreement.size
    }

    /**
     * Each row shows only the first Agreements entry of its item, and the same entry is handed to
     * the click callback. The divider is hidden on the last row only, so with three items index 2
     * gets GONE while indices 0 and 1 stay VISIBLE.
     */
    private fun bindAgreement(holder: AgreementViewHolder, index: Int) {
        val agreement = profileSignedAgreement[index].agreements[0]
        holder.agreementNameView.text = agreement.agreementName
        holder.signedDateView.text = holder.itemView.context.getString(
            R.string.signed_date,
            profileSignedAgreement[index].signedDate
        )
        holder.viewTextView.setOnClickListener { dispatchViewClick(agreement, index, it) }
        holder.dividerView.visibility = if (index == profileSignedAgreement.size - 1) View.GONE else View.VISIBLE
    }

    /**
     * Looks the item up again by index, so the callback receives both the tapped Agreements and
     * its full ProfileSignedAgreement.
     */
    private fun dispatchViewClick(agreements: Agreements, index: Int, view: View?) {
        onViewClicked(agreements, profileSignedAgreement[index])
    }

    internal class AgreementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val agreementNameView: TextView = view.findViewById(R.id.agreementName)
        val signedDateView: TextView = view.findViewById(R.id.agreementSignedDate)
        val viewTextView: TextView = view.findViewById(R.id.agreementViewTextView)
        val dividerView: View = view.findViewById(R.id.divider)
    }

}
