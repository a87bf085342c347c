/*
 * Builds the two states of the atomic direct deposit screen, processing and success, each as one
 * display item plus two disclaimers, with every text taken from the injected StringProvider. Both
 * disclaimer pairs reuse the same program terms and link strings and differ only in their lead
 * text.
 */
package com.calravex.ui.items.directdepositatomic

import com.calravex.R
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import providers.StringProvider

class DirectDepositAtomicStateDelegate(private val stringProvider: StringProvider) :
    IDirectDepositAtomicStateDelegate {

    /**
     * This is a custom getter, not a stored value. Every read fetches all six strings again and
     * returns a new item, so two reads give equal but distinct objects.
     */
    override val processingStateItem: DirectDepositAtomicStateItem
        get() = DirectDepositAtomicStateItem(
            image = R.drawable.art_directdeposit_processing,
            title = stringProvider.getString(R.string.atomic_dd_processing_title),
            subtitle = stringProvider.getString(R.string.atomic_dd_processing_subtitle),
            pointOne = stringProvider.getString(R.string.atomic_dd_processing_desc_one),
            pointTwo = stringProvider.getString(R.string.atomic_dd_processing_desc_two),
            pointThree = stringProvider.getString(R.string.atomic_dd_processing_desc_three),
            footerText = stringProvider.getString(R.string.atomic_dd_processing_footer)
        )

    override val successStateItem: DirectDepositAtomicStateItem
        get() = DirectDepositAtomicStateItem(
            image = R.drawable.art_directdeposit_success,
            title = stringProvider.getString(R.string.atomic_dd_success_title),
            subtitle = stringProvider.getString(R.string.atomic_dd_success_subtitle),
            pointOne = stringProvider.getString(R.string.atomic_dd_success_desc_one),
            pointTwo = stringProvider.getString(R.string.atomic_dd_success_desc_two),
            pointThree = stringProvider.getString(R.string.atomic_dd_success_desc_three),
            footerText = stringProvider.getString(R.string.atomic_dd_success_footer)
        )

    /**
     * Rebuilt on each read. The first disclaimer pairs its text with the cashback offer terms
     * string and the second with the device protection terms link. Both pass the full program
     * terms string as the middle argument.
     */
    override val processingTerms: List<Disclaimer>
        get() = listOf(
            Disclaimer(
                stringProvider.getString(R.string.atomic_dd_processing_disclaimer_one),
                stringProvider.getString(R.string.full_program_terms),
                stringProvider.getString(R.string.cashback_offer_terms)
            ),
            Disclaimer(
                stringProvider.getString(R.string.atomic_dd_processing_disclaimer_two),
                stringProvider.getString(R.string.full_program_terms),
                stringProvider.getString(R.string.device_protection_terms_link)
            )
        )

    /**
     * Same shape as processingTerms, with only each disclaimer's lead text switched to the success
     * strings.
     */
    override val successTerms: List<Disclaimer>
        get() = listOf(
            Disclaimer(
                stringProvider.getString(R.string.atomic_dd_success_disclaimer_one),
                stringProvider.getString(R.string.full_program_terms),
                stringProvider.getString(R.string.cashback_offer_terms)
            ),
            Disclaimer(
                stringProvider.getString(R.string.atomic_dd_success_disclaimer_two),
                stringProvider.getString(R.string.full_program_terms),
                stringProvider.getString(R.string.device_protection_terms_link)
            )
        )

}
