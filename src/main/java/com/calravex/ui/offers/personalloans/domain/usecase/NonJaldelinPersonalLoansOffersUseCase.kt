/*
 * Builds the item list for the non-jaldelin personal loan offers tab and passes a few calls
 * straight through to the offers repository. getViewModels takes one emission of offers and writes
 * the income and amount caches. It then lays out, in order, a tab bar, header, input form,
 * disclaimer, either a zero state or a sort dropdown with sorted offer cards, a summary card and a
 * footer. Header and summary card text come from screen content loaded lazily once per instance,
 * with local strings or empty text where fields are missing. The nested comparators supply the
 * name and rating orders that the sort dropdown selects.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.dropdown.DropDownItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.pilltabbar.PillTabBarItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.offers.personalloans.domain.model.NonJaldelinOffersSortOrder
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem
import com.calravex.ui.views.personalloan.toOfferCardItem
import kotlinx.coroutines.flow.first
import loan.Bullet
import loan.LoanJaldeLinScreenContent
import providers.StringProvider
import personalloan.NonJaldelinInputFormItem
import personalloan.PLOffersHeaderItem
import personalloan.PLOffersInfoItem
import personalloan.ZeroStateItem
import javax.inject.Inject

class NonJaldelinPersonalLoansOffersUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val personalLoansOffersUseCase: PersonalLoansOffersUseCase
) {

    /**
     * Evaluated on the first getSummary call and then held for the life of this instance, even
     * when the result is null, so later repository changes are not seen.
     */
    private val offersLazy: Lazy<LoanJaldeLinScreenContent?> = lazy { fetchSummary() }

    // Adapter that maps Bullet.icon -> local drawables just for non-jaldelin widget
    private fun mapIconResources(list: List<Bullet>?): Map<Int, String> =
        list?.associate {
            // Unknown or null icon names fall back to ic_lightning. The drawable id is the map
            // key, so bullets that resolve to the same drawable collapse and only the last one's
            // html remains; a null list yields an empty map.
            val res = when (it.icon) {
                stringProvider.getString(R.string.bank_icon) -> R.drawable.ic_bank
                stringProvider.getString(R.string.clock_icon) -> R.drawable.ic_clock
                stringProvider.getString(R.string.lightning_icon) -> R.drawable.ic_lightning
                else -> R.drawable.ic_lightning
            }
            res to it.html
        } ?: emptyMap()

    // Header for NO jaldelin tab
    private fun buildHeader(): PLOffersHeaderItem =
        PLOffersHeaderItem(
            iconRes = R.drawable.ic_art_other,
            title = getSummary()?.jaldeLinTab?.let { it.header }
                ?: stringProvider.getString(R.string.pl_offers_header_title),
            subtitle = getSummary()?.jaldeLinTab?.let { it.subCopy }
                ?: stringProvider.getString(R.string.pl_offers_header_subtitle)
        )

    // Non-jaldelin info card
    private fun buildSummaryCard(): PLOffersInfoItem =
        PLOffersInfoItem(
            header = getSummary()?.noJaldeLinTab?.footer?.description ?: "",
            bullets = mapIconResources(
                getSummary()?.noJaldeLinTab?.footer?.bullets
            ),
            subCopy = getSummary()?.noJaldeLinTab?.footer?.disclaimer ?: "",
            showCta = true
        )

    private fun fetchSummary(): LoanJaldeLinScreenContent? {
        // Returned unchanged; this result is the single value that offersLazy caches.
        val internalWebClient = personalLoansOffersRepository.getSessionCookie()
        return internalWebClient
    }

    suspend fun getOffersPage(page: Int, income: Int) =
        personalLoansOffersRepository.fetchNonPrequalifiedLoanOffers(page, income)

    fun getIncomeDisclaimer() = clientConfigurationManager.getDisclaimer(
        116,
        stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_body)
    )

    fun getSummary() = offersLazy.value

    /**
     * getViewModels updates this cache through setCachedIncome with income ?: 0 before it builds
     * its items.
     */
    fun getTotalOffers() =
        personalLoansOffersRepository.getCachedIncome()

    fun getOffersCount() =
        personalLoansOffersRepository.getCachedCount()

    /**
     * A null list gives no cards. Positions are 1-based, so the third offer is passed 3; the
     * category text and the 0 are the same for every card.
     */
    fun toViewModels(domain: List<PersonalLoan>?): List<PersonalLoanOfferCardItem> =
        (domain ?: emptyList()).mapIndexed { index, d ->
            d.toOfferCardItem(
                stringProvider,
                "Personal Loans",
                0,
                index + 1
            )
        }

    /**
     * Only the first emission of the repository flow is used, and the call suspends until it
     * arrives; first() throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun getNonJaldelinPersonalLoansOffers(offset: Int, limit: Int): PersonalLoanResponse? =
        personalLoansOffersRepository.getNonJaldelinPersonalLoansOffers(offset, limit).first()

    /**
     * The tab bar matches the one in getViewModels, so the non-jaldelin tab stays selected while
     * placeholders show.
     */
    fun getLoadingItems(): List<Any> = mutableListOf(
        PillTabBarItem(
            tabIds = personalLoansOffersUseCase.tabs,
            selectedPosition = PersonalLoansOffersViewModel.Tab.NON_JALDELIN.ordinal
        ),
        TitleSubtitleDescriptionPlaceholderItem(),
        TitleSubtitleDescriptionPlaceholderItem(),
        TitleSubtitleDescriptionPlaceholderItem()
    )

    suspend fun getViewModels(
        income: Int?,
        retries: Int,
        sort: NonJaldelinOffersSortOrder
    ): List<Any> {
        // income ?: 0 is sent as the offset and retries as the limit, so income null with retries
        // 5 gives offset 0 and limit 5.
        val response = getNonJaldelinPersonalLoansOffers(
            offset = income ?: 0,
            limit = retries
        )
        // The caches are written only after the fetch returns, so a fetch that throws leaves the
        // previous cached values in place.
        personalLoansOffersRepository.setCachedIncome(income ?: 0)
        personalLoansOffersRepository.setCachedOffersCount(retries)

        val items: MutableList<Any> = mutableListOf()
        items.add(
            PillTabBarItem(
                tabIds = personalLoansOffersUseCase.tabs,
                selectedPosition = PersonalLoansOffersViewModel.Tab.NON_JALDELIN.ordinal
            )
        )
        items.add(buildHeader())
        // The amount selector runs from 500 to 50000 in steps of 500, which gives 100 positions,
        // and starts at retries; annualIncome keeps the raw income, which may be null.
        items.add(
            NonJaldelinInputFormItem(
                selectedAmount = retries,
                minValue = 500,
                maxValue = 50000,
                loanAmount = LoanAmountPresets.getLoanAmounts(),
                annualIncome = income,
                stepSize = 500
            )
        )
        items.add(partnerDisclaimerDelegate.getDisclaimerItem())
        // The zero state appears only for a non-null response whose items list is empty. A null
        // response or a null items list takes the else branch and shows the sort dropdown with no
        // cards.
        if (response?.items?.isEmpty() == true) {
            items.add(
                ZeroStateItem(
                    title = stringProvider.getString(
                        R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_zero_state_title
                    ),
                    description = stringProvider.getString(
                        R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_zero_state_description
                    )
                )
            )
        } else {
            // associate keeps the enum's declaration order, so the dropdown lists the sort options
            // in that order with the current sort preselected.
            items.add(
                DropDownItem(
                    title = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_sort),
                    items = NonJaldelinOffersSortOrder.entries.associate<NonJaldelinOffersSortOrder, Any, String> {
                        it to stringProvider.getString(
                            it.titleRes
                        )
                    },
                    selectedItem = sort
                )
            )
            val cards = toViewModels(
                response?.items
            )
            // sortedWith is stable and returns a new list. compareValues puts null before any
            // value, so null names or ratings come first in the ascending orders and last in the
            // descending ones.
            items.addAll(
                when (sort) {
                    NonJaldelinOffersSortOrder.ALPHABETICAL_ASCENDING -> cards.sortedWith(
                        NameAscendingComparator()
                    )

                    NonJaldelinOffersSortOrder.ALPHABETICAL_DESCENDING -> cards.sortedWith(
                        NameDescendingComparator()
                    )

                    // Equal ratings fall back to ascending name, the same tie-break that
                    // RATING_DESCENDING uses below.
                    NonJaldelinOffersSortOrder.RATING_ASCENDING -> cards.sortedWith(
                        compareBy<PersonalLoanOfferCardItem>({ it.ratingOf() }, { it.nameOf() })
                    )

                    // Highest rating comes first and ties go by ascending name, so ratings 4.5 B,
                    // 4.5 A, 3.0 C come out as A, B, C.
                    NonJaldelinOffersSortOrder.RATING_DESCENDING -> cards.sortedWith(
                        ThenByNameComparator(RatingDescendingComparator())
                    )
                }
            )
        }
        items.add(buildSummaryCard())
        items.add(FooterItem())
        return items
    }

    /**
     * These helpers serve only as the key selectors for RATING_ASCENDING.
     */
    private fun PersonalLoanOfferCardItem.ratingOf() = offer.reviewRating
    private fun PersonalLoanOfferCardItem.nameOf() = offer.name

    class NameAscendingComparator : java.util.Comparator<PersonalLoanOfferCardItem> {
        override fun compare(o1: PersonalLoanOfferCardItem, o2: PersonalLoanOfferCardItem): Int {
            return compareValues(o1.offer.name, o2.offer.name)
        }
    }

    /**
     * Swapping the arguments instead of negating the result makes this the exact reverse of
     * NameAscendingComparator, null names included.
     */
    class NameDescendingComparator : java.util.Comparator<PersonalLoanOfferCardItem> {
        override fun compare(o1: PersonalLoanOfferCardItem, o2: PersonalLoanOfferCardItem): Int {
            return compareValues(o2.offer.name, o1.offer.name)
        }
    }

    /**
     * Reverses the rating order by swapping the arguments; on its own it returns 0 for equal
     * ratings, which ThenByNameComparator then resolves.
     */
    class RatingDescendingComparator : java.util.Comparator<PersonalLoanOfferCardItem> {
        override fun compare(o1: PersonalLoanOfferCardItem, o2: PersonalLoanOfferCardItem): Int {
            return compareValues(o2.offer.reviewRating, o1.offer.reviewRating)
        }
    }

    /**
     * Wraps any comparator and compares names in ascending order only when the wrapped comparator
     * reports a tie.
     */
    class ThenByNameComparator(private val comparator: java.util.Comparator<PersonalLoanOfferCardItem>) :
        java.util.Comparator<PersonalLoanOfferCardItem> {
        override fun compare(o1: PersonalLoanOfferCardItem, o2: PersonalLoanOfferCardItem): Int {
            val primary = comparator.compare(o1, o2)
            if (primary != 0) return primary
            return compareValues(o1.offer.name, o2.offer.name)
        }
    }
}
