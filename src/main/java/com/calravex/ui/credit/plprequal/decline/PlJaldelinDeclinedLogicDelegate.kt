/*
 * showHeader fetches five results from the interactor on the IO dispatcher and asks the resolver
 * which offer to recommend. It then appends that offer's six items after the header and hands the
 * whole list to the view through executeWhen. The chosen offer is kept in selectedOffer, which
 * showActionButton later reports to the view, so that call sees null until showHeader's coroutine
 * has resolved an offer. Most other callbacks only pass their item or text on to the view through
 * executeIf. Each offer builder uses the same order: disclaimer, lightbulb image, recommendation
 * label, offer header, offer card and a link-style button.
 */
package com.calravex.ui.credit.plprequal.decline

import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.SelfLenderProvider
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.pldeclinedheader.PlDeclinedHeaderItem
import com.calravex.ui.items.selflender.SelfLenderItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.views.DebtReliefCardView
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import providers.StringProvider

/**
 * Builds the item list for the personal loan jaldelin declined screen and passes card callbacks to
 * the view. Only showHeader uses executeWhen; every other view call uses executeIf.
 */
class PlJaldelinDeclinedLogicDelegate(
    private val executeIf: ((PlJaldelinDeclinedView) -> Unit) -> Unit,
    private val executeWhen: ((PlJaldelinDeclinedView) -> Unit) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatchersProvider,
    private val stringProvider: StringProvider,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    private val interactor: PlJaldelinDeclinedActions,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    private val selfLenderCopyProvider: SelfLenderProvider
) : PlJaldelinDeclineCardsView {

    /**
     * Picks the single offer to recommend from the four fetched inputs; getOffer is the only
     * caller.
     */
    private val offerResolver = PlJaldelinDeclinedOfferResolver()
    /**
     * Written from the IO coroutine in getOfferItems and read by showActionButton; it stays null
     * when no offer was resolved or showHeader has not finished yet.
     */
    private var selectedOffer: PlJaldelinDeclinedOffer? = null

    override fun showHeader() {
        coroutineScope.launch(dispatcherProvider.io()) {
            // An unavailable result gives an empty header text instead of dropping the header
            // item, so the list always starts with exactly one PlDeclinedHeaderItem.
            val headerText = interactor.onLearnMore().getOrNull().orEmpty()
            // A var because offer items may be appended below; List<Any> lets header, text, image,
            // card and button items share one list.
            var items = listOf<Any>(
                PlDeclinedHeaderItem(text = headerText)
            )

            // Each offer source is fetched in turn and becomes null if unavailable; the resolver
            // gets all four, including dorbeRa, which none of the builders below use.
            val dorbeRa = interactor.onContinue().getOrNull()
            val creditRepair = interactor.onRetry().getOrNull()
            val personalLoan = interactor.onCallClicked().getOrNull()
            val debtRelief = interactor.onDismiss().getOrNull()

            val offerItems = getOfferItems(
                dorbeRa,
                creditRepair,
                personalLoan,
                debtRelief)
            // Null offer items leave the list with only the header. Example: a resolved SELF offer
            // adds six items, so the view receives seven.
            offerItems?.let { items = items + it }

            // The only use of executeWhen; the list was built on the IO dispatcher and is handed
            // to the view here.
            executeWhen {
                it.showItems(items)
            }
        }
    }

    private suspend fun getOfferItems(
        dorbeRa: DorbeRa?,
        creditRepair: CreditRepair?,
        personalLoan: PersonalLoan?,
        debtRelief: DebtRelief?
    ): List<Any>? {

        // Stored before the items are built, so showActionButton reports the same offer that this
        // list shows.
        selectedOffer = getOffer(dorbeRa, creditRepair, personalLoan, debtRelief)

        // If the resolver picks an offer whose data is null, let yields null and no offer items
        // are added. Example: LEX_LAW with a null creditRepair gives a header-only list.
        return when (selectedOffer) {
            PlJaldelinDeclinedOffer.LEX_LAW -> {
                creditRepair?.let { buildLexingtonLawItems(it) }
            }
            PlJaldelinDeclinedOffer.SELF -> {
                personalLoan?.let { buildSelfLenderItems(it) }
            }
            PlJaldelinDeclinedOffer.CLEAR_ONE -> {
                debtRelief?.let { buildClearOneItems(it) }
            }
            null -> null
        }
    }

    /**
     * Shows the view's loading state rather than adding a footer item.
     */
    override fun showFooter() {
        executeIf {
            it.showLoading()
        }
    }

    override fun showDorviRelCard(item: LexingtonLawItem) {
        executeIf {
            it.showDorviRelItem(item)
        }
    }

    /**
     * Only text and cta reach the view; the item itself is not passed on.
     */
    override fun showDorviRelDetails(item: LexingtonLawItem, text: String, cta: String?) {
        executeIf {
            it.showTitle(text, cta)
        }
    }

    override fun showSelfLenderCard(item: SelfLenderItem) {
        executeIf {
            it.showSelfLenderItem(item)
        }
    }

    override fun showSelfLenderDetails(item: SelfLenderItem) {
    }

    override fun showDebtReliefCard(item: DebtReliefItem) {
        executeIf {
            it.showDebtReliefItem(item)
        }
    }

    override fun showDebtReliefDetails(item: DebtReliefItem) {
    }

    /**
     * The button item is not passed on; the view receives selectedOffer, which is null if
     * showHeader has not resolved an offer yet.
     */
    override fun showActionButton(item: ButtonItem) {
        executeIf {
            it.showOffer(selectedOffer)
        }
    }

    /**
     * Builds the six-item SELF list. The card's copy comes from selfLenderCopyProvider, its
     * bullets are copied into a new mutable list, and it carries the loan.
     */
    private fun buildSelfLenderItems(personalLoan: PersonalLoan): List<Any> {
        val titleCopy = selfLenderCopyProvider.getSelfLenderCopy()
        return listOf(
            partnerDisclaimerDelegate.getDisclaimerItem(),
            ImageItem(
                drawableRes = R.drawable.ic_lightbulb,
                scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
            ),
            buildRecommendationHeader(),
            buildHeaderItem(R.string.pl_decline_self_lender_header),
            SelfLenderItem(
                logoUrl = selfLenderCopyProvider.getSelfLenderTitle(),
                bullets = titleCopy.bullets.toMutableList(),
                applyNowCta = titleCopy.ctaTitle,
                moreInfoCta = titleCopy.sectionTitle,
                moreInfoBody = titleCopy.expandedSectionText,
                loan =  personalLoan,
            ),
            ButtonItem(
                text = stringProvider.getString(R.string.pl_decline_see_actions_cta),
                textStyle = R.style.CreditLinkButton,
                null,
            )
        )
    }

    /**
     * Builds the six-item LEX_LAW list. The card carries fixed tracking data, module index 0 and
     * offer index 1, with the partner taken from creditRepair.partnerCode.
     */
    private fun buildLexingtonLawItems(creditRepair: CreditRepair): List<Any> {
        return listOf(
            partnerDisclaimerDelegate.getDisclaimerItem(),
            ImageItem(
                drawableRes = R.drawable.ic_lightbulb,
                scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
            ),
            buildRecommendationHeader(),
            buildHeaderItem(R.string.pl_decline_lexington_law_header),
            LexingtonLawItem(
                creditRepair = creditRepair,
                bullets = lexingtonLawUseCase.getOfferBullets(),
                location = LexingtonLawCopy.LOCATION_PL_DECLINE_EXPERIENCE_VARIATION,
                moduleProperties = ModuleTrackingEvent.ModuleProperties(
                    moduleName = "Credit Repair",
                    moduleIndex = 0,
                    vertical = "",
                ),
                offerProperties = listOf(
                    OfferTrackingEvent.OfferProperties(
                        offerIndex = 1,
                        moduleIndex = 0,
                        moduleName = "Action Credit Repair DorviRel",
                        partner = creditRepair.partnerCode,
                        vertical = "Credit Repair",
                        offerName = "Credit Repair",
                    )
                )
            ),
            ButtonItem(
                text = stringProvider.getString(R.string.pl_decline_see_actions_cta),
                textStyle = R.style.CreditLinkButton,
            )
        )
    }

    /**
     * Builds the six-item CLEAR_ONE list. Unlike the other two builders, its button uses the
     * overview CTA text, and the card is set to CLEAR_ONE mode.
     */
    private fun buildClearOneItems(debtRelief: DebtRelief): List<Any> {
        return listOf(
            partnerDisclaimerDelegate.getDisclaimerItem(),
            ImageItem(
                drawableRes = R.drawable.ic_lightbulb,
                scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
            ),
            buildRecommendationHeader(),
            buildHeaderItem(R.string.pl_decline_clear_one_header),
            DebtReliefItem(
                debtReliefType = DebtReliefCardView.Mode.CLEAR_ONE,
                debtRelief = debtRelief
            ),
            ButtonItem(
                text = stringProvider.getString(R.string.pl_decline_navigate_overview_cta),
                textStyle = R.style.CreditLinkButton,
            )
        )
    }

    /**
     * The small label shown above every offer header; it uses the same gray as buildHeaderItem but
     * the Bold14 style instead of Bold20.
     */
    private fun buildRecommendationHeader(): TextItem {
        return TextItem(
            text = stringProvider.getString(R.string.our_recommendation),
            style = R.style.ScLatoBold14,
            textColorResId = R.color.gray_text_label
        )
    }

    private fun buildHeaderItem(@StringRes headerTextRes: Int): TextItem {
        return TextItem(
            text = stringProvider.getString(headerTextRes),
            style = R.style.ScLatoBold20,
            textColorResId = R.color.gray_text_label
        )
    }

    /**
     * Passes all four inputs to the resolver; getOfferItems calls it and stores the result in
     * selectedOffer.
     */
    suspend fun getOffer(
        dorbeRa: DorbeRa?,
        creditRepair: CreditRepair?,
        personalLoan: PersonalLoan?,
        debtRelief: DebtRelief?
    )
        = offerResolver.getDeclinedOffer(dorbeRa, creditRepair, personalLoan, debtRelief)

    override fun onVisibleToUser() {
        // do nothing;
    }
}
