/*
 * Builds the personal loans screen list shown when jaldelin offers are empty, taking the loans
 * part from a PersonalLoanResponse. getFallbackItems adds a tab bar with JALDELIN selected, then a
 * no-offers header built from the lazily loaded pages content. After that come a title, the
 * response's loans mapped by the non-jaldelin use case, a text button and padding. It then appends
 * the credit card section from CreditCardOffersUseCase without that section's own tab bar and
 * header.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.ui.components.TabItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.pilltabbar.PillTabBarItem
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
import providers.StringProvider
import loan.LoanJaldeLinScreenContent
import javax.inject.Inject

/**
 * Builds the no-offers fallback: non-jaldelin loans first, then the credit card section.
 */
class NonJaldelinPersonalLoansFallbackUseCase @Inject constructor(
    private val nonPersonalLoansOffersUseCase: NonJaldelinPersonalLoansOffersUseCase,
    private val noOffersHeaderUseCase: DisclaimerSectionUseCase,
    private val creditCardOffersUseCase: CreditCardOffersUseCase,
    private val recommendTextUseCase: BoldTextItemMapper,
    private val stringProvider: StringProvider,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository
) {
    /**
     * Loaded once per instance on first use, and a null result is cached too. This class and
     * CreditCardOffersUseCase each cache their own copy.
     */
    val pages: LoanJaldeLinScreenContent? by lazy { personalLoansOffersRepository.getSessionCookie() }

    suspend fun getFallbackItems(response: PersonalLoanResponse): List<Any> {
        return buildList<Any> {
            // JALDELIN stays selected, since this list replaces that tab's empty result.
            add(PillTabBarItem(tabs, PersonalLoansOffersViewModel.Tab.JALDELIN.ordinal))
            addAll(
                noOffersHeaderUseCase.buildSection(
                    pages?.jaldeLinTab?.noOffers?.text.orEmpty()
                )
            )

            add(
                recommendTextUseCase.buildBoldTextItem(stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_non_jaldelin_loans_title))
            )

            // When the items list is empty, only the title and button frame this block.
            addAll(nonPersonalLoansOffersUseCase.toViewModels(response.items))
            add(
                TextButtonItem(
                    text = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_non_jaldelin_loans_cta),
                    textStyle = R.style.ScLatoBold14,
                    textColor = R.color.text_link_default,
                    moduleProperties = ModuleTrackingEvent.ModuleProperties("", 0, "")
                )
            )
            add(PaddingItem())

            // Passing false keeps a single tab bar and header in the combined list. The call
            // suspends while cards load on the IO dispatcher.
            addAll(creditCardOffersUseCase.getFallbackCreditCardsItems(false))
        }
    }

    /**
     * Mirrors CreditCardOffersUseCase.tabs and is rebuilt on each access. The tab bar above
     * selects by the JALDELIN ordinal, so this list must follow the Tab enum's order.
     */
    val tabs
        get() = listOf(
            TabItem(
                id = PersonalLoansOffersViewModel.Tab.JALDELIN,
                title = stringProvider.getString(PersonalLoansOffersViewModel.Tab.JALDELIN.title)
            ),
            TabItem(
                id = PersonalLoansOffersViewModel.Tab.NON_JALDELIN,
                title = stringProvider.getString(PersonalLoansOffersViewModel.Tab.NON_JALDELIN.title)
            )
        )
}
