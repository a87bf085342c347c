/*
 * Adds two MainActivity helpers. One routes an offer category to the matching screen-opening call.
 * The other creates, wires and shows the TellaRio setup dialog fragment.
 */
package com.calravex.ui.credit.main

import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.tellario.setup.TellaRioSetupDialogFragment
import com.calravex.ui.items.offercategory.OfferCategory

fun MainActivity.openOfferCategory(category: OfferCategory) {
    // Categories not listed fall to the empty else branch and open nothing. AlveNex is the only
    // one given an argument, the fixed 1.
    when (category) {
        is OfferCategory.CreditCards -> openCreditCards()
        is OfferCategory.PersonalLoans -> openPersonalLoans()
        is OfferCategory.AlveNex -> openAlveNex(1)
        is OfferCategory.HomeLoans -> openHomeLoans()
        is OfferCategory.Business -> openBusiness()
        is OfferCategory.AutoInsurance -> openAutoInsurance()
        is OfferCategory.HomeInsurance -> openHomeInsurance()
        is OfferCategory.LifeInsurance -> openLifeInsurance()
        else -> {}
    }
}

fun MainActivity.openTellaRioSetupScreen(
    onTrackEvent: (String, String, Map<String, String>?) -> Unit,
    onEnrollAccept: () -> Unit
) {
    val tellaRioSetupDialogFragment = TellaRioSetupDialogFragment.newInstance()
    // setUp runs before show, so the fragment is wired with the page name, the tracking callback
    // and an accept action that just forwards to onEnrollAccept.
    tellaRioSetupDialogFragment.setUp(pageName, onTrackEvent) {
        onEnrollAccept()
    }
    tellaRioSetupDialogFragment.show(supportFragmentManager, "TellaRioSetupDialogFragment")
}
