/*
 * Wraps the inflated credit-factor layout in an object whose public final fields point at its
 * child views, so callers reach them without searching the tree again. Both inflate overloads
 * inflate the layout without attaching it, add the root to the parent themselves if asked, and
 * then pass the root to bind. bind looks up each required view in a fixed order and throws with
 * the resource name of the first one absent. Only when every view is found does it call the
 * private constructor, so a returned binding never holds a missing view. The credit usage graph is
 * exposed as its own nested binding, not as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSGradeGoalGraph;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.CollectionsGuideBannerView;
import com.calravex.ui.views.FactorTipView;
import com.calravex.ui.views.LexingtonLawView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.ui.views.UpdateScoreBarView;
import com.calravex.ui.views.subscription.banner.SubscriptionsDialsBannerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the constructor, and since that constructor is private,
 * bind (directly or through inflate) is the only way an instance is made.
 */
public final class MyCreditFactorBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's top element has to be one or that cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountMixBottomLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout clickApplyFragment;

  @NonNull
  public final CollectionsGuideBannerView collectionsBannerView;

  @NonNull
  public final LinearLayout creditAgeBottomLayout;

  @NonNull
  public final LinearLayout creditInquiriesBottomLayout;

  @NonNull
  public final LinearLayout creditUsageBottomLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final ImageView factorAccountMixGradeImageView;

  @NonNull
  public final ImageView factorCreditAgeGradeImageView;

  @NonNull
  public final ImageView factorCreditInquiriesGradeImageView;

  @NonNull
  public final LinearLayout factorCreditUsageCircleGraph;

  @NonNull
  public final ImageView factorCreditUsageGradeImageView;

  @NonNull
  public final TextView factorDescTextView;

  @NonNull
  public final LinearLayout factorDetailLayout;

  @NonNull
  public final TextView factorFullDescTextView;

  @NonNull
  public final ImageView factorGradeImageView;

  @NonNull
  public final TextView factorGradeTextView;

  @NonNull
  public final ImageView factorPaymentHistoryGradeImageView;

  @NonNull
  public final FactorTipView factorTipView;

  @NonNull
  public final TextView factorTypeTextView;

  @NonNull
  public final CSGradeGoalGraph gradeGoalFactor;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView impactTextView;

  /**
   * Unlike the other fields this holds a binding, not a view: bind finds the view with this id and
   * passes it to CreditUsageGraphBinding.bind, so callers work with that nested binding instead of
   * a raw view.
   */
  @NonNull
  public final CreditUsageGraphBinding layoutCreditUsageGraph;

  @NonNull
  public final LexingtonLawView lexingtonLawView;

  @NonNull
  public final LinearLayout paymentHistoryBottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SubscriptionsDialsBannerView subscriptionBannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransunionDisclaimerView transunionDisclaimerView;

  @NonNull
  public final UpdateScoreBarView updateScoreBarView;

  private MyCreditFactorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountMixBottomLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout clickApplyFragment,
      @NonNull CollectionsGuideBannerView collectionsBannerView,
      @NonNull LinearLayout creditAgeBottomLayout,
      @NonNull LinearLayout creditInquiriesBottomLayout,
      @NonNull LinearLayout creditUsageBottomLayout, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull ImageView factorAccountMixGradeImageView,
      @NonNull ImageView factorCreditAgeGradeImageView,
      @NonNull ImageView factorCreditInquiriesGradeImageView,
      @NonNull LinearLayout factorCreditUsageCircleGraph,
      @NonNull ImageView factorCreditUsageGradeImageView, @NonNull TextView factorDescTextView,
      @NonNull LinearLayout factorDetailLayout, @NonNull TextView factorFullDescTextView,
      @NonNull ImageView factorGradeImageView, @NonNull TextView factorGradeTextView,
      @NonNull ImageView factorPaymentHistoryGradeImageView,
      @NonNull FactorTipView factorTipView, @NonNull TextView factorTypeTextView,
      @NonNull CSGradeGoalGraph gradeGoalFactor, @NonNull LinearLayout headerLayout,
      @NonNull TextView impactTextView, @NonNull CreditUsageGraphBinding layoutCreditUsageGraph,
      @NonNull LexingtonLawView lexingtonLawView,
      @NonNull LinearLayout paymentHistoryBottomLayout, @NonNull NestedScrollView scrollView,
      @NonNull SubscriptionsDialsBannerView subscriptionBannerView, @NonNull Toolbar toolbar,
      @NonNull TransunionDisclaimerView transunionDisclaimerView,
      @NonNull UpdateScoreBarView updateScoreBarView) {
    this.rootView = rootView;
    this.accountMixBottomLayout = accountMixBottomLayout;
    this.appBarLayout = appBarLayout;
    this.clickApplyFragment = clickApplyFragment;
    this.collectionsBannerView = collectionsBannerView;
    this.creditAgeBottomLayout = creditAgeBottomLayout;
    this.creditInquiriesBottomLayout = creditInquiriesBottomLayout;
    this.creditUsageBottomLayout = creditUsageBottomLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.factorAccountMixGradeImageView = factorAccountMixGradeImageView;
    this.factorCreditAgeGradeImageView = factorCreditAgeGradeImageView;
    this.factorCreditInquiriesGradeImageView = factorCreditInquiriesGradeImageView;
    this.factorCreditUsageCircleGraph = factorCreditUsageCircleGraph;
    this.factorCreditUsageGradeImageView = factorCreditUsageGradeImageView;
    this.factorDescTextView = factorDescTextView;
    this.factorDetailLayout = factorDetailLayout;
    this.factorFullDescTextView = factorFullDescTextView;
    this.factorGradeImageView = factorGradeImageView;
    this.factorGradeTextView = factorGradeTextView;
    this.factorPaymentHistoryGradeImageView = factorPaymentHistoryGradeImageView;
    this.factorTipView = factorTipView;
    this.factorTypeTextView = factorTypeTextView;
    this.gradeGoalFactor = gradeGoalFactor;
    this.headerLayout = headerLayout;
    this.impactTextView = impactTextView;
    this.layoutCreditUsageGraph = layoutCreditUsageGraph;
    this.lexingtonLawView = lexingtonLawView;
    this.paymentHistoryBottomLayout = paymentHistoryBottomLayout;
    this.scrollView = scrollView;
    this.subscriptionBannerView = subscriptionBannerView;
    this.toolbar = toolbar;
    this.transunionDisclaimerView = transunionDisclaimerView;
    this.updateScoreBarView = updateScoreBarView;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout to match the cast made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is attached to nothing and the inflater has no
   * container from which to build layout params for it.
   */
  @NonNull
  public static MyCreditFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so it returns the layout's own root
   * rather than the parent, which is the view bind needs. The parent is still passed so that the
   * root gets layout params that suit it. When attachToParent is true the root is added by hand,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static MyCreditFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_credit_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere, as long as it is a RelativeLayout holding
   * every id looked up below.
   */
  @NonNull
  public static MyCreditFactorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name below.
    int id;
    // Each lookup writes its resource id into id before searching, so after a break out of this
    // labeled block, id still names the view that failed. Lookups run in alphabetical order of
    // field name, so if several views are absent only the earliest is reported: with both csAlert
    // and toolbar missing, the message names csAlert.
    missingId: {
      id = R.id.accountMixBottomLayout;
      // findChildViewById searches below rootView at any depth, so a nested view is found as well
      // as a direct child.
      LinearLayout accountMixBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMixBottomLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clickApplyFragment;
      FrameLayout clickApplyFragment = ViewBindings.findChildViewById(rootView, id);
      if (clickApplyFragment == null) {
        break missingId;
      }

      id = R.id.collectionsBannerView;
      CollectionsGuideBannerView collectionsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsBannerView == null) {
        break missingId;
      }

      id = R.id.creditAgeBottomLayout;
      LinearLayout creditAgeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditAgeBottomLayout == null) {
        break missingId;
      }

      id = R.id.creditInquiriesBottomLayout;
      LinearLayout creditInquiriesBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditInquiriesBottomLayout == null) {
        break missingId;
      }

      id = R.id.creditUsageBottomLayout;
      LinearLayout creditUsageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageBottomLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.factorAccountMixGradeImageView;
      ImageView factorAccountMixGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorAccountMixGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorCreditAgeGradeImageView;
      ImageView factorCreditAgeGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorCreditAgeGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorCreditInquiriesGradeImageView;
      ImageView factorCreditInquiriesGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorCreditInquiriesGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorCreditUsageCircleGraph;
      LinearLayout factorCreditUsageCircleGraph = ViewBindings.findChildViewById(rootView, id);
      if (factorCreditUsageCircleGraph == null) {
        break missingId;
      }

      id = R.id.factorCreditUsageGradeImageView;
      ImageView factorCreditUsageGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorCreditUsageGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorDescTextView;
      TextView factorDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (factorDescTextView == null) {
        break missingId;
      }

      id = R.id.factorDetailLayout;
      LinearLayout factorDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (factorDetailLayout == null) {
        break missingId;
      }

      id = R.id.factorFullDescTextView;
      TextView factorFullDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (factorFullDescTextView == null) {
        break missingId;
      }

      id = R.id.factorGradeImageView;
      ImageView factorGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorGradeTextView;
      TextView factorGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (factorGradeTextView == null) {
        break missingId;
      }

      id = R.id.factorPaymentHistoryGradeImageView;
      ImageView factorPaymentHistoryGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (factorPaymentHistoryGradeImageView == null) {
        break missingId;
      }

      id = R.id.factorTipView;
      FactorTipView factorTipView = ViewBindings.findChildViewById(rootView, id);
      if (factorTipView == null) {
        break missingId;
      }

      id = R.id.factorTypeTextView;
      TextView factorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (factorTypeTextView == null) {
        break missingId;
      }

      id = R.id.gradeGoalFactor;
      CSGradeGoalGraph gradeGoalFactor = ViewBindings.findChildViewById(rootView, id);
      if (gradeGoalFactor == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.impactTextView;
      TextView impactTextView = ViewBindings.findChildViewById(rootView, id);
      if (impactTextView == null) {
        break missingId;
      }

      id = R.id.layoutCreditUsageGraph;
      // Fetched as a plain View because only the nested binding on the next line needs it. The
      // null check here covers just this one view.
      View layoutCreditUsageGraph = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditUsageGraph == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It also runs
      // before the remaining lookups, so anything it throws ends bind before those views are
      // checked.
      CreditUsageGraphBinding binding_layoutCreditUsageGraph = CreditUsageGraphBinding.bind(layoutCreditUsageGraph);

      id = R.id.lexingtonLawView;
      LexingtonLawView lexingtonLawView = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonLawView == null) {
        break missingId;
      }

      id = R.id.paymentHistoryBottomLayout;
      LinearLayout paymentHistoryBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryBottomLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerView;
      SubscriptionsDialsBannerView subscriptionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transunionDisclaimerView;
      TransunionDisclaimerView transunionDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (transunionDisclaimerView == null) {
        break missingId;
      }

      id = R.id.updateScoreBarView;
      UpdateScoreBarView updateScoreBarView = ViewBindings.findChildViewById(rootView, id);
      if (updateScoreBarView == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null; the cast of rootView
      // is the one place where a root of the wrong type fails.
      return new MyCreditFactorBinding((RelativeLayout) rootView, accountMixBottomLayout,
          appBarLayout, clickApplyFragment, collectionsBannerView, creditAgeBottomLayout,
          creditInquiriesBottomLayout, creditUsageBottomLayout, csAlert, csLoading,
          factorAccountMixGradeImageView, factorCreditAgeGradeImageView,
          factorCreditInquiriesGradeImageView, factorCreditUsageCircleGraph,
          factorCreditUsageGradeImageView, factorDescTextView, factorDetailLayout,
          factorFullDescTextView, factorGradeImageView, factorGradeTextView,
          factorPaymentHistoryGradeImageView, factorTipView, factorTypeTextView, gradeGoalFactor,
          headerLayout, impactTextView, binding_layoutCreditUsageGraph, lexingtonLawView,
          paymentHistoryBottomLayout, scrollView, subscriptionBannerView, toolbar,
          transunionDisclaimerView, updateScoreBarView);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full name in
    // the form package:id/entry, so the message reads like "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers assume any binding they get back is
    // complete; inflate passes this exception straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
