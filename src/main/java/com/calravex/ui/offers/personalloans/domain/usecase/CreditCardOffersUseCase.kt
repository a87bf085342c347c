/*
 * Turns balance-filtered credit cards into list items for the personal loans offers screen and
 * builds the credit card fallback section around them. getFallbackCreditCardsItems drives the
 * flow. It can first add the tab bar and a no-offers header built from the lazily loaded pages
 * content. It then adds a title, the cards from getCreditCardOffers, a text button, padding and a
 * footer. getCreditCardOffers fetches cards on the IO dispatcher and maps each one through
 * toCardDataItem, which pairs the mapper's view model with tracking properties.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.components.TabItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.pilltabbar.PillTabBarItem
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
import repository.CreditCardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import providers.StringProvider
import loan.LoanJaldeLinScreenContent
import app.creditcard.CreditCardItemFactory
import usecase.mapCreditCardItem
import javax.inject.Inject

class CreditCardOffersUseCase @Inject constructor(
    private val creditCardsRepository: CreditCardsRepository,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val mapper: CreditCardItemFactory,
    private val stringProvider: StringProvider,
    private val recommendTextUseCase: BoldTextItemMapper,
    private val noOffersHeaderUseCase: DisclaimerSectionUseCase
) {
    /**
     * Loaded on first access and cached for the life of this instance. A null result is cached
     * too, so the repository is not asked again.
     */
    val pages: LoanJaldeLinScreenContent? by lazy { personalLoansOffersRepository.getSessionCookie() }

    /**
     * Runs on Dispatchers.IO and returns an empty list when getOrNull yields null. Every card is
     * tagged with module "Personal Loans" and module index 0, and its position becomes the offer
     * index, so the third card gets offerIndex 2.
     */
    suspend fun getCreditCardOffers(): List<CreditCardDataItem> = withContext(Dispatchers.IO) {
        val offsets = creditCardsRepository.getCardsForFilter(CreditCardFilter.BALANCE).getOrNull()
        offsets?.mapIndexed { index, creditCard ->
            creditCard.toCardDataItem("Personal Loans", 0, index)
        }.orEmpty()
    }

    /**
     * The mapper builds the visual item, while the tracking properties copy the card's key, name,
     * approval-odds and interest-rank fields, with the vertical fixed to "Credit Card". The mapper
     * takes parentModule last, unlike this method's parameter order.
     */
    private fun CreditCard.toCardDataItem(
        parentModule: String,
        moduleIndex: Int,
        offerIndex: Int
    ): CreditCardDataItem {
        val card = mapper.mapCreditCardItem(this, moduleIndex, offerIndex, parentModule)
        return CreditCardDataItem(
            creditCard = this,
            viewModel = card,
            offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = offerIndex,
                moduleIndex = moduleIndex,
                moduleName = parentModule,
                productKey = productKey,
                cardName = name,
                approvalOdds = approvalOdds,
                approvalOddsSource = approvalOddsSource,
                observedApprovalOdds = observedApprovalOdds,
                initialApprovalOdds = initialApprovalOdds,
                initialApprovalOddsModelId = initialApprovalOddsModelId,
                initialApprovalOddsPredictedProbability = initialApprovalOddsPredictedProbability,
                vertical = "Credit Card",
                cciModelId = cciModelId,
                ccInterestRank = ccInterestRank,
                saved = savedCard
            ),
            // Offers on this screen can be saved (the view model saves them).
            isSavedCardEnabled = true
        )
    }

    /**
     * With withJaldelinTab false, the tab bar and no-offers header are left out so the section can
     * sit under another list. Title, button, padding and footer are always added, even when there
     * are no cards.
     */
    suspend fun getFallbackCreditCardsItems(withJaldelinTab: Boolean = true): List<Any> {
        return buildList<Any> {
            if (withJaldelinTab) {
                // The JALDELIN tab is shown as selected.
                add(PillTabBarItem(tabs, PersonalLoansOffersViewModel.Tab.JALDELIN.ordinal))
                // A null anywhere in the pages chain passes empty text, so the header section is
                // still built.
                addAll(
                    noOffersHeaderUseCase.buildSection(
                        pages?.jaldeLinTab?.noOffers?.text.orEmpty()
                    )
                )
            }

            add(recommendTextUseCase.buildBoldTextItem(stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_credit_cards_title)))
            add(PaddingItem())

            // Suspends while cards load on the IO dispatcher. When there are none, the title and
            // button still frame an empty gap.
            addAll(getCreditCardOffers())

            add(
                TextButtonItem(
                    text = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_credit_cards_cta),
                    textStyle = R.style.ScLatoBold14,
                    textColor = R.color.text_link_default,
                    moduleProperties = ModuleTrackingEvent.ModuleProperties("", 0, "")
                )
            )

            add(PaddingItem())
            add(FooterItem())
        }
    }

    /**
     * Rebuilt on every access, so strings are resolved each time. The selected tab is passed as
     * Tab.JALDELIN.ordinal, so keep this list in the Tab enum's order.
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
