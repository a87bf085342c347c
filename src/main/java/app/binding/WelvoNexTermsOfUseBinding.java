/*
 * Gives typed access to the views of the terms of use layout, rooted at a RelativeLayout. inflate
 * creates the layout unattached, optionally adds it to the parent, and calls bind. bind looks up
 * ten children by id in a fixed order and builds the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id not found. Unlike the
 * LinearLayout-rooted bindings, contentLayout here is a separate child found by id, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WelvoNexTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enrollDisclaimerView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView readAgreeView;

  /**
   * termsCheckImage and termsImageView are both ImageViews, read from termsAgreementsImageCheck
   * and termsAgreementsImageView respectively.
   */
  @NonNull
  public final ImageView termsCheckImage;

  @NonNull
  public final ImageView termsImageView;

  @NonNull
  public final LinearLayout termsAgreementsLayout;

  /**
   * A RelativeLayout, although it is read from the id termsAgreementsRadioButton.
   */
  @NonNull
  public final RelativeLayout termsRadioLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this; arguments must follow this order, and same-typed pairs such as the two
   * ImageViews would still compile if swapped.
   */
  private WelvoNexTermsOfUseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView enrollDisclaimerView, @NonNull TextView headerView,
      @NonNull TextView readAgreeView, @NonNull ImageView termsCheckImage,
      @NonNull ImageView termsImageView, @NonNull LinearLayout termsAgreementsLayout,
      @NonNull RelativeLayout termsRadioLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.enrollDisclaimerView = enrollDisclaimerView;
    this.headerView = headerView;
    this.readAgreeView = readAgreeView;
    this.termsCheckImage = termsCheckImage;
    this.termsImageView = termsImageView;
    this.termsAgreementsLayout = termsAgreementsLayout;
    this.termsRadioLayout = termsRadioLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvoNexTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root so bind receives the RelativeLayout; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welvonex_termsofuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvoNexTermsOfUseBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found; passing every check returns from
    // inside the block, so the throw runs only after a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Looked up as a child here rather than taken from the root, so a missing contentLayout is
      // reported like any other view.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enrollDisclaimerTextView;
      TextView enrollDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (enrollDisclaimerView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.readAgreeTextView;
      TextView readAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreeView == null) {
        break missingId;
      }

      id = R.id.termsAgreementsImageCheck;
      ImageView termsCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckImage == null) {
        break missingId;
      }

      id = R.id.termsAgreementsImageView;
      ImageView termsImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsImageView == null) {
        break missingId;
      }

      id = R.id.termsAgreementsLayout;
      LinearLayout termsAgreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementsLayout == null) {
        break missingId;
      }

      id = R.id.termsAgreementsRadioButton;
      RelativeLayout termsRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsRadioLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // RelativeLayout, even when all children were found.
      return new WelvoNexTermsOfUseBinding((RelativeLayout) rootView, appBarLayout, contentLayout,
          enrollDisclaimerView, headerView, readAgreeView, termsCheckImage, termsImageView,
          termsAgreementsLayout, termsRadioLayout, toolbar);
    }
    // getResourceName returns the package:type/entry form of the failed id, e.g. one ending in
    // id/header when the header view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
