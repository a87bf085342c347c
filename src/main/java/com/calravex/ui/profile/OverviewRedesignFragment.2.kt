package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.Notifiable
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem
import com.calravex.ui.items.accountmix.AccountMixCardItem
import com.calravex.ui.items.accountmix.AccountMixItem
import com.calravex.ui.items.accountmix.AccountMixViewHolder
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.badge.SesamePlusPickBadgeItem
import com.calravex.ui.items.badge.SesamePlusPickBadgeViewHolder
import com.calravex.ui.items.builder2enroll.Builder2EnrollItem
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.creditage.CreditAgeCardItem
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.AvailableForYouViewHolder
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardLiteItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryPillsItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateViewHolder
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryZeroStateItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderViewHolder
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem
import com.calravex.ui.items.creditusage.CreditUsageCardItem
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.DividerViewHolder
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.divider.LineDividerViewHolder
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideViewHolder
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideViewHolder
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideViewHolder
import com.calravex.ui.items.gridrecycler.GridRecyclerViewItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.Heading5ViewHolder
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.items.heading.SponsoredHeadingViewHolder
import com.calravex.ui.items.heading.SubHeadingItem
import com.calravex.ui.items.heading.SubHeadingViewHolder
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextItem
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.info.InfoItem
import com.calravex.ui.items.info.InfoViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.line.LineItem
import com.calravex.ui.items.line.LineViewHolder
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.LoanType
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.notification.NotificationItem
import com.calravex.ui.items.notification.NotificationViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.pie.BreakdownPieItem
import com.calravex.ui.items.pie.BreakdownPieViewHolder
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderItem
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderViewHolder
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerItem
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.PotentialFactorViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderViewHolder
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferItem
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferViewHolder
import com.calravex.ui.items.scoresimulator.ScoreSimulatorPotentialBannerItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.sectiondivider.SectionDividerViewHolder
import com.calravex.ui.items.sectionheader.SectionHeaderItem
import com.calravex.ui.items.sectionheader.SectionHeaderViewHolder
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.ui.items.text.ItalicTextViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import com.calravex.ui.views.MarketingOffer
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.asString
import grade.GradeItem
import app.creditcards.SeeAllCreditCardsItem
import factor.FactorViewHolder
import adapter.TypedRecyclerAdapter

/**
 * Overview screen that builds its list from typed items and reuses the credit card offer handling
 * of its parent fragment.
 */
class OverviewRedesignFragment: CreditCardsOffersFragment() {

    /**
     * Nullable; it stays null until a grade item is assigned.
     */
    private var gradeItem: GradeItem? = null

    /**
     * Registers one factory per item class. Each factory receives the parent ViewGroup and returns
     * the holder for that item type. Handlers are taken from the fragment passed in, not from this
     * instance, so the adapter binds to whichever fragment is supplied.
     */
    private fun buildRecyclerAdapter(fragment: OverviewRedesignFragment) = TypedRecyclerAdapter().apply {
        addMapper(SponsoredHeadingItem::class.java) { SponsoredHeadingViewHolder(it) }

        addMapper(TextItem::class.java) { TextViewHolder(it) }

        addMapper(Heading5Item::class.java) { Heading5ViewHolder(it) }

        addMapper(LinkButtonItem::class.java) { createLinkButtonHolder(fragment, it) }

        addMapper(TextButtonItem::class.java) { createTextButtonViewHolder(fragment, it) }

        addMapper(SectionHeaderItem::class.java) { SectionHeaderViewHolder(it) }

        addMapper(SubHeadingItem::class.java) { SubHeadingViewHolder(it) }

        // Potential factors
        addMapper(PotentialHeaderPlaceholderItem::class.java) { PotentialHeaderPlaceholderViewHolder(it) }
        addMapper(PotentialFactorPlaceholderItem::class.java) { PotentialFactorPlaceholderViewHolder(it) }
        // Potential factor rows need four viewModel callbacks, unlike the placeholder rows above,
        // which take only the parent.
        addMapper(PotentialFactorItem::class.java) { createPotentialFactorViewHolder(fragment, it)}
        // MarketingOffer items are drawn with the same factor holder, so offers and factors share
        // one layout and one viewModel.
        addMapper(MarketingOffer::class.java) { createFactorViewHolder(fragment, it) }

        addMapper(PaddingItem::class.java) { PaddingViewHolder(it) }

        // credit factors
        addMapper(CreditFactorHeaderItem::class.java) { CreditFactorHeaderViewHolder(it) }
        // Notifications need the viewModel callbacks, so they use a factory rather than a plain
        // constructor.
        addMapper(NotificationItem::class.java) { createNotificationViewHolder(fragment, it)}

        addMapper(AvailableForYouItem::class.java) { createAvailableForYouViewHolder(fragment, it) }

        addMapper(PaymentHistoryCardItem::class.java) { createPaymentHistoryViewHolder(fragment, it) }

        addMapper(BreakdownPieItem::class.java) { BreakdownPieViewHolder(it) }

        addMapper(ActionsCardItem::class.java) { createActionsViewHolder(fragment, it) }

        addMapper(LineItem::class.java) { LineViewHolder(it) }

        addMapper(InfoItem::class.java) { InfoViewHolder(it) }

        addMapper(ProfileTipsItem::class.java) { createProfileTipsViewHolder(fragment, it) }

        addMapper(ProfileFactorOfferItem::class.java) { ProfileFactorOfferViewHolder(it) }

        addMapper(DividerItem::class.java) { DividerViewHolder(it) }

        addMapper(LineDividerItem::class.java) { LineDividerViewHolder(it) }

        addMapper(ItalicTextItem::class.java) { ItalicTextViewHolder(it) }

        addMapper(CollapsibleTextItem::class.java) { createCollapsibleTextViewHolder(fragment, it) }

        addMapper(SesamePlusPickBadgeItem::class.java) { SesamePlusPickBadgeViewHolder(it) }

        addMapper(SectionDividerItem::class.java) { SectionDividerViewHolder(it) }

        addMapper(CreditAgeGradeGuideItem::class.java) { CreditAgeGradeGuideViewHolder(it) }

        addMapper(CreditInquiriesGradeGuideItem::class.java) { CreditInquiriesGradeGuideViewHolder(it) }

        addMapper(CreditUsageGradeGuideItem::class.java) { CreditUsageGradeGuideViewHolder(it) }

        addMapper(CreditUsageCardItem::class.java) { createCreditUsageViewHolder(fragment, it) }

        addMapper(HeadlineSubtitleTextItem::class.java) { HeadlineSubtitleTextViewHolder(it) }

        addMapper(AccountMixItem::class.java) { AccountMixViewHolder(it) }

        addMapper(HeaderSeeMoreItem::class.java) { createHeaderSeeMoreViewHolder(fragment, it) }

        addMapper(SeeMoreItem::class.java) { createSeeMoreViewHolder(fragment, it) }

        addMapper(SeeAllCreditCardsItem::class.java) { createSeeAllCreditCardsHolder(fragment, it) }

        addMapper(HorizontalRecyclerViewItem::class.java) { createHorizontalRecyclerHolder(fragment, it) }

        addMapper(GridRecyclerViewItem::class.java) { createGridRecyclerHolder(fragment, it) }

        addMapper(AlleBexHeaderItem::class.java) { AlleBexHeaderViewHolder(it) }

        addMapper(PartnerDisclaimerItem::class.java) { createPartnerDisclaimerViewHolder(fragment, it) }

        addMapper(LoanOfferItem::class.java)  { createLoanOfferViewHolder(fragment, it) }

        addMapper(PersonalLoanOfferItem::class.java) { createPersonalLoanOfferViewHolder(fragment, it) }

        addMapper(PersonalLoanOfferExperimentItem::class.java) { createPersonalLoanOfferExperimentViewHolder(fragment, it) }

        addMapper(AutoLoanOfferItem::class.java) { createAutoLoanOfferViewHolder(fragment, it) }

        addMapper(PremiumFeaturesProfileItem::class.java) { createPremiumFeaturesViewHolder(fragment, it) }

        addMapper(CreditCardCategoryPillsItem::class.java) { createCategoryPillsViewHolder(fragment, it) }
        addMapper(CreditCardCategoryZeroStateItem::class.java) { createCategoryZeroStateViewHolder(fragment, it) }
        addMapper(CreditCardCategorySavedZeroStateItem::class.java) { CreditCardCategorySavedZeroStateViewHolder(it) }
        addMapper(CreditCardDataItem::class.java) { createCreditCardRedesignViewHolder(fragment, it) }
        addMapper(CreditCardLiteItem::class.java) { createCreditCardLiteViewHolder(fragment, it) }
        addMapper(PersonalLoanHighDebtItem::class.java) { createPersonalLoanHighDebtViewHolder(fragment, it) }
        addMapper(PersonalLoanLowScoreItem::class.java) { createPersonalLoanLowScoreViewHolder(fragment, it) }
        addMapper(PersonalLoanLowScoreExperimentItem::class.java) { createPersonalLoanLowScoreExperimentViewHolder(fragment, it) }
        addMapper(AutoLoanRefinanceItem::class.java) { createAutoLoanRefinanceViewHolder(fragment, it) }
        addMapper(CreditAgeCardItem::class.java) { createCreditAgeViewHolder(fragment, it) }
        addMapper(CreditInquiriesCardItem::class.java) { createCreditInquiriesViewHolder(fragment, it) }
        addMapper(AccountMixCardItem::class.java) { createAccountMixCardViewHolder(fragment, it) }
        addMapper(AccountMixGradeItem::class.java) { createAccountMixGradeViewHolder(fragment, it) }

        addMapper(Builder2EnrollItem::class.java) { createBuilder2EnrollHolder(fragment, it) }
        // Sesame+ banners
        addMapper( PlusOverviewBannerItem::class.java) { createPlusOverviewBannerHolder(fragment, it) }

        addMapper(LexingtonLawItem::class.java) { createLexingtonLawHolder(fragment, it) }

        addMapper(FooterItem::class.java) { createFooterHolder(fragment, it) }

        // The nested DeepLinkBanner class is registered directly, so only that subtype of
        // BannerContent gets this holder.
        addMapper(BannerContent.DeepLinkBanner::class.java) { createDeepLinkBannerHolder(fragment, it) }

        addMapper(FeaturedAdItem::class.java) { createFeaturedAdHolder(fragment, it) }

        // This item is registered by its Kotlin class rather than its Java class, using the other
        // addMapper overload.
        addMapper(ActionItem::class) { createActionItemHolder(fragment, it) }

        addMapper(PayOffCreditCardItem::class.java) { createCreditDebtHolder(fragment, it) }

        // Grade items use the section holder, which is built with the fragment like the other
        // interactive cards.
        addMapper(GradeItem::class.java) { createSectionHolder(fragment, it) }

        addMapper(CreditCardReviewLandingItem::class.java) { createCreditCardReviewHolder(fragment, it) }
        addMapper(ScoreSimulatorPotentialBannerItem::class.java) { createScoreSimulatorBannerHolder(fragment, it) }

        // The empty holder is the only custom factory here that takes no fragment, since it needs
        // no callbacks.
        addMapper(EmptyItem::class.java) { createEmptyHolder(it) }

        // ProfileBase items get a generic holder that still receives the fragment for its
        // callbacks.
        addMapper(ProfileBase::class.java) { createGenericHolder(fragment, it) }
    }

    /**
     * Click and dismiss are bound as method references on the fragment's viewModel when the holder
     * is created. The holder calls back into that viewModel without a reference to the fragment.
     */
    private fun createNotificationViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = NotificationViewHolder(
        it,
        fragment.viewModel::onNotificationClicked,
        fragment.viewModel::onNotificationDismissed
    )

    /**
     * Unlike most holders here, FactorViewHolder receives the whole viewModel rather than
     * individual method references.
     */
    private fun createFactorViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = FactorViewHolder(it, fragment.viewModel)

    /**
     * The four callbacks are passed by position, so their order must match the constructor: factor
     * click, offer click, link click, then dismiss. Swapping two with the same signature would
     * still compile but route events to the wrong handler.
     */
    private fun createPotentialFactorViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = PotentialFactorViewHolder(
        it,
        fragment.viewModel::onPotentialFactorClicked,
        fragment.viewModel::onPotentialFactorOfferClicked,
        fragment.viewModel::onPotentialFactorLinkClicked,
        fragment.viewModel::onPotentialFactorDismissed
    )

    /**
     * Named arguments keep each handler tied to its parameter, so reordering these lines cannot
     * mix up card, offer, mortgage and auto loan selection.
     */
    private fun createAvailableForYouViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = AvailableForYouViewHolder(
        view = it,
        availableCreditCardHandler = fragment.viewModel::onAvailableCreditCardSelected,
        offerHandler = fragment.viewModel::onOfferSelected,
        mortgageHandler = fragment.viewModel::onMortgageSelected,
        autoLoanHandler = fragment.viewModel::onAutoLoanSelected
    )

    /**
     * These forwarders act on the fragment argument rather than this, matching how the holder
     * factories above receive the fragment.
     */
    fun openAccountDetails(fragment: OverviewRedesignFragment, item: AccountDetailsItem) {
        fragment.onAccountDetailsSelected(item)
    }

    /**
     * Delegates to the given fragment so holders need only a Notifiable to open it.
     */
    fun openNotifiable(fragment: OverviewRedesignFragment, notifiable: Notifiable) {
        fragment.onNotifiableSelected(notifiable)
    }

    /**
     * Every view event goes through handleViewEvent on the supplied fragment, keeping event
     * handling in one place.
     */
    fun dispatchViewEvent(fragment: OverviewRedesignFragment, event: OverviewRedesignViewEvent) {
        fragment.handleViewEvent(event)
    }

    /**
     * The safe cast means nothing is refreshed, and null is returned, when the host activity is
     * not a MainActivity.
     */
    private fun refresh() = (getCalraVexActivity() as? MainActivity)?.refreshAll()

    /**
     * Opens the main activity overview with the premium status
     */
    private fun openPremiumUpgrade() {
        (requireActivity() as MainActivity).openOverviewWithStatus(UserPremiumStatus.PREMIUM)
    }

    /**
     * AUTO is the only loan type handled here. The cast assumes an AUTO item always carries an
     * AutoLoan offer; any other offer type throws ClassCastException. PERSONAL items fall through
     * with no action.
     */
    private fun handleLoanOfferSelection(item: LoanOfferItem) {
        when (item.loanType) {
            LoanType.AUTO -> handleAutoLoanSelection(
                item.offer as AutoLoan,
                true,
                item.offerProperties.position.asString(),
                item.offerProperties.sectionPosition.asString(),
                false
            )
            LoanType.HOME -> TODO()
            LoanType.PERSONAL -> {}
        }
    }

    /**
     * The safe-cast check makes this a no-op for offers that are not a Mortgage, so callers can
     * pass any LoanOfferItem. Position and section position are turned into strings before being
     * handed to handleClickApply.
     */
    private fun handleMortgageApply(item: LoanOfferItem) {
        if (item.offer as? Mortgage != null) {
            handleClickApply(
                item.offer as Mortgage,
                item.offerProperties.position.asString(),
                item.offerProperties.sectionPosition.asString()
            )
        }
    }
}
