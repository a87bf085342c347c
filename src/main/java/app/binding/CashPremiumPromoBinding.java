/*
 * Binds the views of the fragment_cash_premium_promo layout to typed fields, so callers reach each
 * child directly instead of searching the tree. inflate creates the layout, optionally attaches
 * it, and hands the new root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if every lookup succeeds; otherwise it throws, naming the first absent
 * id. The root and all nine child fields are final, so one instance always refers to one inflated
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashPremiumPromoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button claimAccountButton;

  @NonNull
  public final TextView headerText;

  /**
   * Despite its name, this field is typed TextView, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeTermsText;

  @NonNull
  public final ImageView starOneImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  private CashPremiumPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button claimAccountButton,
      @NonNull TextView headerText, @NonNull TextView notNowButton, @NonNull ScrollView scrollView,
      @NonNull TextView seeTermsText, @NonNull ImageView starOneImage,
      @NonNull ImageView titleImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.claimAccountButton = claimAccountButton;
    this.headerText = headerText;
    this.notNowButton = notNowButton;
    this.scrollView = scrollView;
    this.seeTermsText = seeTermsText;
    this.starOneImage = starOneImage;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPremiumPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout's own root. With true, the inflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_cash_premium_promo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPremiumPromoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Field names do not always match ids: claimYourAccountNowBtn fills claimAccountButton and
      // seeTermsConditions fills seeTermsText. The error message uses the id, not the field name.
      id = R.id.claimYourAccountNowBtn;
      Button claimAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountButton == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeTermsConditions;
      TextView seeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (seeTermsText == null) {
        break missingId;
      }

      id = R.id.starOne;
      ImageView starOneImage = ViewBindings.findChildViewById(rootView, id);
      if (starOneImage == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, after all nine lookups have passed.
      return new CashPremiumPromoBinding((ConstraintLayout) rootView, bottomLayout,
          claimAccountButton, headerText, notNowButton, scrollView, seeTermsText, starOneImage,
          titleImage, titleText);
    }
    // Example: if bottomLayout and claimYourAccountNowBtn are found but headerTv is not, id still
    // equals R.id.headerTv here. getResourceName then yields a full name in package:id/headerTv
    // form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
