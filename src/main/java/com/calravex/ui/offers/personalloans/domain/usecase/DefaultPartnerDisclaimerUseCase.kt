package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import providers.StringProvider
import javax.inject.Inject

class DefaultPartnerDisclaimerUseCase @Inject constructor(
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val stringProvider: StringProvider
) {
    fun getDisclaimerItem(): PartnerDisclaimerItem {
        // The cached description falls back to the local disclosure message; a null result becomes
        // an empty string. The text is never bold here.
        return PartnerDisclaimerItem(
            text = stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            linkText = stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            tooltipText = personalLoansOffersRepository.getCachedString(
                0,
                stringProvider.getString(R.string.credit_advertiser_disclosure_message)
            ) ?: "",
            isTextBold = false
        )
    }
}
