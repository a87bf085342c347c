/*
 * Hosts LoanOfferDetailsFragment, built from the launch Intent's extras. start writes the required
 * details item and the recognized loans under one shared key. createFragment reads these extras
 * back and throws if the details item is absent. It then picks the fragment factory that matches
 * the loan's runtime type, or the details-only factory when no recognized loan is present.
 */
package com.calravex.ui.items.loanoffer

import android.content.Context
import android.content.Intent
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.activities.BaseSingleFragmentActivity as SingleFragmentActivity
import com.calravex.ui.activities.BaseSingleFragmentActivity

class LoanOfferDetailsActivity : BaseSingleFragmentActivity() {
    override fun createFragment(): LoanOfferDetailsFragment {
        // This exception fails activity creation, so any launcher must supply this extra, as start
        // does.
        val loanOfferDetailsItem = intent.getParcelableExtra<LoanOfferDetailsItem>("PARAM_LOAN_OFFER_DETAILS_ITEM")
            ?: throw IllegalArgumentException("Missing required param PARAM_LOAN_OFFER_DETAILS_ITEM")

        // All three casts read the same key, and as? gives null instead of throwing when the
        // stored object is another type.
        val personalLoanItem = intent.getSerializableExtra("PARAM_LOAN_OFFER_ITEM") as? PersonalLoan
        val autoLoanItem = intent.getSerializableExtra("PARAM_LOAN_OFFER_ITEM") as? AutoLoan
        val jaldelinPersonalLoan = intent.getSerializableExtra("PARAM_LOAN_OFFER_ITEM") as? JaldelinPersonalLoan

        return when {
            personalLoanItem != null -> LoanOfferDetailsFragment.newInstance(loanOfferDetailsItem, personalLoanItem)
            autoLoanItem != null -> LoanOfferDetailsFragment.newInstance(loanOfferDetailsItem, autoLoanItem)
            jaldelinPersonalLoan != null -> LoanOfferDetailsFragment.newInstance(loanOfferDetailsItem, jaldelinPersonalLoan)
            else -> LoanOfferDetailsFragment.newInstance(loanOfferDetailsItem)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, loanOfferDetailsItem: LoanOfferDetailsItem, vararg loans: Any) {
            val intent = Intent(
                context,
                LoanOfferDetailsActivity::class.java
            ).apply {
                putExtra("PARAM_LOAN_OFFER_DETAILS_ITEM", loanOfferDetailsItem)
                // Each recognized loan overwrites the same key, so only the last PersonalLoan,
                // AutoLoan or JaldelinPersonalLoan survives, and arguments of other types are
                // ignored.
                loans.forEach {
                    when (it) {
                        is PersonalLoan -> {
                            putExtra("PARAM_LOAN_OFFER_ITEM", it)
                        }
                        is AutoLoan -> {
                            putExtra("PARAM_LOAN_OFFER_ITEM", it)
                        }
                        is JaldelinPersonalLoan -> {
                            putExtra("PARAM_LOAN_OFFER_ITEM", it)
                        }
                    }
                }
            }
            context.startActivity(intent)
        }
    }

}
