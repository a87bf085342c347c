/*
 * Wraps the inflated cancel-page layout in an object whose public final fields point at its
 * buttons, texts, images and groups. The single inflate overload inflates the layout without
 * attaching it, optionally adds the root to the parent itself, and then passes the root to bind.
 * bind looks up every required view in a fixed order and, on the first one absent, throws with
 * that view's resource name. Otherwise it builds an instance through the private constructor, so a
 * returned binding never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.OrderConsentDisclaimerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fields are final and set once; with a private constructor, bind is the only way an instance is
 * made.
 */
public final class PlusCancelSinglePageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final TextView cancelBodyText;

  @NonNull
  public final Button cancelCta;

  @NonNull
  public final TextView cancelFooterText;

  @NonNull
  public final TextView cancelHeaderText;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so hiding or showing this group switches that whole set of views together.
   */
  @NonNull
  public final Group cancelViewsGroup;

  @NonNull
  public final Button claimOfferCta;

  @NonNull
  public final TextView claimOfferFooter;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final ImageView logosImage;

  @NonNull
  public final TextView offerBodyText;

  @NonNull
  public final TextView offerDisclaimerText;

  @NonNull
  public final TextView offerHeaderText;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final ImageView offerSuccessBanner;

  @NonNull
  public final TextView offerSuccessBody;

  @NonNull
  public final Button offerSuccessCta;

  @NonNull
  public final TextView offerSuccessHeader;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentView;

  /**
   * Kept separate from cancelViewsGroup, so each set of referenced views can be shown or hidden on
   * its own.
   */
  @NonNull
  public final Group plusOfferSuccessViewsGroup;

  /**
   * Typed as MaterialToolbar, so the view under this id must be one; any other type would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private PlusCancelSinglePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bulletsContainer,
      @NonNull TextView cancelBodyText, @NonNull Button cancelCta,
      @NonNull TextView cancelFooterText, @NonNull TextView cancelHeaderText,
      @NonNull ConstraintLayout cancelLayout, @NonNull Group cancelViewsGroup,
      @NonNull Button claimOfferCta, @NonNull TextView claimOfferFooter, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull ImageView logosImage, @NonNull TextView offerBodyText,
      @NonNull TextView offerDisclaimerText, @NonNull TextView offerHeaderText,
      @NonNull ConstraintLayout offerLayout, @NonNull ImageView offerSuccessBanner,
      @NonNull TextView offerSuccessBody, @NonNull Button offerSuccessCta,
      @NonNull TextView offerSuccessHeader, @NonNull OrderConsentDisclaimerView orderConsentView,
      @NonNull Group plusOfferSuccessViewsGroup, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bulletsContainer = bulletsContainer;
    this.cancelBodyText = cancelBodyText;
    this.cancelCta = cancelCta;
    this.cancelFooterText = cancelFooterText;
    this.cancelHeaderText = cancelHeaderText;
    this.cancelLayout = cancelLayout;
    this.cancelViewsGroup = cancelViewsGroup;
    this.claimOfferCta = claimOfferCta;
    this.claimOfferFooter = claimOfferFooter;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.logosImage = logosImage;
    this.offerBodyText = offerBodyText;
    this.offerDisclaimerText = offerDisclaimerText;
    this.offerHeaderText = offerHeaderText;
    this.offerLayout = offerLayout;
    this.offerSuccessBanner = offerSuccessBanner;
    this.offerSuccessBody = offerSuccessBody;
    this.offerSuccessCta = offerSuccessCta;
    this.offerSuccessHeader = offerSuccessHeader;
    this.orderConsentView = orderConsentView;
    this.plusOfferSuccessViewsGroup = plusOfferSuccessViewsGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers always pass a parent, which may be null.
   * attachToParent is not forwarded to the inflater, which keeps the returned view the layout root
   * that bind needs. When it is true the root is added by hand, so parent must not be null then.
   */
  @NonNull
  public static PlusCancelSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plus_cancel_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusCancelSinglePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name below.
    int id;
    // id is updated before each lookup so that after a break it still holds the id of the view not
    // found. Lookups run alphabetically by field name, from appBarLayout to toolbar, and only the
    // earliest missing view in that order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.cancelBodyText;
      TextView cancelBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelBodyText == null) {
        break missingId;
      }

      id = R.id.cancelCta;
      Button cancelCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelCta == null) {
        break missingId;
      }

      id = R.id.cancelFooterText;
      TextView cancelFooterText = ViewBindings.findChildViewById(rootView, id);
      if (cancelFooterText == null) {
        break missingId;
      }

      id = R.id.cancelHeaderText;
      TextView cancelHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeaderText == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelViewsGroup;
      // A Group is looked up like any other view and is required in the same way, even though it
      // only refers to other views.
      Group cancelViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewsGroup == null) {
        break missingId;
      }

      id = R.id.claimOfferCta;
      Button claimOfferCta = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferCta == null) {
        break missingId;
      }

      id = R.id.claimOfferFooter;
      TextView claimOfferFooter = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferFooter == null) {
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

      id = R.id.logosImage;
      ImageView logosImage = ViewBindings.findChildViewById(rootView, id);
      if (logosImage == null) {
        break missingId;
      }

      id = R.id.offerBodyText;
      TextView offerBodyText = ViewBindings.findChildViewById(rootView, id);
      if (offerBodyText == null) {
        break missingId;
      }

      id = R.id.offerDisclaimerText;
      TextView offerDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (offerDisclaimerText == null) {
        break missingId;
      }

      id = R.id.offerHeaderText;
      TextView offerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderText == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerSuccessBanner;
      ImageView offerSuccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerSuccessBanner == null) {
        break missingId;
      }

      id = R.id.offerSuccessBody;
      TextView offerSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (offerSuccessBody == null) {
        break missingId;
      }

      id = R.id.offerSuccessCta;
      Button offerSuccessCta = ViewBindings.findChildViewById(rootView, id);
      if (offerSuccessCta == null) {
        break missingId;
      }

      id = R.id.offerSuccessHeader;
      TextView offerSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerSuccessHeader == null) {
        break missingId;
      }

      id = R.id.orderConsentView;
      OrderConsentDisclaimerView orderConsentView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentView == null) {
        break missingId;
      }

      id = R.id.plusOfferSuccessViewsGroup;
      Group plusOfferSuccessViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (plusOfferSuccessViewsGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new PlusCancelSinglePageBinding((ConstraintLayout) rootView, appBarLayout,
          bulletsContainer, cancelBodyText, cancelCta, cancelFooterText, cancelHeaderText,
          cancelLayout, cancelViewsGroup, claimOfferCta, claimOfferFooter, csAlert, csLoading,
          logosImage, offerBodyText, offerDisclaimerText, offerHeaderText, offerLayout,
          offerSuccessBanner, offerSuccessBody, offerSuccessCta, offerSuccessHeader, orderConsentView,
          plusOfferSuccessViewsGroup, toolbar);
    }
    // Runs only after a break. getResourceName maps the stored id to its full name, ending in id/
    // and the entry name, such as id/cancelCta, so the exception points at the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
