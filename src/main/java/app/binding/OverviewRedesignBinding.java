/*
 * Data-binding base for the fragment_overview_redesign layout. It covers a MotionLayout container,
 * a ScoreDialView with a Lottie view, bureau score views with line images and guidelines,
 * credit-factor breakdown views and a list, a potential section with buttons, a header and a
 * progress bar, a CSAlert, a ComposeView and three nested section bindings. The static inflate
 * overloads hand the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * subclass. That subclass passes every view to the protected constructor, which copies each into a
 * public final field; no bound variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.ui.views.BureauScoreView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CreditFactorBreakdownView;
import com.calravex.ui.views.PotentialCreditFactorBreakdownView;
import com.calravex.ui.views.RoleLinkTextView;
import com.calravex.ui.views.ScoreDialView;

/**
 * Abstract data-binding base for fragment_overview_redesign. Fields typed as other bindings
 * (includedDontMissView, includedNotificationView, includedToolbar, includedTopBanner) reach nested sections through their own
 * binding objects rather than as plain views. Guideline and Barrier fields are ConstraintLayout
 * helpers that position other views and hold no content.
 */
public abstract class OverviewRedesignBinding extends ViewDataBinding {
  @NonNull
  public final AlertCardBinding includedDontMissView;

  @NonNull
  public final ScoreDialView animatedTransunionScoreDialView;

  @NonNull
  public final ImageView closeButton;

  /**
   * MotionLayout is a ConstraintLayout subclass that animates between constraint sets defined in a
   * motion scene. Transitions are driven through this object, for example with transitionToEnd().
   */
  @NonNull
  public final MotionLayout containerLayout;

  @NonNull
  public final CreditFactorBreakdownView creditFactorBreakdownView;

  @NonNull
  public final ConstraintLayout creditFactorBreakdownViewContainer;

  /**
   * A RecyclerView shows no rows until it has an adapter and a layout manager, so these have to be
   * supplied in code or by layout attributes.
   */
  @NonNull
  public final RecyclerView creditFactorRecyclerView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final LottieAnimationView dialRevealLottieAnimationView;

  @NonNull
  public final BureauScoreView equifaxBureauScoreView;

  @NonNull
  public final ImageView equifaxLine;

  @NonNull
  public final BureauScoreView experianBureauScoreView;

  @NonNull
  public final Guideline experianGuideline;

  @NonNull
  public final ImageView experianLine;

  @NonNull
  public final TextView inactivePotentialButton;

  @NonNull
  public final Barrier inappMessageToolbarBarriers;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final FrameLayout infoButtonWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemNotificationCardBinding includedNotificationView;

  /**
   * Typed as plain View, so only View methods are available without a cast; its concrete class
   * comes from the layout.
   */
  @NonNull
  public final View parentLayout;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view tree. Its content is set in code
   * with setContent, not by the layout.
   */
  @NonNull
  public final ComposeView partnershipBrandingView;

  @NonNull
  public final ProgressBar pbPotentialLoading;

  @NonNull
  public final TextView potentialButton;

  @NonNull
  public final PotentialCreditFactorBreakdownView potentialCreditFactorBreakdownView;

  @NonNull
  public final TextView potentialHeaderView;

  @NonNull
  public final LinearLayout potentialLayout;

  @NonNull
  public final Barrier scoreDialBarrier;

  @NonNull
  public final TextView toggleButtonText;

  /**
   * Go by the declared binding types, not the field names: includedToolbar holds a
   * ProfileStatusBinding and includedTopBanner holds a ProfileFieldsBinding.
   */
  @NonNull
  public final ProfileStatusBinding includedToolbar;

  @NonNull
  public final ProfileFieldsBinding includedTopBanner;

  @NonNull
  public final Barrier topBannerBarrier;

  @NonNull
  public final RoleLinkTextView topBannerLinkText;

  @NonNull
  public final Guideline transunionGuideline;

  @NonNull
  public final ImageView transunionLogo;

  @NonNull
  public final BureauScoreView tuBureauScoreView;

  @NonNull
  public final ImageView tuLine;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Parameter order matches field order here, unlike MyCreditBinding and RedesignLoadingBinding.
   * Many parameters share a type (three BureauScoreViews, three Guidelines, three Barriers, six
   * ImageViews), so a swapped argument of the same type compiles but wires the wrong view.
   */
  protected OverviewRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertCardBinding includedDontMissView, ScoreDialView animatedTransunionScoreDialView, ImageView closeButton, MotionLayout containerLayout,
      CreditFactorBreakdownView creditFactorBreakdownView, ConstraintLayout creditFactorBreakdownViewContainer, RecyclerView creditFactorRecyclerView,
      CSAlert csAlert, LottieAnimationView dialRevealLottieAnimationView, BureauScoreView equifaxBureauScoreView, ImageView equifaxLine,
      BureauScoreView experianBureauScoreView, Guideline experianGuideline, ImageView experianLine,
      TextView inactivePotentialButton, Barrier inappMessageToolbarBarriers, ImageView infoButton, FrameLayout infoButtonWrapper,
      NestedScrollView nestedScrollView, ItemNotificationCardBinding includedNotificationView, View parentLayout,
      ComposeView partnershipBrandingView, ProgressBar pbPotentialLoading, TextView potentialButton,
      PotentialCreditFactorBreakdownView potentialCreditFactorBreakdownView, TextView potentialHeaderView,
      LinearLayout potentialLayout, Barrier scoreDialBarrier, TextView toggleButtonText,
      ProfileStatusBinding includedToolbar, ProfileFieldsBinding includedTopBanner, Barrier topBannerBarrier,
      RoleLinkTextView topBannerLinkText, Guideline transunionGuideline, ImageView transunionLogo,
      BureauScoreView tuBureauScoreView, ImageView tuLine, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedDontMissView = includedDontMissView;
    this.animatedTransunionScoreDialView = animatedTransunionScoreDialView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.creditFactorBreakdownView = creditFactorBreakdownView;
    this.creditFactorBreakdownViewContainer = creditFactorBreakdownViewContainer;
    this.creditFactorRecyclerView = creditFactorRecyclerView;
    this.csAlert = csAlert;
    this.dialRevealLottieAnimationView = dialRevealLottieAnimationView;
    this.equifaxBureauScoreView = equifaxBureauScoreView;
    this.equifaxLine = equifaxLine;
    this.experianBureauScoreView = experianBureauScoreView;
    this.experianGuideline = experianGuideline;
    this.experianLine = experianLine;
    this.inactivePotentialButton = inactivePotentialButton;
    this.inappMessageToolbarBarriers = inappMessageToolbarBarriers;
    this.infoButton = infoButton;
    this.infoButtonWrapper = infoButtonWrapper;
    this.nestedScrollView = nestedScrollView;
    this.includedNotificationView = includedNotificationView;
    this.parentLayout = parentLayout;
    this.partnershipBrandingView = partnershipBrandingView;
    this.pbPotentialLoading = pbPotentialLoading;
    this.potentialButton = potentialButton;
    this.potentialCreditFactorBreakdownView = potentialCreditFactorBreakdownView;
    this.potentialHeaderView = potentialHeaderView;
    this.potentialLayout = potentialLayout;
    this.scoreDialBarrier = scoreDialBarrier;
    this.toggleButtonText = toggleButtonText;
    this.includedToolbar = includedToolbar;
    this.includedTopBanner = includedTopBanner;
    this.topBannerBarrier = topBannerBarrier;
    this.topBannerLinkText = topBannerLinkText;
    this.transunionGuideline = transunionGuideline;
    this.transunionLogo = transunionLogo;
    this.tuBureauScoreView = tuBureauScoreView;
    this.tuLine = tuLine;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which may be
   * null if none was set app-wide.
   */
  @NonNull
  public static OverviewRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return OverviewRedesignBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R is not imported in this file, so the layout id is written with its full package.
    // inflateInternal applies attachToParent itself and returns the subclass mapped to this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, com.calravex.R.layout.fragment_overview_redesign, parent, attachToParent, component);
  }
}
