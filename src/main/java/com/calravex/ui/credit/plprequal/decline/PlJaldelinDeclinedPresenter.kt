package com.calravex.ui.credit.plprequal.decline

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.SelfLenderProvider
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.selflender.SelfLenderItem
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import providers.StringProvider
import javax.inject.Inject

/**
 * Acts as the card view itself and forwards every call to one composite, so each event reaches
 * both the logic delegate and the analytics delegate.
 */
class PlJaldelinDeclinedPresenter @Inject constructor(
    coroutineScope: CoroutineScope,
    dispatcherProvider: DispatchersProvider,
    interactor: PlJaldelinDeclinedActions,
    stringProvider: StringProvider,
    selfLenderCopyProvider: SelfLenderProvider,
    private val analytics: AnalyticsComposer,
    lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
) : BasePresenter<PlJaldelinDeclinedView>(), PlJaldelinDeclineCardsView {

    /**
     * The array order is the call order: for every method the logic delegate runs before the
     * analytics delegate. The spread operator passes the array as the vararg.
     */
    private val delegate: PlJaldelinDeclineCardsView = CompositeDeclinedDelegate(
        delegates = *arrayOf(
            PlJaldelinDeclinedLogicDelegate(
                ::executeIf,
                ::executeWhen,
                coroutineScope,
                dispatcherProvider,
                stringProvider,
                lexingtonLawUseCase,
                interactor,
                partnerDisclaimerDelegate,
                selfLenderCopyProvider
            ),
            PlJaldelinAnalyticsDelegate(analytics, ANALYTICS_PAGE_NAME)
        )
    )

    override fun showHeader() = delegate.showHeader()
    override fun showFooter() = delegate.showFooter()
    override fun showDorviRelCard(item: LexingtonLawItem) = delegate.showDorviRelCard(item)
    override fun showDorviRelDetails(item: LexingtonLawItem, text: String, bullet: String?) =
        delegate.showDorviRelDetails(item, text, bullet)

    override fun showSelfLenderCard(item: SelfLenderItem) = delegate.showSelfLenderCard(item)
    override fun showDebtReliefCard(item: DebtReliefItem) = delegate.showDebtReliefCard(item)
    override fun showDebtReliefDetails(item: DebtReliefItem) = delegate.showDebtReliefDetails(item)
    override fun showActionButton(item: ButtonItem) = delegate.showActionButton(item)
    override fun showSelfLenderDetails(item: SelfLenderItem) = delegate.showSelfLenderDetails(item)
    override fun onVisibleToUser() = delegate.onVisibleToUser()

    /**
     * The header is requested once, on first attach, after the base class has handled the view.
     * The analytics delegate ignores the header.
     */
    override fun onAttachFirst(view: PlJaldelinDeclinedView) {
        super.onAttachFirst(view)
        delegate.showHeader()
    }

    /**
     * This goes through the composite, so it also fires the analytics delegate's Lexington Law
     * click event.
     */
    fun onLexingtonLawItemVisible(item: LexingtonLawItem) {
        delegate.showDorviRelCard(item)
    }

    companion object {
        /**
         * The analytics delegate uses this name for the action button and screen view events.
         */
        private const val ANALYTICS_PAGE_NAME = "Offers - Personal Loan - Jaldelin - Sorry"
    }
}
