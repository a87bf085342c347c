/*
 * Shows one credit card offer as a large hero banner inside a collapsing app bar, a compact banner
 * that slides in once the app bar is fully collapsed, and a two-tab list (overview and details) in
 * a RecyclerView. onCreate reads the card from the launching intent or from saved state, wires
 * listeners, binds both banners from the same CreditCard, and builds the adapter for the selected
 * tab. onCardUpdated swaps in a new card and rebinds both banners. App bar offset changes drive
 * expandBanner and collapseBanner, which share the animating flag so only one slide runs at a
 * time. Taps and view callbacks are forwarded to handleClick* methods of the base activity.
 */
package com.calravex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.API.ApprovalOdds;
import com.calravex.sdk.model.CreditCard;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.CCDetailDetailsAdapter;
import com.calravex.ui.adapters.CCDetailOverviewAdapter;
import com.calravex.ui.credit.reviews.creditcard.CreditCardReviewsActivity;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.PrequalifiedTooltipView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.CSPreferences;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Screen;
import com.calravex.util.UpdateCardCallback;
import com.calravex.util.UtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import javax.inject.Inject;

public class CreditCardDetailActivity extends BaseActivity implements TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener,
        RatingsView.CreditCardListener, AdvertiserDisclosureView.ClickCallback, TransunionDisclaimerView.DisclaimerClickListener, UpdateCardCallback {

    /**
     * Injected in onCreate before super.onCreate runs, so it is set before any base-class setup
     * that might read it.
     */
    @Inject ExperimentsManager domainService;

    /**
     * Public because the same extra key carries the card to CreditCardReviewsActivity and is
     * reused as the saved-state key.
     */
    public static final String PARAM_CREDIT_CARD = "param_credit_card";
    /**
     * Read only from the launching intent; it is not written to saved state.
     */
    private static final String PARAM_TAB_POSITION = "param_tab_position";
    /**
     * Returned by getPageName and passed as the page name to every analytics call in this screen.
     */
    private static final String ACTIVITY_NAME = "Offers - Credit Card - Details";

    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.cardImage)
    ImageView cardImage;
    @BindView(R.id.bigBannerHotAreaLayout)
    LinearLayout bigBannerHotAreaLayout;
    @BindView(R.id.bigBannerLayout)
    RelativeLayout bigBannerLayout;
    @BindView(R.id.cardNameTextView)
    TextView cardNameTextView;
    @BindView(R.id.seeRatesFeesTextView)
    TextView seeRatesFeesTextView;
    @BindView(R.id.prefillTooltipView)
    TooltipView prefillTooltipView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.onIssuerSecureWebsiteTextView)
    TextView onIssuerSecureWebsiteTextView;
    @BindView(R.id.cardsConsideredLayout)
    public LinearLayout cardsConsideredLayout;
    @BindView(R.id.creditCardsConsideredTooltip)
    public ImageView creditCardsConsideredTooltip;
    @BindView(R.id.getPrequalifiedButton)
    Button getPrequalifiedButton;
    @BindView(R.id.applyNowButton)
    ButtonWithIconView applyNowButton;
    @BindView(R.id.preApprovedBadge)
    ImageView preApprovedBadge;
    @BindView(R.id.bannerRelativeLayout)
    RelativeLayout bannerRelativeLayout;
    @BindView(R.id.smallBannerHotAreaLayout)
    LinearLayout smallBannerHotAreaLayout;
    @BindView(R.id.smallCardImage)
    ImageView smallCardImage;
    @BindView(R.id.smallCardNameTextView)
    TextView smallCardNameTextView;
    @BindView(R.id.smallSeeRatesFeesTextView)
    TextView smallSeeRatesFeesTextView;
    @BindView(R.id.smallPrefillTooltipView)
    TooltipView smallPrefillTooltipView;
    @BindView(R.id.smallOnIssuerSecureWebsiteTextView)
    TextView smallOnIssuerSecureWebsiteTextView;
    @BindView(R.id.smallCardsConsideredLayout)
    public LinearLayout smallCardsConsideredLayout;
    @BindView(R.id.smallCreditCardsConsideredTooltip)
    public ImageView smallCreditCardsConsideredTooltip;
    @BindView(R.id.smallGetPrequalifiedButton)
    Button smallGetPrequalifiedButton;
    @BindView(R.id.smallApplyNowButton)
    ButtonWithIconView smallApplyNowButton;
    @BindView(R.id.smallPrequalifiedTooltipView)
    PrequalifiedTooltipView smallPrequalifiedTooltipView;
    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.approvalOddsTooltipView)
    TooltipView approvalOddsTooltipView;
    @BindView(R.id.prequalifiedTooltipView)
    PrequalifiedTooltipView prequalifiedTooltipView;
    @BindView(R.id.approvalOddsLayout)
    LinearLayout approvalOddsLayout;
    @BindView(R.id.ratingView)
    RatingsView ratingView;
    @BindView(R.id.ratingViewForPreApprovals)
    RatingsView ratingViewForPreApprovals;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reviewsTooltipView)
    TooltipView reviewsTooltipView;
    @BindView(R.id.approvalOddsButton)
    ApprovalOddsButton approvalOddsButton;
    @BindView(R.id.toolBarLayout)
    RelativeLayout toolBarLayout;
    @BindView(R.id.reviewsLayout)
    LinearLayout reviewsLayout;
    @BindView(R.id.reviewsTooltipViewForPreApprovals)
    TooltipView reviewsTooltipViewForPreApprovals;
    @BindView(R.id.reviewsLayoutForPreApprovals)
    LinearLayout reviewsLayoutForPreApprovals;
    @BindView(R.id.advertiserDisclosureView)
    AdvertiserDisclosureView advertiserDisclosureView;
    @BindView(R.id.approvalOddsBadgeTooltipView)
    TooltipView approvalOddsBadgeTooltipView;
    @BindView(R.id.approvalOddsGroup)
    Group approvalOddsGroup;
    @BindView(R.id.preApprovedGroup)
    Group preApprovedGroup;

    /**
     * Requested starting view from the intent: 0 keeps the overview tab, 1 selects the details
     * tab, 2 opens the reviews screen on top.
     */
    private int tabPosition = 0;

    /**
     * Set in onCreate and replaced in onCardUpdated; the bind methods, click listeners and
     * onResume dereference it without a null check.
     */
    private CreditCard card;

    /**
     * True while a banner slide animation runs; it blocks a second slide from starting, because
     * offset callbacks fire repeatedly while the user scrolls.
     */
    private boolean animating = false;

    /**
     * Rebuilt with a new instance every time showTabContent runs, so no adapter state carries over
     * between tab switches.
     */
    private CCDetailOverviewAdapter overviewAdapter;
    private CCDetailDetailsAdapter detailsAdapter;


    /**
     * Shared by the big hot area, the big apply button and the small apply button; only the small
     * button's id maps to "Banner", so taps on the other two report "Hero".
     */
    View.OnClickListener applyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String location = (v.getId() == R.id.smallApplyNowButton) ? "Banner" : "Hero";
            // The "1" is passed as a position string; the scroll flags record whether the user has
            // scrolled this screen before applying.
            handleClickApply(card, location, "1", UtilsKt.getScrollDownFlag(Screen.CC_DETAIL), UtilsKt.getScrollDownBottomFlag(Screen.CC_DETAIL));
        }
    };

    View.OnClickListener jaldelinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String location = (v.getId() == R.id.smallGetPrequalifiedButton) ? "Banner" : "Hero";
            handleClickCCJaldelin(card, location, "1");
        }
    };

    /**
     * The card goes in as a Serializable extra, matching the getSerializableExtra read in
     * onCreate.
     */
    public static Intent newIntent(Context context, CreditCard creditCard, int tabPosition) {
        Intent intent = new Intent(context, CreditCardDetailActivity.class);
        intent.putExtra(PARAM_CREDIT_CARD, creditCard);
        intent.putExtra(PARAM_TAB_POSITION, tabPosition);
        return intent;
    }

    private void setupListeners() {
        // Set here once; showTabContent only swaps adapters and relies on this layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tabBarLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabName = "";
                // Positions other than 0 and 1 leave the name empty, which is then tracked as is.
                switch (tab.getPosition()) {
                    case 0:
                        tabName = "Overview";
                        break;
                    case 1:
                        tabName = "Details";
                        break;
                }
                trackClickNavigation(tabName);
                // Rebuilds the adapter for the newly selected tab; this also runs when onCreate
                // selects tab 1 programmatically.
                showTabContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        backButton.setOnClickListener(this::onBackClicked);

        // Fires on every scroll step of the app bar, so the banner methods must ignore repeated
        // calls.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> onAppBarOffsetChanged(appBarLayout1, verticalOffset));

        // The small banner must be laid out and measured while still visible, because a view set
        // to GONE reports a height of 0.
        bannerRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int smallCardBannerHeight = bannerRelativeLayout.getHeight();
                // The cast requires the toolbar's parent to be a CollapsingToolbarLayout; its
                // LayoutParams extend FrameLayout's, so the assignment is valid.
                FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                // Sizing the toolbar to the small banner's height makes the collapsed app bar
                // leave exactly enough room for that banner.
                params.height = smallCardBannerHeight;
                toolbar.setLayoutParams(params);

                // The small banner starts hidden and is shown only by expandBanner once the app
                // bar is fully collapsed.
                bannerRelativeLayout.setVisibility(View.GONE);
                smallBannerHotAreaLayout.setVisibility(View.GONE);
                smallApplyNowButton.setVisibility(View.GONE);

                // dont want to do this calculation again
                bannerRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * When the absolute offset equals the total scroll range, the hero area has scrolled away and
     * the small banner slides in. For example, with a range of 600 an offset of -600 gives 0 and
     * calls expandBanner, while -599 calls collapseBanner.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapsed
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            expandBanner();
        }
        //Expanded
        else {
            collapseBanner();
        }
    }

    private void onPreApprovedBadgeClicked(View v) {
        handleClickApprovalOdds(card);
    }

    /**
     * Called on first create and again from onCardUpdated, so each visibility here is set on both
     * branches rather than assumed from the layout defaults.
     */
    private void bindBigBanner() {
        advertiserDisclosureView.setClickCallback(this);
        UtilsKt.loadImage(cardImage, card.getImageLink(), false);
        // The name passes through toSmallSuperscript and is rendered as HTML into a spannable
        // buffer.
        cardNameTextView.setText(Html.fromHtml(ExtensionsKt.toSmallSuperscript(card.getName())), TextView.BufferType.SPANNABLE);
        if (card.hasRatesFeesLink()) {
            seeRatesFeesTextView.setVisibility(View.VISIBLE);
            seeRatesFeesTextView.setText(card.getTcText());
            seeRatesFeesTextView.setOnClickListener(rateFeesClickListener);
        } else {
            // INVISIBLE rather than GONE keeps the space of the link, so the banner layout does
            // not shift for cards without one.
            seeRatesFeesTextView.setVisibility(View.INVISIBLE);
        }
        if (card.isCapOne()) {
            prefillTooltipView.setVisibility(View.VISIBLE);
        } else {
            prefillTooltipView.setVisibility(View.GONE);
        }

        // Cards Considered
        onIssuerSecureWebsiteTextView.setVisibility(View.GONE);
        cardsConsideredLayout.setVisibility(View.GONE);

        getPrequalifiedButton.setVisibility(View.GONE);

        // The hot area launches the apply flow even when the apply button itself is hidden.
        bigBannerHotAreaLayout.setOnClickListener(applyClickListener);
        if (card.getHasApplyNow()) {
            if (card.isGarvoRo()) {
                applyNowButton.setText(getString(R.string.enroll));
            } else {
                applyNowButton.setText(getString(R.string.apply_now));
            }
            applyNowButton.setVisibility(View.VISIBLE);
            applyNowButton.setOnClickListener(applyClickListener);
        } else {
            applyNowButton.setVisibility(View.GONE);
        }
        prequalifiedTooltipView.setVisibility(View.GONE);

        // A null hide flag counts as not hidden, because Boolean.TRUE.equals(null) is false.
        if (card.getApprovalOdds() != null && !Boolean.TRUE.equals(card.getHideApprovalOdds())) {
            approvalOddsTooltipView.setVisibility(View.VISIBLE);
            approvalOddsButton.setVisibility(View.VISIBLE);
            approvalOddsButton.bindApprovalOdds(card.getLocalizedApprovalOdds(), this);
        } else {
            approvalOddsButton.setVisibility(View.GONE);
            approvalOddsTooltipView.setVisibility(View.GONE);
            approvalOddsLayout.setVisibility(View.GONE);
        }

        // Reset to hidden first, because showPreApprovedBadge can only show the group; without
        // this a rebind for a card with no matching odds would keep an older badge.
        setVisibleIf(preApprovedGroup, false);
        setVisibleIf(approvalOddsGroup, !card.isPreApprovedWithBadge());

        showPreApprovedBadge(card.getObservedApprovalOdds());

        preApprovedBadge.setOnClickListener(this::onPreApprovedBadgeClicked);

        approvalOddsBadgeTooltipView.setClickCallback(this);
        approvalOddsTooltipView.setClickCallback(this);

        reviewsTooltipView.setRatingClickCallbacks(this, this, card);
        reviewsTooltipViewForPreApprovals.setRatingClickCallbacks(this, this, card);

        prefillTooltipView.setClickCallback(this);

        // Both reviews variants get the same rating and count so they match whichever one the
        // pre-approval state shows.
        reviewsTooltipView.setRatingAndCount(card.getReviewRating(), card.getTotalComments());
        reviewsTooltipViewForPreApprovals.setRatingAndCount(card.getReviewRating(), card.getTotalComments());
        ratingView.bindCreditCard(card, card.getReviewRating(), card.getTotalComments(), this);
        ratingViewForPreApprovals.bindCreditCard(card, card.getReviewRating(), card.getTotalComments(), this);
    }

    /**
     * Builds a new adapter for whichever tab is selected; with no selected tab (position -1)
     * neither case matches and the old adapter stays.
     */
    private void showTabContent() {
        recyclerView.setVisibility(View.VISIBLE);

        // Both disclaimer strings are built before the switch even though only the overview
        // adapter uses them.
        String summaryDisclaimer = getDisclaimer(4, getString(R.string.approval_odds_tooltip));
        String summaryTitle = getDisclaimer(24, getString(R.string.approval_odds_tooltip_title));
        switch (tabBarLayout.getSelectedTabPosition()) {
            case 0: {
                overviewAdapter = new CCDetailOverviewAdapter(this, card, summaryTitle, summaryDisclaimer, this);
                recyclerView.setAdapter(overviewAdapter);
            }
            break;
            case 1: {
                detailsAdapter = new CCDetailDetailsAdapter(this, card, this);
                recyclerView.setAdapter(detailsAdapter);
            }
            break;
        }
    }

    private View.OnClickListener rateFeesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openRatesFeesURL(card.getTcUrl());
        }
    };

    /**
     * Mirrors the rates/fees, prefill tooltip and apply button logic of bindBigBanner for the
     * compact banner, with the same INVISIBLE-versus-GONE choice.
     */
    private void bindSmallBanner() {
        UtilsKt.loadImage(smallCardImage, card.getImageLink(), false);
        smallCardNameTextView.setText(Html.fromHtml(ExtensionsKt.toSmallSuperscript(card.getName())), TextView.BufferType.SPANNABLE);
        if (card.hasRatesFeesLink()) {
            smallSeeRatesFeesTextView.setVisibility(View.VISIBLE);
            smallSeeRatesFeesTextView.setText(card.getTcText());
            smallSeeRatesFeesTextView.setOnClickListener(rateFeesClickListener);
        } else {
            smallSeeRatesFeesTextView.setVisibility(View.INVISIBLE);
        }
        if (card.isCapOne()) {
            smallPrefillTooltipView.setVisibility(View.VISIBLE);
        } else {
            smallPrefillTooltipView.setVisibility(View.GONE);
        }
        smallGetPrequalifiedButton.setVisibility(View.GONE);
        smallPrefillTooltipView.setClickCallback(this);
        if (card.getHasApplyNow()) {
            // The button reads "enroll" when isGarvoRo is true and "apply now" otherwise, the same
            // rule as the hero button.
            smallApplyNowButton.setText(getString(card.isGarvoRo() ? R.string.enroll : R.string.apply_now));
            smallApplyNowButton.setVisibility(View.VISIBLE);
            smallApplyNowButton.setOnClickListener(applyClickListener);
        } else {
            smallApplyNowButton.setVisibility(View.GONE);
        }
        smallPrequalifiedTooltipView.setVisibility(View.GONE);
    }

    /**
     * Compares against ApprovalOdds enum names exactly, so "GREAT" picks the great badge and
     * "great" matches nothing. Null or empty input returns at once; any value other than the three
     * names leaves the group and image as they were.
     */
    private void showPreApprovedBadge(String observedApprovalOdds) {
        if (Strings.isNullOrEmpty(observedApprovalOdds)) {
            return;
        }

        if (ApprovalOdds.GREAT.name().equals(observedApprovalOdds)) {
            setVisibleIf(preApprovedGroup, true);
            preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_great);
        } else if (ApprovalOdds.EXCELLENT.name().equals(observedApprovalOdds)) {
            setVisibleIf(preApprovedGroup, true);
            preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_excellent_full);
        } else if (ApprovalOdds.OUTSTANDING.name().equals(observedApprovalOdds)) {
            setVisibleIf(preApprovedGroup, true);
            preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_outstanding_full);
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    private void setVisibleIf(View view, boolean condition) {
        view.setVisibility(condition ? View.VISIBLE : View.GONE);
    }

    /**
     * The card passed in by the ratings view is forwarded, not the field, so the reviews screen
     * opens for whichever card the view was bound with.
     */
    @Override
    public void onCreditCardSelected(CreditCard creditCard) {
        trackClick("Reviews");

        Intent intent = new Intent(this, CreditCardReviewsActivity.class);
        intent.putExtra(PARAM_CREDIT_CARD, creditCard);
        startActivity(intent);
    }

    /**
     * Runs only while the small banner is showing and no slide is in progress, so repeated offset
     * callbacks start at most one slide-out.
     */
    public void collapseBanner() {
        if (bannerRelativeLayout.getVisibility() != View.GONE && !animating) {
            Animation slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_cardbanner_out);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The small banner views are hidden only when the slide ends, so they stay on
                    // screen for the whole animation.
                    smallBannerHotAreaLayout.setVisibility(View.GONE);
                    bannerRelativeLayout.setVisibility(View.GONE);
                    smallApplyNowButton.setVisibility(View.GONE);

                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            bannerRelativeLayout.startAnimation(slideAnimation);
            // Set right after startAnimation and cleared in onAnimationEnd, which bounds the
            // period in which expandBanner is ignored.
            animating = true;
            setVisibleIf(preApprovedBadge, false);
            // Restores the hero pre-approved badge from the card's observed odds after clearing
            // it, undoing what expandBanner hid.
            showPreApprovedBadge(card.getObservedApprovalOdds());

            // Exactly one of the two reviews layouts is shown: the pre-approval variant for cards
            // pre-approved with a badge, the regular one with approval odds otherwise.
            setVisibleIf(reviewsLayoutForPreApprovals, card.isPreApprovedWithBadge());

            setVisibleIf(approvalOddsLayout, !card.isPreApprovedWithBadge());
            setVisibleIf(reviewsLayout, !card.isPreApprovedWithBadge());

        }
    }

    /**
     * Runs only while the small banner is not fully visible and no slide is running; the banner is
     * made visible before the slide-in so the animation has something to draw.
     */
    public void expandBanner() {
        if (bannerRelativeLayout.getVisibility() != View.VISIBLE && !animating) {
            bannerRelativeLayout.setVisibility(View.VISIBLE);
            smallBannerHotAreaLayout.setVisibility(View.VISIBLE);
            // The small apply button appears only for cards with an apply action, matching
            // bindSmallBanner.
            if (card.getHasApplyNow()) {
                smallApplyNowButton.setVisibility(View.VISIBLE);
            }

            Animation slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_cardbanner_in);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Once the slide-in ends, the hero elements under the collapsed app bar are
                    // hidden; collapseBanner brings them back.
                    if (card.isPreApprovedWithBadge()) {
                        if (preApprovedBadge.getVisibility() != View.GONE) {
                            preApprovedBadge.setVisibility(View.GONE);
                        }
                    } else {
                        if (approvalOddsLayout.getVisibility() != View.GONE) {
                            approvalOddsLayout.setVisibility(View.GONE);
                        }
                        reviewsLayout.setVisibility(View.GONE);
                        reviewsLayoutForPreApprovals.setVisibility(View.GONE);
                    }

                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            bannerRelativeLayout.startAnimation(slideAnimation);
            animating = true;
        }
    }

    @Override
    public void onRemoveCard() {
        handleClickAdvertiserDisclosure();
    }

    @Override
    public void onApprovalOddsTapped() {
        handleClickApprovalOdds(card);
    }

    @Override
    public String getPageName() {
        return ACTIVITY_NAME;
    }

    @Override
    protected boolean isContainerActivity() {
        return true;
    }

    @Override
    protected boolean canUpdateCards() {
        return true;
    }

    @Override
    public void onTooltipTapped(int type) {
        handleClickTooltipView(type);
    }

    @Override
    public void onDisclaimerTypeSelected(int creditScore) {
        handleClickTransunionDisclaimer(creditScore);
    }

    /**
     * Ignored once the activity is no longer usable, so a late callback does not touch views; the
     * tab adapter keeps the card it was built with.
     */
    @Override
    public void onCardUpdated(int position, CreditCard creditCard) {
        if (isActivityNotUsable()) return;

        card = creditCard;

        bindSmallBanner();
        bindBigBanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before super.onCreate and before any use of the injected field.
        getActivityComponent().injectCreditCardDetailActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditcard_detail);

        // Views bind only after setContentView, since ButterKnife looks them up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        setTitle("");

        // A fresh start reads the card and tab from the intent; a restore reads only the card from
        // saved state, so tabPosition stays 0 and the reviews screen is not opened again.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                card = (CreditCard) getIntent().getSerializableExtra(PARAM_CREDIT_CARD);
                tabPosition = getIntent().getIntExtra(PARAM_TAB_POSITION, 0);
            }
        } else {
            card = (CreditCard) savedInstanceState.getSerializable(PARAM_CREDIT_CARD);
        }

        // Listeners are attached before the tab is selected below, so that selection is tracked
        // and rebuilds the list through the tab listener.
        setupListeners();
        bindSmallBanner();
        bindBigBanner();
        showTabContent();

        if (tabPosition == 1) {
            // getTabAt returns null when the layout has fewer than two tabs, and select would then
            // throw.
            TabLayout.Tab tab = tabBarLayout.getTabAt(1);
            tab.select();
        }

        if (tabPosition == 2) {
            Intent intent = new Intent(this, CreditCardReviewsActivity.class);
            intent.putExtra(PARAM_CREDIT_CARD, card);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores a deeplink to this card on every resume, so the last card viewed is the one
        // remembered.
        CSPreferences.setReturningUserDeeplink(UtilsKt.buildCCDeeplink(card.getCreditCardId()));
        AnalyticsTracker.trackPageView(this, getPageName(), card, null, null);
        CalraVexApplication.getInstance().setSourceUrl(getPageDeeplink());


        // Added on each resume; the visited mark is set only by a non-zero offset, meaning the
        // user actually scrolled, and only if not already set.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //Check whether the CC Detail screen is visited for the first time
                if (verticalOffset != 0 && !CalraVexApplication.getInstance().isScreenVisited(Screen.CC_DETAIL)) {
                    CalraVexApplication.getInstance().markScreenVisited(Screen.CC_DETAIL);
                }
            }
        });
        AnalyticsManager.trackCreditCardSeenOffer(getPageName(), card, null, "1");
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The card is saved so a recreated activity can rebind without the intent.
        savedInstanceState.putSerializable(PARAM_CREDIT_CARD, card);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void setContentDescription() {
        // Uses the raw name parsed as HTML, without the superscript styling used for display, so
        // screen readers hear plain text.
        Spanned cardName = Html.fromHtml(card.getName());
        cardImage.setContentDescription(getString(R.string.desc_image, cardName));
        seeRatesFeesTextView.setContentDescription(getString(R.string.desc_ratesfees_tooltip, cardName));
        approvalOddsTooltipView.setContentDescription(getString(R.string.desc_approvalodds_tooltip, cardName));
        approvalOddsBadgeTooltipView.setContentDescription(getString(R.string.desc_approvalodds_tooltip, cardName));
        approvalOddsButton.setContentDescription(getString(R.string.desc_approvalodds, cardName, card.getLocalizedApprovalOdds()));
        reviewsTooltipView.setContentDescription(getString(R.string.desc_reviews_tooltip, cardName));
        reviewsTooltipViewForPreApprovals.setContentDescription(getString(R.string.desc_reviews_tooltip, cardName));
        ratingView.setContentDescription(getString(R.string.desc_rating, cardName, String.valueOf(card.getReviewRating())));
        ratingViewForPreApprovals.setContentDescription(getString(R.string.desc_rating, cardName, String.valueOf(card.getReviewRating())));
        applyNowButton.setContentDescription(getString(R.string.desc_applynow, cardName));
        getPrequalifiedButton.setContentDescription(getString(R.string.desc_seeifprequal, cardName));

        // The small image gets just the card name instead of the formatted image description used
        // for the hero image.
        smallCardImage.setContentDescription(cardName);
        smallSeeRatesFeesTextView.setContentDescription(getString(R.string.desc_ratesfees_tooltip, cardName));
        smallApplyNowButton.setContentDescription(getString(R.string.desc_applynow, cardName));
        smallGetPrequalifiedButton.setContentDescription(getString(R.string.desc_seeifprequal, cardName));
    }
}
