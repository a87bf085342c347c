/*
 * Declares the abstract data-binding base for a dashboard screen, exposing its views as final
 * public fields. Its only code is the protected constructor. That constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * the field of the same name. A concrete subclass supplies those arguments. Several fields hold
 * nested bindings rather than views, so the views in those parts of the layout are reached one
 * level down. No bound variables or setters are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.credit.premium.PremiumFeatureBannerView;
import com.calravex.ui.views.CollectionsGuideBannerView;
import com.calravex.ui.views.CreditCoachEntryBanner;
import com.calravex.ui.views.Locked3BDialsView;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.PremiumAOOPScoreRefreshView;
import com.calravex.ui.views.PremiumAOOPTileView;
import com.calravex.ui.views.PremiumBrazeContentCardBannerView;
import com.calravex.ui.views.PremiumLockedView;
import com.calravex.ui.views.PremiumReactivatePendingView;
import com.calravex.ui.views.QuestionnairePromptAoopView;
import com.calravex.ui.views.SeeCreditChangesView;
import com.calravex.ui.views.SesameCashBalanceLayoutView;
import com.calravex.ui.views.SesameScoreLayout;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.ui.views.overview.CashEnrolBannerModuleView;
import com.calravex.ui.views.subscription.banner.SubscriptionsV3Banner;

/**
 * Abstract with no abstract methods of its own, it is usable only through a subclass that calls
 * the protected constructor.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    public final ImageView bannerIcon;

    /**
     * firstLayout, secondLayout and the other LinearLayout fields are interchangeable by type, so
     * keep each argument's position in step with the parameter list.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final CashEnrolBannerModuleView cashEnrolBanner;

    public final ImageView leadingIcon;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final CollectionsGuideBannerView collectionsGuideBanner;

    public final LinearLayout contentLayout;

    /**
     * This field is a nested binding rather than a view. Call getRoot on it for its container, or
     * use its own fields for the views inside.
     */
    public final CashBaseCardBinding actionBanner;

    public final CreditCoachEntryBanner creditCoachBanner;

    public final TextView subtitleText;

    public final LinearLayout footerLayout;

    public final Locked3BDialsView lockedDialsView;

    public final SubscriptionsV3Banner subscriptionsBanner;

    /**
     * Also a nested binding. The same one-level-down access applies to progressIndicator,
     * timeSensitiveCard and trustBadge below.
     */
    public final AdvertiserDisclosureBinding2 contentCard;

    /**
     * firstFrame and secondFrame share a type, so only the argument order decides which
     * FrameLayout lands in which field.
     */
    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    /**
     * primaryNotification and secondaryNotification are both NotificationView, so type checking
     * will not catch them being swapped in the super call. Only the parameter position tells them
     * apart.
     */
    public final NotificationView primaryNotification;

    public final LinearLayout actionLayout;

    public final NotificationView secondaryNotification;

    public final PremiumAOOPScoreRefreshView premiumScoreRefresh;

    public final PremiumAOOPTileView premiumTile;

    public final PremiumBrazeContentCardBannerView premiumContentCardBanner;

    public final PremiumFeatureBannerView premiumFeatureBanner;

    public final PremiumLockedView premiumLockedView;

    public final PremiumReactivatePendingView premiumReactivatePending;

    public final QuestionnairePromptAoopView questionnairePrompt;

    public final CardView cardContainer;

    public final ImageView trailingIcon;

    public final LinearLayout bottomLayout;

    public final NestedScrollView scrollContainer;

    public final SeeCreditChangesView seeCreditChanges;

    public final SesameCashBalanceLayoutView cashBalanceLayout;

    public final SesameScoreLayout scoreLayout;

    public final RelativeLayout infoLayout;

    public final TextLinkBinding progressIndicator;

    public final TimeSensitiveCardBinding timeSensitiveCard;

    public final ProfileStatusBinding trustBadge;

    public final RelativeLayout dividerLayout;

    public final TextView detailText;

    public final TransunionDisclaimerView transunionDisclaimer;

    public final ImageView closeIcon;

    /**
     * actionButton is the only Button field. Nothing here attaches a click listener, so whoever
     * holds the binding must set one up.
     */
    public final Button actionButton;

    public final RelativeLayout bottomBarLayout;

    public final TextView captionText;

    public final TextView footnoteText;

    /**
     * Each parameter is stored unchanged in the field of the same name, with no null check, so
     * whatever the subclass passes, including null, is what callers see. Adding or removing a view
     * means changing this signature, its assignments and every super call together, because the
     * arguments are positional.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerIcon, LinearLayout firstLayout, LinearLayout secondLayout, CashEnrolBannerModuleView cashEnrolBanner, ImageView leadingIcon, RelativeLayout headerLayout, TextView titleText, CollectionsGuideBannerView collectionsGuideBanner, LinearLayout contentLayout, CashBaseCardBinding actionBanner, CreditCoachEntryBanner creditCoachBanner, TextView subtitleText, LinearLayout footerLayout, Locked3BDialsView lockedDialsView, SubscriptionsV3Banner subscriptionsBanner, AdvertiserDisclosureBinding2 contentCard, FrameLayout firstFrame, FrameLayout secondFrame, NotificationView primaryNotification, LinearLayout actionLayout, NotificationView secondaryNotification, PremiumAOOPScoreRefreshView premiumScoreRefresh, PremiumAOOPTileView premiumTile, PremiumBrazeContentCardBannerView premiumContentCardBanner, PremiumFeatureBannerView premiumFeatureBanner, PremiumLockedView premiumLockedView, PremiumReactivatePendingView premiumReactivatePending, QuestionnairePromptAoopView questionnairePrompt, CardView cardContainer, ImageView trailingIcon, LinearLayout bottomLayout, NestedScrollView scrollContainer, SeeCreditChangesView seeCreditChanges, SesameCashBalanceLayoutView cashBalanceLayout, SesameScoreLayout scoreLayout, RelativeLayout infoLayout, TextLinkBinding progressIndicator, TimeSensitiveCardBinding timeSensitiveCard, ProfileStatusBinding trustBadge, RelativeLayout dividerLayout, TextView detailText, TransunionDisclaimerView transunionDisclaimer, ImageView closeIcon, Button actionButton, RelativeLayout bottomBarLayout, TextView captionText, TextView footnoteText) {
        // This call must come first, as Java requires. localFieldCount tells the data-binding base
        // how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.bannerIcon = bannerIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.cashEnrolBanner = cashEnrolBanner;
        this.leadingIcon = leadingIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.collectionsGuideBanner = collectionsGuideBanner;
        this.contentLayout = contentLayout;
        this.actionBanner = actionBanner;
        this.creditCoachBanner = creditCoachBanner;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.lockedDialsView = lockedDialsView;
        this.subscriptionsBanner = subscriptionsBanner;
        this.contentCard = contentCard;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.primaryNotification = primaryNotification;
        this.actionLayout = actionLayout;
        this.secondaryNotification = secondaryNotification;
        this.premiumScoreRefresh = premiumScoreRefresh;
        this.premiumTile = premiumTile;
        this.premiumContentCardBanner = premiumContentCardBanner;
        this.premiumFeatureBanner = premiumFeatureBanner;
        this.premiumLockedView = premiumLockedView;
        this.premiumReactivatePending = premiumReactivatePending;
        this.questionnairePrompt = questionnairePrompt;
        this.cardContainer = cardContainer;
        this.trailingIcon = trailingIcon;
        this.bottomLayout = bottomLayout;
        this.scrollContainer = scrollContainer;
        this.seeCreditChanges = seeCreditChanges;
        this.cashBalanceLayout = cashBalanceLayout;
        this.scoreLayout = scoreLayout;
        this.infoLayout = infoLayout;
        this.progressIndicator = progressIndicator;
        this.timeSensitiveCard = timeSensitiveCard;
        this.trustBadge = trustBadge;
        this.dividerLayout = dividerLayout;
        this.detailText = detailText;
        this.transunionDisclaimer = transunionDisclaimer;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.bottomBarLayout = bottomBarLayout;
        this.captionText = captionText;
        // With every field final, no view can be replaced after construction, so a changed layout
        // needs a new binding instance.
        this.footnoteText = footnoteText;
    }
}
