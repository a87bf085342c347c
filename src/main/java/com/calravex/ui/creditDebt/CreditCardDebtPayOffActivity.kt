/*
 * Opens a single-fragment screen for the credit card debt payoff view. start packs the as-of date,
 * the card list and the payoff data into an Intent. createFragment then unpacks them under the
 * same string keys and passes them to the fragment's factory.
 */
package com.calravex.ui.creditDebt

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.IntentCompat
import com.calravex.ui.activities.BaseSingleFragmentActivity
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard

@StabilityInferred(parameters = 0)
class CreditCardDebtPayOffActivity : BaseSingleFragmentActivity() {

    companion object {

        /**
         * Each key written here must match the key read in createFragment, or that value reads
         * back as null.
         */
        fun start(
            context: Context, asOfDate: String, creditCardList: ArrayList<CreditDebitPayOffCard>, creditCardDebtPayOffData: CreditCardDebtPayOffData
        ) {
            val intent = Intent(context, CreditCardDebtPayOffActivity::class.java).apply {
                putExtra("PARAM_AS_OF_DATE", asOfDate)
                putExtra("PARAM_CREDIT_CARD_LIST", creditCardList)
                putExtra("PARAM_CREDIT_CARD_DEBT_PAY_OFF_DATA", creditCardDebtPayOffData)
            }
            context.startActivity(intent)
        }
    }

    override fun createFragment(): CreditCardDebtPayOffFragment {

        // requireNotNull throws IllegalArgumentException when the date extra is missing; the other
        // two extras may arrive null and are passed on as they are.
        val asOfDate = requireNotNull(intent.getStringExtra("PARAM_AS_OF_DATE"))

        val creditCardDebtPayOffData = IntentCompat.getParcelableExtra(
            intent, "PARAM_CREDIT_CARD_DEBT_PAY_OFF_DATA", CreditCardDebtPayOffData::class.java
        )

        val creditCards = IntentCompat.getParcelableArrayListExtra(
            intent, "PARAM_CREDIT_CARD_LIST", CreditDebitPayOffCard::class.java
        )


        return CreditCardDebtPayOffFragment.newInstance(
            asOfDate, creditCardDebtPayOffData, creditCards
        )
    }
}
