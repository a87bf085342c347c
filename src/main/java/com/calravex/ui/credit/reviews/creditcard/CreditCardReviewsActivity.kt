/*
 * Hosts the reviews list for a single credit card. onCreate sets the layout and toolbar, then
 * places an OfferReviewsFragment built from the card passed in the intent into the container.
 */
package com.calravex.ui.credit.reviews.creditcard

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.reviews.OfferReviewsFragment

@StabilityInferred(parameters = 0)
class CreditCardReviewsActivity : CalraVexActivity() {

    override fun isContainerActivity() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card_reviews)

        setUpToolbar()

        // Runs on every onCreate, including recreation, so any restored fragment is replaced by a
        // new one.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainerLayout,
            OfferReviewsFragment.newInstance(intent.getSerializableExtra("param_credit_card") as CreditCard),
        ).commit()
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        title = getString(R.string.reviews_title)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as back. Other items
        // go to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
