/*
 * Presenter for an auto purchase offer screen. On first attach it loads a rate on the IO
 * dispatcher, turns it into an ordered list of screen items and hands that list to the view. Click
 * handlers record a ClickEvent2 tagged with loanType and then either call the view directly or go
 * through loadWebLink. loadWebLink shows a loading state, fetches a partner link in the
 * background, and then opens the returned partnerUrl or reports an error. View work always goes
 * through the inherited executeWhen. carvanaItem is state shared between list building and the
 * apply button's URL.
 */
package com.calravex.ui.presenters.alvenex.autocarvana

import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.CreditScoreDataSource
import com.calravex.creditbase.domain.CreditScoreUtil
import com.calravex.sdk.model.CarvanaCopy
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.autocarvana.CarvanaItem
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.chevronitem.ShadowWithChevronItem
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.iconnedinfoline.IconnedInfoLineItem
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipHighItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidItem
import com.calravex.util.isNullOrEmptyWithDefault
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import alvenex.AlveNexOfferRepository
import providers.StringProvider
import analytics.AnalyticsComposer

class AutoCarvanaPresenter(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val carvanaRepository: AlveNexOfferRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val configurationManager: ClientConfigurationManager,
    private val creditScoreDataSource: CreditScoreDataSource
) : BasePresenter<AutoCarvanaView>() {
    companion object {
        /**
         * Together with LOW_SCORE_ITEM_2, this splits credit scores into bands. Scores from 550
         * through 640 inclusive form the lower band, and scores above 640 form the upper band.
         * Scores below 550 get no tip item.
         */
        private const val SCORE_FOR_ITEMS = 640
        private const val LOW_SCORE_ITEM_2 = 550
    }

    /**
     * Never reassigned here. It is sent as the last argument of every ClickEvent2 this presenter
     * tracks.
     */
    private var loanType = "Auto Loan"
    /**
     * Reassigned on every buildRateItems call. Reading it before the first successful rate load
     * throws, because it is lateinit.
     */
    lateinit var carvanaItem : CarvanaItem
    override fun onAttachFirst(view: AutoCarvanaView) {
        super.onAttachFirst(view)
        // The rate is requested only on the first attach, so later attaches do not trigger another
        // load.
        getPurchasePage()
    }

    private fun getPurchasePage() {
        coroutineScope.launch(dispatchersProvider.io()) {

            carvanaRepository.findAlveNexRate().onSuccess {
                // The success value may be null. The elvis return skips showRate in that case, so
                // a null rate leaves the screen as it is.
                executeWhen { view ->
                    showRate(it ?: return@executeWhen, view)
                }
            }.onFailure { throwable ->
                executeWhen { view ->
                    showRateError(throwable, view)
                }
            }
        }
    }

    private fun showRateError(it: Throwable, view: AutoCarvanaView) {
        // Only a CalraVexException carrying a server error produces a message. Any other
        // failure leaves the screen unchanged.
        val message = (it as? CalraVexException)?.serverError

        message?.run {
            view.showError(
                this,
                configurationManager.getErrorRequest(
                    3,
                    stringProvider.getString(R.string.server_default_load_offers)
                )
            )
        }
    }

    private fun showRate(rate: CarvanaCopy.Rate, view: AutoCarvanaView) {
        val items = buildRateItems(rate)

        view.showItems(items)
    }

    /**
     * The list is typed Any? so that items rejected by takeIf become nulls, and filterNotNull
     * removes them at the end. The order is: optional tip, optional spacer, offer header, offer
     * card, benefits header, four benefit lines, apply button, spacer, purchase header, shop row,
     * bottom spacer. Every label passes a value from getAlveNexCarvana() and a string resource to
     * isNullOrEmptyWithDefault.
     */
    private fun buildRateItems(rate: CarvanaCopy.Rate): List<Any> {
        val items = mutableListOf<Any?>()
        val loan = rate.loan
        val term = rate.term
        val apr = rate.apr
        val payment = rate.payment

        val buttonText = isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.offer?.tooltip,
            stringProvider.getString(R.string.carvana_offer_tooltip)
        )

        val dismissButtonText = isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.offer?.tooltipDismissText,
            stringProvider.getString(R.string.carvana_offer_tooltipDismissText)
        )

        // Built before the list so the apply button further down can take its URL from this same
        // instance.
        carvanaItem = CarvanaItem(
            loan,
            term,
            apr,
            payment,
            "",
            "",
            buttonText,
            dismissButtonText
        )

        // Tip items depend on the user's credit score band
        val showLowScoreItem2 = CreditScoreUtil.getScore(creditScoreDataSource) in LOW_SCORE_ITEM_2..SCORE_FOR_ITEMS
        // getScore is called a second time here rather than reused, so the two flags come from
        // separate reads of creditScoreDataSource.
        val showMidScoreItem = CreditScoreUtil.getScore(creditScoreDataSource) > SCORE_FOR_ITEMS
        return items.apply {
            // Worked cases: a score of 700 adds AutoLoanTipHighItem. A score of 600 or exactly 640
            // adds AutoLoanTipMidItem, because the range is inclusive and 640 is not above 640. A
            // score of 500 adds neither.
            add(AutoLoanTipHighItem().takeIf { showMidScoreItem })
            add(AutoLoanTipMidItem().takeIf { showLowScoreItem2 })
            // The spacer appears only when one of the two tip items was added. With no tip, the
            // list starts directly at the offer header.
            add(EmptyItem().takeIf { showMidScoreItem || showLowScoreItem2 })
            add(TextHeaderItem(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.header, stringProvider.getString(R.string.carvana_header))))
            add(carvanaItem)
            add(TextHeaderItem(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.header, stringProvider.getString(R.string.carvana_benefits_header))))
            add(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet1Header, stringProvider.getString(R.string.carvana_benefits_bullet1Header)).run {
                IconnedInfoLineItem(
                    R.drawable.ic_art_computer,
                    this,
                    isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet1Content, stringProvider.getString(R.string.carvana_benefits_bullet1Content)),
                    stringProvider.getString(R.string.carvana_benefits_bullet1_icon_accessibility)
                )
            })
            add(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet2Header, stringProvider.getString(R.string.carvana_benefits_bullet2Header)).run {
                IconnedInfoLineItem(
                    R.drawable.ic_art_ribbon,
                    this,
                    isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet2Content, stringProvider.getString(R.string.carvana_benefits_bullet2Content)),
                    stringProvider.getString(R.string.carvana_benefits_bullet2_icon_accessibility)
                )
            })
            add(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet3Header, stringProvider.getString(R.string.carvana_benefits_bullet3Header)).run {
                IconnedInfoLineItem(
                    R.drawable.ic_art_calendar_2,
                    this,
                    isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet3Content, stringProvider.getString(R.string.carvana_benefits_bullet3Content)),
                    stringProvider.getString(R.string.carvana_benefits_bullet3_icon_accessibility)
                )
            })
            add(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet4Header, stringProvider.getString(R.string.carvana_benefits_bullet4Header)).run {
                IconnedInfoLineItem(
                    R.drawable.ic_art_heart,
                    this,
                    isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.bullet4Content, stringProvider.getString(R.string.carvana_benefits_bullet4Content)),
                    stringProvider.getString(R.string.carvana_benefits_bullet4_icon_accessibility)
                )
            })
            // The URL stored as embededURL is read back in onVehicleSearchClick and passed to
            // loadWebLink.
            add(ButtonItem((isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.benifits?.applyCTA,
                stringProvider.getString(R.string.carvana_benefits_applyCTA)
            )), embededURL = carvanaItem.getPartnerShopsForCarsUrl()))
            add(EmptyItem())
            add(TextHeaderItem(isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.autoPurchaseHeader, stringProvider.getString(R.string.carvana_autotloans_autoPurchaseHeader))))
            add(ShadowWithChevronItem(
                isNullOrEmptyWithDefault(configurationManager.getAlveNexCarvana()?.shopCTA, stringProvider.getString(R.string.carvana_autotloans_shopCTA)), iconRes = R.drawable.ic_art_auto, iconAccessibility = stringProvider.getString(R.string.carvana_autotloans_icon_accessibility)))

            add(
                EmptyItem(
                    height = R.dimen.margin_xlarge
                )
            )
        }.filterNotNull()
    }

    /**
     * No analytics event here, unlike the other click handlers; it only asks the view to show the
     * tooltip for the clicked item.
     */
    fun onCarvanaItemClick(item: CarvanaItem) {
        executeWhen { view ->
            sendCarvanaItem(item, view)
        }
    }

    /**
     * Tracks the click, then resolves the item's partnerCTAUrl through loadWebLink rather than
     * opening it directly.
     */
    fun onJaldeLinClick(item: CarvanaItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Carvana Pre-qual CTA",
                "Offers - Carvana Auto Purchase",
                loanType
            )
        )
        loadWebLink(item.partnerCTAUrl, "Offers - Carvana Auto Purchase")
    }

    /**
     * The only event here with an extra property map. No network call follows; the view is asked
     * to refresh the main activity.
     */
    fun onRateComparisonClick() {
        analyticsComposer.track(
            ClickEvent2(
                "See what you can do",
                "Offers - Carvana Auto Purchase",
                mapOf("Module Name" to "Auto Loan Rate Comparison"),
                loanType
            )
        )
        executeWhen { view ->
            closeRateComparison(view)
        }
    }

    /**
     * Expects the ButtonItem built in buildRateItems, whose embededURL came from carvanaItem.
     */
    fun onVehicleSearchClick(item: ButtonItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Carvana vehicle search CTA",
                "Offers - Carvana Auto Purchase",
                loanType
            )
        )
        loadWebLink(item.embededURL, "Offers - Carvana Auto Purchase")
    }

    private fun sendCarvanaItem(carvanaItem: CarvanaItem, view: AutoCarvanaView) {
        view.showCarvanaTooltip(carvanaItem)
    }

    /**
     * Loading is requested before the coroutine starts, so the indicator covers the whole request.
     * Both the success and failure paths hide it again. Each call starts its own coroutine, so
     * repeated taps start parallel requests.
     */
    private fun loadWebLink (link : String, pageName : String) {
        executeWhen { view ->
            showLoadingView(view)
        }
        coroutineScope.launch(dispatchersProvider.io())
        {
            // Runs on the IO dispatcher. The result is handed back to the view only inside
            // executeWhen.
            carvanaRepository.getLinkOffer(
                link,
                pageName
            ).onSuccess {
                executeWhen { view ->
                    openPartnerLink(it, view)
                }
            }.onFailure { throwable ->
                executeWhen { view ->
                    showLinkError(throwable, view)
                }
            }
        }
    }

    private fun showLoadingView(view: AutoCarvanaView) {
        view.showLoading()
    }

    private fun openPartnerLink(
        partnerApply: PartnerApply,
        view: AutoCarvanaView
    ) {
        // Loading is hidden before the link opens, so the indicator does not remain once the view
        // is told to navigate.
        view.hideLoading()
        view.openLink(partnerApply.partnerUrl)
    }

    private fun showLinkError(throwable: Throwable, view: AutoCarvanaView) {
        // Hidden before the message check, so a failure that is not a CalraVexException with a
        // server error still clears the loading state, but no message is shown.
        view.hideLoading()
        val message = (throwable as? CalraVexException)?.serverError

        if (message != null) {
            view.showError(
                message,
                configurationManager.getErrorRequest(
                    10,
                    stringProvider.getString(R.string.server_default_clickapply)
                )
            )
        }
    }


    /**
     * Tracks the click, then passes the item to the view's openLoanOffers. No link request is made
     * for this row.
     */
    fun onShopButtonClick(item: ShadowWithChevronItem) {
        analyticsComposer.track(
            ClickEvent2(
                "New Shop auto loans Button",
                "Offers - Carvana Auto Purchase",
                loanType
            )
        )
        executeWhen { view ->
            sendChevronItem(item, view)
        }
    }

    private fun sendChevronItem(carvanaItem: ShadowWithChevronItem, view: AutoCarvanaView) {
        view.openLoanOffers(carvanaItem)
    }

    private fun closeRateComparison(view: AutoCarvanaView) {
        view.refreshMainActivity()
    }

}
