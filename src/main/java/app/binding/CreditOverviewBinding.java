/*
 * Binds the credit overview layout's views to typed fields of this class and its superclass. A
 * static include table and an id table tell mapBindings which of 50 slots each view or included
 * binding fills. The constructor casts those slots into superclass fields, wraps optional
 * sub-layouts in their own bindings, then finds further views by id on the root. Only one child
 * binding, trustBadge, is observed. Its changes and invalidateAll set bits in mDirtyFlags under
 * the instance lock, and executeBindings clears them and rebinds that child. Layout variables are
 * not stored.
 */
package app.binding;

import com.calravex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CreditOverviewBinding extends DashboardBinding  {

    /**
     * Include table handed to mapBindings. It is sized to the same 50 slots as the bindings array,
     * so any slot index added here or in sViewsWithIds must stay below 50, or both counts must
     * grow together.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots so mapBindings can place views found by id. Slots 0 to
     * 3, 7 and 9 are absent here; they are filled from the layout's own tags or from sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(50);
        // Inside slot 0's view, the include named layout_toolbar binds to slot 9 with that
        // layout's resource. This is why the constructor casts bindings[9] to a binding type
        // rather than to a View.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.calravex.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.timeSensitiveAlertBanner, 4);
        sViewsWithIds.put(com.calravex.R.id.suggestedCardsBanner, 5);
        sViewsWithIds.put(com.calravex.R.id.valneRexEnrollmentBannerV2, 6);
        sViewsWithIds.put(com.calravex.R.id.offersAdvertiserDisclosure, 8);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(com.calravex.R.id.premiumAOOPScoreRefreshView, 11);
        sViewsWithIds.put(com.calravex.R.id.collectionsGuideBannerView, 12);
        sViewsWithIds.put(com.calravex.R.id.scoreCardView, 13);
        sViewsWithIds.put(com.calravex.R.id.cardViewContainer, 14);
        sViewsWithIds.put(com.calravex.R.id.overviewNotificationView, 15);
        sViewsWithIds.put(com.calravex.R.id.topScoreLayoutButtonsLayout, 16);
        sViewsWithIds.put(com.calravex.R.id.lastUpdatedTextView, 17);
        sViewsWithIds.put(com.calravex.R.id.scoreUpdateLinearLayout, 18);
        sViewsWithIds.put(com.calravex.R.id.updateScoreTv, 19);
        sViewsWithIds.put(com.calravex.R.id.scoreUpdateImageView, 20);
        sViewsWithIds.put(com.calravex.R.id.sesamePotentialLayout, 21);
        sViewsWithIds.put(com.calravex.R.id.locked3BDialsView, 22);
        sViewsWithIds.put(com.calravex.R.id.premiumReactivatePendingModule, 23);
        sViewsWithIds.put(com.calravex.R.id.paymentPendingView, 24);
        sViewsWithIds.put(com.calravex.R.id.contentLinearLayout, 25);
        sViewsWithIds.put(com.calravex.R.id.checkOutLayout, 26);
        sViewsWithIds.put(com.calravex.R.id.checkOutTextView, 27);
        sViewsWithIds.put(com.calravex.R.id.checkOutArrowImageView, 28);
        sViewsWithIds.put(com.calravex.R.id.understandingScoreLayout, 29);
        sViewsWithIds.put(com.calravex.R.id.understandingScoreTextView, 30);
        sViewsWithIds.put(com.calravex.R.id.understandingScoreArrowImageView, 31);
        sViewsWithIds.put(com.calravex.R.id.understandingScoreButton, 32);
        sViewsWithIds.put(com.calravex.R.id.creditCoachEntryBanner, 33);
        sViewsWithIds.put(com.calravex.R.id.premiumAOOPTileView, 34);
        sViewsWithIds.put(com.calravex.R.id.cashEnrolmentBannerModuleView, 35);
        sViewsWithIds.put(com.calravex.R.id.premiumCashBannerView, 36);
        sViewsWithIds.put(com.calravex.R.id.sesameCashBalanceContainer, 37);
        sViewsWithIds.put(com.calravex.R.id.questionnairePromptAoopView, 38);
        sViewsWithIds.put(com.calravex.R.id.subscriptionBannerView, 39);
        sViewsWithIds.put(com.calravex.R.id.premium_feature_banner_layout, 40);
        sViewsWithIds.put(com.calravex.R.id.offersCarouselContainer, 41);
        sViewsWithIds.put(com.calravex.R.id.premiumLockedView, 42);
        sViewsWithIds.put(com.calravex.R.id.newSubscriptionBannerView, 43);
        sViewsWithIds.put(com.calravex.R.id.aoopViewsLayout, 44);
        sViewsWithIds.put(com.calravex.R.id.offersCarouselContainerBottom, 45);
        sViewsWithIds.put(com.calravex.R.id.totalCostDisclaimer, 46);
        sViewsWithIds.put(com.calravex.R.id.transunionDisclaimerView, 47);
        sViewsWithIds.put(com.calravex.R.id.alertRedDotImage, 48);
        sViewsWithIds.put(com.calravex.R.id.seeCreditChangesView, 49);
    }
    /**
     * Overview sections, banners and tabs that OverviewFragment shows, hides and tracks. They are
     * looked up by id on the root rather than through the bindings array.
     */
    @NonNull
    public final android.view.View rewardsBanner;
    @NonNull
    public final android.view.View enrollToCashManage;
    @NonNull
    public final android.view.View ccsOnboardingEntry;
    @NonNull
    public final android.view.View wcnOnboarding;
    @NonNull
    public final android.view.View wcnContainer;
    @NonNull
    public final android.view.View subscriptionBannerTop;
    @NonNull
    public final android.view.View secTransparentContainer;
    @NonNull
    public final android.view.View secContainerPullDown;
    @NonNull
    public final android.view.View secContainer;
    @NonNull
    public final android.view.View scoreContent;
    @NonNull
    public final android.view.View scoreBanner;
    @NonNull
    public final android.view.View premiumDivider;
    @NonNull
    public final android.view.View overviewSubSection;
    @NonNull
    public final android.view.View overviewContent;
    @NonNull
    public final android.view.View offersBanner;
    @NonNull
    public final android.view.View freeUserContainer;
    @NonNull
    public final android.view.View crossSellBottom;
    @NonNull
    public final android.view.View cashBanner;
    @NonNull
    public final android.view.View cardTopCreditFactor;
    @NonNull
    public final android.view.View whatsChangedBanner;
    /**
     * These typed fields get their class from findViewById's generic return, so if the view under
     * that id is of another class, the constructor throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout offersLayout;
    @NonNull
    public final android.widget.LinearLayout simulatorSectionLayout;
    @NonNull
    public final android.widget.LinearLayout loansSectionLayout;
    @NonNull
    public final android.widget.LinearLayout autoSectionLayout;
    @NonNull
    public final android.widget.LinearLayout premiumSectionLayout;
    @NonNull
    public final android.widget.LinearLayout scoreSectionLayout;
    @NonNull
    public final android.widget.LinearLayout builderSectionLayout;
    @NonNull
    public final android.widget.LinearLayout cashSectionLayout;
    @NonNull
    public final android.widget.LinearLayout homeSectionLayout;
    @NonNull
    public final android.widget.LinearLayout insuranceSectionLayout;
    @NonNull
    public final android.widget.LinearLayout reportSectionLayout;
    @NonNull
    public final android.widget.LinearLayout sectionCreditPremiumSesameScore;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tabPager;
    @NonNull
    public final com.calravex.ui.views.SesameWelvoNexLaterLayout welvoNexLaterLayout;
    /** The free user's premium tiles of the overview; the experiment's variation shows one of them. */
    @NonNull
    public final com.calravex.ui.credit.premium.PremiumFeatureBannerView overviewFreeTileLeft;
    @NonNull
    public final com.calravex.ui.views.PremiumLockedView overviewFreeTileRight;
    /** The overview's row of stories, shown once stories of the user's categories are known. */
    @NonNull
    public final com.calravex.ui.views.StorytellerContainerView storytellerContainerView;
    public final com.calravex.ui.views.NotificationView errorView;
    /** The unenrolled cash disclaimer (claim account) goes in one of the two by the user's segment. */
    @NonNull
    public final android.widget.FrameLayout claimAccountContainer;
    @NonNull
    public final android.widget.FrameLayout claimAccountContainerSecondary;
    /** The score impact module (tracked as "Score Impact"); shown with the free user's 3B dials. */
    @NonNull
    public final android.view.View scoreImpactView;
    /** The goals module (tracked as "Goals"). */
    @NonNull
    public final android.view.View goalsView;
    /** Shown (freeUserDialsView) and hidden (premiumDialsView) with the free user's 3B dials. */
    @NonNull
    public final android.view.View freeUserDialsView;
    @NonNull
    public final android.view.View premiumDialsView;
    /** The overview's three tooltips; a tap reports the tooltip's type to the fragment. */
    @NonNull
    public final com.calravex.ui.views.TooltipView overviewTooltipView;
    @NonNull
    public final com.calravex.ui.views.TooltipView overviewTooltipView2;
    @NonNull
    public final com.calravex.ui.views.TooltipView overviewTooltipView3;
    /** The enrolled cash user's Add Money module (valne_rex_enrolled_layout). */
    @NonNull
    public final ValneRexEnrolledLayoutBinding valneRexEnrolledLayout;
    /**
     * Root RelativeLayout taken from slot 0; the only thing done to it here is clearing its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bindings over slots 3 and 7, null when the inflated layout has no view in that slot, so
     * every use needs a null check.
     */
    @Nullable
    private final AddMoneyRewardsBinding mboundView3;
    @Nullable
    private final AddMoneyRewardsBinding2 mboundView7;

    /**
     * Public entry point. mapBindings walks root once and returns the 50-slot array, using
     * sIncludes and sViewsWithIds to decide where each view goes, and the private constructor then
     * unpacks it.
     */
    public CreditOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private CreditOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The remaining arguments follow the superclass constructor's parameter
        // order, so reordering slots here assigns views to the wrong fields or fails a cast. Slots
        // 4, 5, 6 and 8 hold sub-layout roots and are wrapped with their binding's bind only when
        // present, so those superclass fields may be null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (com.calravex.ui.views.overview.CashEnrolBannerModuleView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.calravex.ui.views.CollectionsGuideBannerView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , bindings[6] != null ? CashBaseCardBinding.bind((android.view.View) bindings[6]) : null
            , (com.calravex.ui.views.CreditCoachEntryBanner) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calravex.ui.views.Locked3BDialsView) bindings[22]
            , (com.calravex.ui.views.subscription.banner.SubscriptionsV3Banner) bindings[43]
            , bindings[8] != null ? AdvertiserDisclosureBinding2.bind((android.view.View) bindings[8]) : null
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[45]
            , (com.calravex.ui.views.NotificationView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calravex.ui.views.NotificationView) bindings[24]
            , (com.calravex.ui.views.PremiumAOOPScoreRefreshView) bindings[11]
            , (com.calravex.ui.views.PremiumAOOPTileView) bindings[34]
            , (com.calravex.ui.views.PremiumBrazeContentCardBannerView) bindings[36]
            , (com.calravex.ui.credit.premium.PremiumFeatureBannerView) bindings[40]
            , (com.calravex.ui.views.PremiumLockedView) bindings[42]
            , (com.calravex.ui.views.PremiumReactivatePendingView) bindings[23]
            , (com.calravex.ui.views.QuestionnairePromptAoopView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.calravex.ui.views.SeeCreditChangesView) bindings[49]
            , (com.calravex.ui.views.SesameCashBalanceLayoutView) bindings[37]
            , (com.calravex.ui.views.SesameScoreLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[39]
            , bindings[5] != null ? TextLinkBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? TimeSensitiveCardBinding.bind((android.view.View) bindings[4]) : null
            , (ProfileStatusBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (com.calravex.ui.views.TransunionDisclaimerView) bindings[47]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tag that mapBindings read to place this view; the same is done for
        // the root and actionLayout below.
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 7 are wrapped in their own bindings only when mapBindings found a view
        // there; otherwise they stay null.
        this.mboundView3 = bindings[3] != null ? AddMoneyRewardsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView7 = bindings[7] != null ? AddMoneyRewardsBinding2.bind((android.view.View) bindings[7]) : null;
        this.actionLayout.setTag(null);
        // The remaining fields are not in the slot table. Each one is a separate findViewById
        // search of the whole tree from root, and it yields null if no view in the tree has that
        // id.
        this.rewardsBanner = root.findViewById(com.calravex.R.id.rewardsBanner);
        this.enrollToCashManage = root.findViewById(com.calravex.R.id.enrollToCashManage);
        this.ccsOnboardingEntry = root.findViewById(com.calravex.R.id.ccsOnboardingEntry);
        this.wcnOnboarding = root.findViewById(com.calravex.R.id.wcnOnboarding);
        this.wcnContainer = root.findViewById(com.calravex.R.id.wcnContainer);
        this.subscriptionBannerTop = root.findViewById(com.calravex.R.id.subscriptionBannerTop);
        this.secTransparentContainer = root.findViewById(com.calravex.R.id.secTransparentContainer);
        this.secContainerPullDown = root.findViewById(com.calravex.R.id.secContainerPullDown);
        this.secContainer = root.findViewById(com.calravex.R.id.secContainer);
        this.scoreContent = root.findViewById(com.calravex.R.id.scoreContent);
        this.scoreBanner = root.findViewById(com.calravex.R.id.scoreBanner);
        this.premiumDivider = root.findViewById(com.calravex.R.id.premiumDivider);
        this.overviewSubSection = root.findViewById(com.calravex.R.id.overviewSubSection);
        this.overviewContent = root.findViewById(com.calravex.R.id.overviewContent);
        this.offersBanner = root.findViewById(com.calravex.R.id.offersBanner);
        this.freeUserContainer = root.findViewById(com.calravex.R.id.freeUserContainer);
        this.crossSellBottom = root.findViewById(com.calravex.R.id.crossSellBottom);
        this.cashBanner = root.findViewById(com.calravex.R.id.cashBanner);
        this.cardTopCreditFactor = root.findViewById(com.calravex.R.id.cardTopCreditFactor);
        this.whatsChangedBanner = root.findViewById(com.calravex.R.id.whatsChangedBanner);
        this.offersLayout = root.findViewById(com.calravex.R.id.offersLayout);
        this.simulatorSectionLayout = root.findViewById(com.calravex.R.id.simulatorSectionLayout);
        this.loansSectionLayout = root.findViewById(com.calravex.R.id.loansSectionLayout);
        this.autoSectionLayout = root.findViewById(com.calravex.R.id.autoSectionLayout);
        this.premiumSectionLayout = root.findViewById(com.calravex.R.id.premiumSectionLayout);
        this.scoreSectionLayout = root.findViewById(com.calravex.R.id.scoreSectionLayout);
        this.builderSectionLayout = root.findViewById(com.calravex.R.id.builderSectionLayout);
        this.cashSectionLayout = root.findViewById(com.calravex.R.id.cashSectionLayout);
        this.homeSectionLayout = root.findViewById(com.calravex.R.id.homeSectionLayout);
        this.insuranceSectionLayout = root.findViewById(com.calravex.R.id.insuranceSectionLayout);
        this.reportSectionLayout = root.findViewById(com.calravex.R.id.reportSectionLayout);
        this.sectionCreditPremiumSesameScore = root.findViewById(com.calravex.R.id.sectionCreditPremiumSesameScore);
        this.tabLayout = root.findViewById(com.calravex.R.id.tabLayout);
        this.tabPager = root.findViewById(com.calravex.R.id.tabPager);
        this.welvoNexLaterLayout = root.findViewById(com.calravex.R.id.welvoNexLaterLayout);
        this.overviewFreeTileLeft = root.findViewById(com.calravex.R.id.overviewFreeTileLeft);
        this.overviewFreeTileRight = root.findViewById(com.calravex.R.id.overviewFreeTileRight);
        this.storytellerContainerView = root.findViewById(com.calravex.R.id.storytellerContainerView);
        this.errorView = root.findViewById(com.calravex.R.id.errorView);
        this.claimAccountContainer = root.findViewById(com.calravex.R.id.claimAccountContainer);
        this.claimAccountContainerSecondary = root.findViewById(com.calravex.R.id.claimAccountContainerSecondary);
        this.scoreImpactView = root.findViewById(com.calravex.R.id.scoreImpactView);
        this.goalsView = root.findViewById(com.calravex.R.id.goalsView);
        this.freeUserDialsView = root.findViewById(com.calravex.R.id.freeUserDialsView);
        this.premiumDialsView = root.findViewById(com.calravex.R.id.premiumDialsView);
        this.overviewTooltipView = root.findViewById(com.calravex.R.id.overviewTooltipView);
        this.overviewTooltipView2 = root.findViewById(com.calravex.R.id.overviewTooltipView2);
        this.overviewTooltipView3 = root.findViewById(com.calravex.R.id.overviewTooltipView3);
        // Wraps the view found under valneRexEnrolledLayout in its own binding, so its children
        // are reached through that binding's fields.
        this.valneRexEnrolledLayout = ValneRexEnrolledLayoutBinding.bind(root.findViewById(com.calravex.R.id.valneRexEnrolledLayout));
        // Registers trustBadge as contained in this binding so its rebind requests are routed
        // through this one; this pairs with onChangeTrustBadge and executeBindingsOn below.
        setContainedBinding(this.trustBadge);
        // Tags root with this binding, so a later lookup of the binding from the root view finds
        // this instance.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the invalidate-all bit 0x2 replaces a pending trustBadge bit
        // 0x1, because the child is invalidated right after anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        trustBadge.invalidateAll();
        // Schedules executeBindings; the flags above are set first so the scheduled pass sees them
        // as pending.
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit set or trustBadge reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trustBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set while storing nothing, so values passed
        // here have no effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, trustBadge; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTrustBadge((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrustBadge(ProfileStatusBinding TrustBadge, int fieldId) {
        // fieldId 0 is the whole-object change id: it sets dirty bit 0x1 and returns true so a
        // rebind is requested. A change to one named property of the child returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to trustBadge so the child observes lifecycle-aware data under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.trustBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before binding. A change that arrives while the child
        // rebinds then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing else reads the cleared flags; the only work done is running trustBadge's own
        // pending bindings.
        executeBindingsOn(trustBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trustBadge
        flag 1 (0x2L): null
    flag mapping end*/
}
