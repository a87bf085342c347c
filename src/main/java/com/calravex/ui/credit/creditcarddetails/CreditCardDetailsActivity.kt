/*
 * Shows details for one credit card: start puts the card and a recently-viewed flag into the
 * launching Intent under string keys, and createFragment reads them back to build the hosted
 * fragment, so the keys in both places must stay identical.
 */
package com.calravex.ui.credit.creditcarddetails

import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.activities.BaseSingleFragmentActivity

class CreditCardDetailsActivity : BaseSingleFragmentActivity() {
    override fun createFragment(): CreditCardDetailsFragment {

        // Throws IllegalStateException when there are no extras or no card under the key.
        val creditCard = checkNotNull(intent.extras?.let { BundleCompat.getSerializable(it, "credit_card", CreditCard::class.java) }) {
            "Missing required param credit_card"
        }
        // A missing flag reads as false.
        val isRecentlyViewed = intent.getBooleanExtra("is_recently_viewed", false)
        return CreditCardDetailsFragment.newInstance(creditCard, isRecentlyViewed)
    }

    companion object {
        fun start(context: Context, creditCard: CreditCard, isRecentlyViewed: Boolean) {
            val starter = Intent(context, CreditCardDetailsActivity::class.java)
                .putExtra("credit_card", creditCard)
                .putExtra("is_recently_viewed", isRecentlyViewed)
            context.startActivity(starter)
        }
    }
}
