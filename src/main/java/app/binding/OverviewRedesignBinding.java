package app.binding;

import android.widget.Button;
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
 * (alert, contentSection, moduleSection, overviewSection) reach nested sections through their own
 * binding objects rather than as plain views. Guideline and Barrier fields are ConstraintLayout
 * helpers that position other views and hold no content.
 */
public abstract class OverviewRedesignBinding extends ViewDataBinding {
  @NonNull
  public final AlertCardBinding alert;

  @NonNull
  public final ScoreDialView scoreDial;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final CreditFactorBreakdownView topFactorsView;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final BureauScoreView firstBureauScore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BureauScoreView secondBureauScore;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final FrameLayout composeViewContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemNotificationCardBinding contentSection;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PotentialCreditFactorBreakdownView potentialFactorsView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout factorsContainer;

  @NonNull
  public final Barrier topFactorsBarrier;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final OverviewModuleBinding moduleSection;

  @NonNull
  public final ProfileFieldsBinding overviewSection;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RoleLinkTextView roleLinkText;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final BureauScoreView thirdBureauScore;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final Guideline topGuideline;
  @NonNull
  public final CreditFactorBreakdownView creditFactorBreakdownView;

  @NonNull
  public final CreditFactorBreakdownView factorBreakdown;

  @NonNull
  public final BureauScoreView experianScore;

  @NonNull
  public final BureauScoreView equifaxScore;

  @NonNull
  public final BureauScoreView transUnionScore;

  @NonNull
  public final ImageView experianIcon;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final BureauScoreView tuBureauScoreView;

  @NonNull
  public final BureauScoreView experianBureauScoreView;

  @NonNull
  public final BureauScoreView equifaxBureauScoreView;

  @NonNull
  public final PotentialCreditFactorBreakdownView potentialCreditFactorBreakdownView;

  @NonNull
  public final PotentialCreditFactorBreakdownView potentialBreakdown;

  @NonNull
  public final Button potentialButton;

  @NonNull
  public final Button inactivePotentialButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView potentialHeaderView;

  @NonNull
  public final LinearLayout creditFactorBreakdownViewContainer;

  @NonNull
  public final MotionLayout containerLayout;

  @NonNull
  public final ProgressBar pbPotentialLoading;

  @NonNull
  public final TextView potentialScoreView;

  @NonNull
  public final LinearLayout potentialLayout;

  @NonNull
  public final ComposeView partnershipBrandingView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;


  /**
   * Parameter order matches field order here, but many parameters share a type: six ImageView,
   * four TextView, three BureauScoreView, three Barrier and three Guideline. A swapped pair
   * compiles and silently binds the wrong view, so keep this signature and the field list in the
   * same order.
   */
  protected OverviewRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertCardBinding alert, ScoreDialView scoreDial, ImageView badgeImage, MotionLayout motionLayout,
      CreditFactorBreakdownView topFactorsView, ConstraintLayout viewContainer, RecyclerView recyclerView,
      CSAlert csAlert, LottieAnimationView animation, BureauScoreView firstBureauScore, ImageView icon,
      BureauScoreView secondBureauScore, Guideline bottomGuideline, ImageView headerImage,
      TextView titleText, Barrier barrier, ImageView footerImage, FrameLayout composeViewContainer,
      NestedScrollView scrollView, ItemNotificationCardBinding contentSection, View topDivider,
      ComposeView composeView, ProgressBar progressBar, TextView subtitleText,
      PotentialCreditFactorBreakdownView potentialFactorsView, TextView descriptionText,
      LinearLayout factorsContainer, Barrier topFactorsBarrier, TextView messageText,
      OverviewModuleBinding moduleSection, ProfileFieldsBinding overviewSection, Barrier bottomBarrier,
      RoleLinkTextView roleLinkText, Guideline middleGuideline, ImageView trailingImage,
      BureauScoreView thirdBureauScore, ImageView sideImage, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.scoreDial = scoreDial;
    this.badgeImage = badgeImage;
    this.motionLayout = motionLayout;
    this.topFactorsView = topFactorsView;
    this.viewContainer = viewContainer;
    this.recyclerView = recyclerView;
    this.csAlert = csAlert;
    this.animation = animation;
    this.firstBureauScore = firstBureauScore;
    this.icon = icon;
    this.secondBureauScore = secondBureauScore;
    this.bottomGuideline = bottomGuideline;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.barrier = barrier;
    this.footerImage = footerImage;
    this.composeViewContainer = composeViewContainer;
    this.scrollView = scrollView;
    this.contentSection = contentSection;
    this.topDivider = topDivider;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.potentialFactorsView = potentialFactorsView;
    this.descriptionText = descriptionText;
    this.factorsContainer = factorsContainer;
    this.topFactorsBarrier = topFactorsBarrier;
    this.messageText = messageText;
    this.moduleSection = moduleSection;
    this.overviewSection = overviewSection;
    this.bottomBarrier = bottomBarrier;
    this.roleLinkText = roleLinkText;
    this.middleGuideline = middleGuideline;
    this.trailingImage = trailingImage;
    this.thirdBureauScore = thirdBureauScore;
    this.sideImage = sideImage;
    this.topGuideline = topGuideline;
    this.creditFactorBreakdownView = _root.findViewById(com.calravex.R.id.creditFactorBreakdownView);
    this.factorBreakdown = _root.findViewById(com.calravex.R.id.factorBreakdown);
    this.experianScore = _root.findViewById(com.calravex.R.id.experianScore);
    this.equifaxScore = _root.findViewById(com.calravex.R.id.equifaxScore);
    this.transUnionScore = _root.findViewById(com.calravex.R.id.transUnionScore);
    this.experianIcon = _root.findViewById(com.calravex.R.id.experianIcon);
    this.arrowImage = _root.findViewById(com.calravex.R.id.arrowImage);
    this.shieldIcon = _root.findViewById(com.calravex.R.id.shieldIcon);
    this.tuBureauScoreView = _root.findViewById(com.calravex.R.id.tuBureauScoreView);
    this.experianBureauScoreView = _root.findViewById(com.calravex.R.id.experianBureauScoreView);
    this.equifaxBureauScoreView = _root.findViewById(com.calravex.R.id.equifaxBureauScoreView);
    this.potentialCreditFactorBreakdownView = _root.findViewById(com.calravex.R.id.potentialCreditFactorBreakdownView);
    this.potentialBreakdown = _root.findViewById(com.calravex.R.id.potentialBreakdown);
    this.potentialButton = _root.findViewById(com.calravex.R.id.potentialButton);
    this.inactivePotentialButton = _root.findViewById(com.calravex.R.id.inactivePotentialButton);
    this.infoLayout = _root.findViewById(com.calravex.R.id.infoLayout);
    this.potentialHeaderView = _root.findViewById(com.calravex.R.id.potentialHeaderView);
    this.creditFactorBreakdownViewContainer = _root.findViewById(com.calravex.R.id.creditFactorBreakdownViewContainer);
    this.containerLayout = _root.findViewById(com.calravex.R.id.containerLayout);
    this.pbPotentialLoading = _root.findViewById(com.calravex.R.id.pbPotentialLoading);
    this.potentialScoreView = _root.findViewById(com.calravex.R.id.potentialScoreView);
    this.potentialLayout = _root.findViewById(com.calravex.R.id.potentialLayout);
    this.partnershipBrandingView = _root.findViewById(com.calravex.R.id.partnershipBrandingView);
    this.footerText = _root.findViewById(com.calravex.R.id.footerText);
    this.scrollViewContainer = _root.findViewById(com.calravex.R.id.scrollViewContainer);
    this.nestedScrollView = _root.findViewById(com.calravex.R.id.nestedScrollView);
  }

  /**
   * Uses the default binding component; the four-argument overload takes an explicit one.
   */
  @NonNull
  public static OverviewRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return OverviewRedesignBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R is written fully qualified because this file does not import it. attachToParent is passed
   * straight through, and the binding's root is still the inflated layout.
   */
  @NonNull
  public static OverviewRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.calravex.R.layout.fragment_overview_redesign, parent, attachToParent, component);
  }
}
