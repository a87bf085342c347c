/*
 * Wraps fragment_subscription in a typed holder for eleven child views, several of them
 * app-specific view classes. Either inflate method builds the tree detached, optionally adds it to
 * the parent, and hands the root to bind. bind looks up the children in a fixed order and returns
 * a holder only after all eleven are found. Otherwise it throws with the resource name of the
 * first one missing. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.PremiumFreeTrialLayout;
import com.calravex.ui.views.PremiumLandingPageFeatureView;
import com.calravex.ui.views.PremiumStackedCardPageFeatureView;
import com.calravex.ui.views.SubscriptionDisclaimerView;
import com.calravex.ui.views.SubscriptionRecurlyCheckoutView;

/**
 * Binds the fragment_subscription layout: csAlert, csLoading, disclaimerView, headerLayout, landingContent, premiumLandingPageView and the rest of its views.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final SubscriptionDisclaimerView disclaimerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View landingContent;

  @NonNull
  public final PremiumLandingPageFeatureView premiumLandingPageView;

  @NonNull
  public final PremiumStackedCardPageFeatureView premiumStackedView;

  @NonNull
  public final SubscriptionRecurlyCheckoutView recurlyCheckoutView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PremiumFreeTrialLayout subscriptionOptionsView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull SubscriptionDisclaimerView disclaimerView, @NonNull ConstraintLayout headerLayout, @NonNull View landingContent, @NonNull PremiumLandingPageFeatureView premiumLandingPageView, @NonNull PremiumStackedCardPageFeatureView premiumStackedView, @NonNull SubscriptionRecurlyCheckoutView recurlyCheckoutView, @NonNull NestedScrollView scrollView, @NonNull PremiumFreeTrialLayout subscriptionOptionsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.disclaimerView = disclaimerView;
    this.headerLayout = headerLayout;
    this.landingContent = landingContent;
    this.premiumLandingPageView = premiumLandingPageView;
    this.premiumStackedView = premiumStackedView;
    this.recurlyCheckoutView = recurlyCheckoutView;
    this.scrollView = scrollView;
    this.subscriptionOptionsView = subscriptionOptionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding happens next. That step
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw, with id still set to
    // the view that failed. For example, if disclaimerView is absent, the search stops there and
    // headerLayout and later views are never looked up.
    missingId: {
      id = R.id.csAlert;
      // The generic result is cast to CSAlert on assignment. A view with this id but another class
      // therefore throws ClassCastException rather than counting as missing; the same holds for
      // each typed lookup below.
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      SubscriptionDisclaimerView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.landingContent;
      // Only this lookup cannot fail by type, since it asks for a plain View.
      View landingContent = ViewBindings.findChildViewById(rootView, id);
      if (landingContent == null) {
        break missingId;
      }

      id = R.id.premiumLandingPageView;
      PremiumLandingPageFeatureView premiumLandingPageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumLandingPageView == null) {
        break missingId;
      }

      id = R.id.premiumStackedView;
      PremiumStackedCardPageFeatureView premiumStackedView = ViewBindings.findChildViewById(rootView, id);
      if (premiumStackedView == null) {
        break missingId;
      }

      id = R.id.recurlyCheckoutView;
      SubscriptionRecurlyCheckoutView recurlyCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (recurlyCheckoutView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscriptionOptionsView;
      // Lookups continue in this order even after the scroll view is found; each check is
      // independent of the ones before it.
      PremiumFreeTrialLayout subscriptionOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, csAlert, csLoading, disclaimerView, headerLayout, landingContent, premiumLandingPageView, premiumStackedView, recurlyCheckoutView, scrollView, subscriptionOptionsView, toolbar);
    }
    // getResourceName gives the package:type/name form, so the message names the id rather than
    // showing its number. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
