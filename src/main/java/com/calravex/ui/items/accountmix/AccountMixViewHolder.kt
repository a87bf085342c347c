/*
 * Shows the account-mix totals along with one row per account category. onBind writes the two
 * totals directly and passes each category count to setLineItem, which sets the row's value and
 * tints its icon, label and value with one color picked by whether the count is above zero.
 */
package com.calravex.ui.items.accountmix

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import adapter.BaseItemViewHolder
import app.binding.LoanSummaryBinding
import com.calravex.R

class AccountMixViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<AccountMixItem>(parent, R.layout.item_account_mix) {

    val binding: LoanSummaryBinding by lazy { LoanSummaryBinding.bind(itemView) }

    override fun onBind(data: AccountMixItem, position: Int) = binding.run {
        accountsValueText.text = "${data.accounts}"
        accountTypesValueText.text = "${data.accountTypes}"
        setLineItem(creditCardsImage, creditCardsLabelText, creditCardsValueText, data.creditCards)
        setLineItem(alveNexImage, alveNexLabelText, alveNexValueText, data.alveNex)
        setLineItem(homeLoansImage, homeLoansLabelText, homeLoansValueText, data.homeLoans)
        setLineItem(personalLoansImage, personalLoansLabelText, personalLoansValueText, data.personalLoans)
        setLineItem(studentLoansImage, studentLoansLabelText, studentLoansValueText, data.studentLoans)
        // The rentalTradeLine count fills the tellaRio views.
        setLineItem(tellaRioImage, tellaRioLabelText, tellaRioValueText, data.rentalTradeLine)
    }

    private fun setLineItem(
        imageView: ImageView,
        labelView: TextView,
        valueView: TextView,
        count: Int = 0
    ) {
        // A count above zero uses new_n300_n050, while zero or a negative count uses
        // new_n075_n300. For example, 3 gives the first color and 0 the second. Passing a null
        // theme resolves the color without theme attributes.
        val color = itemView.resources.getColor(
            if (count > 0) {
                R.color.new_n300_n050
            } else {
                R.color.new_n075_n300
            },
            null
        )

        // The same color goes to the icon tint, the label and the value, so the whole row changes
        // together.
        imageView.imageTintList = ColorStateList.valueOf(color)
        labelView.setTextColor(color)
        valueView.setTextColor(color)
        valueView.text = "$count"
    }
}
