/*
 * Holds typed references to the views of the premium help screen. These include an app bar with
 * toolbar, a support banner with logo and text, and the fullServiceID, helpCenterLayout,
 * identityTheft and stolen_wallet rows with their caret images and dividers, plus alert and
 * loading views. The inflate overloads create the view tree from the layout resource and hand the
 * root to bind. bind resolves every required child by id in a fixed order and throws naming the
 * first absent one. Only bind calls the private constructor, so a built instance never holds a
 * null view and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.RoleClickableLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class PremiumHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it is not looked up but cast from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView detailHelpSupport;

  /**
   * Found under the id fullServiceID; it is one of four RoleClickableLinearLayout rows held here.
   */
  @NonNull
  public final RoleClickableLinearLayout fullServiceIdLayout;

  @NonNull
  public final View fullServiceIdDivider;

  /**
   * Caret and logo image fields map to ids ending in ImageView, such as helpCenterCaretImageView
   * for this one.
   */
  @NonNull
  public final ImageView helpCenterCaretImage;

  @NonNull
  public final View helpCenterDivider;

  @NonNull
  public final RoleClickableLinearLayout helpCenterLayout;

  @NonNull
  public final View helpCenterTopDivider;

  @NonNull
  public final TextView helpItemTitle;

  @NonNull
  public final ImageView helpLogoImage;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout helpSupportBannerLayout;

  /**
   * Found under the id identityTheft, whose name does not end in Layout like the field's.
   */
  @NonNull
  public final RoleClickableLinearLayout identityTheftLayout;

  @NonNull
  public final ImageView identityTheftCaretImage;

  @NonNull
  public final View identityTheftDivider;

  @NonNull
  public final ImageView serviceIdCaretImage;

  /**
   * Found under the id stolen_wallet, the only snake_case id this binding uses.
   */
  @NonNull
  public final RoleClickableLinearLayout stolenWalletLayout;

  @NonNull
  public final ImageView stolenWalletCaretImage;

  @NonNull
  public final View stolenWalletDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind, after each view has been checked for null. Many adjacent
   * parameters share View, ImageView or RoleClickableLinearLayout types, so the argument order in
   * bind must match this list or views would be swapped without a compile error.
   */
  private PremiumHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomDivider, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull TextView detailHelpSupport,
      @NonNull RoleClickableLinearLayout fullServiceIdLayout, @NonNull View fullServiceIdDivider,
      @NonNull ImageView helpCenterCaretImage, @NonNull View helpCenterDivider,
      @NonNull RoleClickableLinearLayout helpCenterLayout, @NonNull View helpCenterTopDivider,
      @NonNull TextView helpItemTitle, @NonNull ImageView helpLogoImage,
      @NonNull ConstraintLayout helpSupportBannerLayout,
      @NonNull RoleClickableLinearLayout identityTheftLayout,
      @NonNull ImageView identityTheftCaretImage, @NonNull View identityTheftDivider,
      @NonNull ImageView serviceIdCaretImage,
      @NonNull RoleClickableLinearLayout stolenWalletLayout,
      @NonNull ImageView stolenWalletCaretImage, @NonNull View stolenWalletDivider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomDivider = bottomDivider;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.detailHelpSupport = detailHelpSupport;
    this.fullServiceIdLayout = fullServiceIdLayout;
    this.fullServiceIdDivider = fullServiceIdDivider;
    this.helpCenterCaretImage = helpCenterCaretImage;
    this.helpCenterDivider = helpCenterDivider;
    this.helpCenterLayout = helpCenterLayout;
    this.helpCenterTopDivider = helpCenterTopDivider;
    this.helpItemTitle = helpItemTitle;
    this.helpLogoImage = helpLogoImage;
    this.helpSupportBannerLayout = helpSupportBannerLayout;
    this.identityTheftLayout = identityTheftLayout;
    this.identityTheftCaretImage = identityTheftCaretImage;
    this.identityTheftDivider = identityTheftDivider;
    this.serviceIdCaretImage = serviceIdCaretImage;
    this.stolenWalletLayout = stolenWalletLayout;
    this.stolenWalletCaretImage = stolenWalletCaretImage;
    this.stolenWalletDivider = stolenWalletDivider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the root without layout
   * parameters from a container.
   */
  @NonNull
  public static PremiumHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters; the root is attached afterwards and only
   * when attachToParent is true.
   */
  @NonNull
  public static PremiumHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_help, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so a null result leaves id naming that view. For example, if
   * stolenWalletCaretImageView were absent, every lookup through stolen_wallet succeeds, id stays
   * at R.id.stolenWalletCaretImageView, and neither stolenWalletDivider nor toolbar is checked
   * before the exception.
   */
  @NonNull
  public static PremiumHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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

      id = R.id.detailHelpSupport;
      TextView detailHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (detailHelpSupport == null) {
        break missingId;
      }

      id = R.id.fullServiceID;
      RoleClickableLinearLayout fullServiceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullServiceIdLayout == null) {
        break missingId;
      }

      id = R.id.fullServiceIDDivider;
      View fullServiceIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullServiceIdDivider == null) {
        break missingId;
      }

      id = R.id.helpCenterCaretImageView;
      ImageView helpCenterCaretImage = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterCaretImage == null) {
        break missingId;
      }

      id = R.id.helpCenterDivider;
      View helpCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterDivider == null) {
        break missingId;
      }

      id = R.id.helpCenterLayout;
      RoleClickableLinearLayout helpCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterLayout == null) {
        break missingId;
      }

      id = R.id.helpCenterTopDivider;
      View helpCenterTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTopDivider == null) {
        break missingId;
      }

      id = R.id.helpItemTitle;
      TextView helpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpItemTitle == null) {
        break missingId;
      }

      id = R.id.helpLogoImageView;
      ImageView helpLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (helpLogoImage == null) {
        break missingId;
      }

      id = R.id.helpSupportBannerLayout;
      ConstraintLayout helpSupportBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportBannerLayout == null) {
        break missingId;
      }

      id = R.id.identityTheft;
      RoleClickableLinearLayout identityTheftLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityTheftLayout == null) {
        break missingId;
      }

      id = R.id.identityTheftCaretImageView;
      ImageView identityTheftCaretImage = ViewBindings.findChildViewById(rootView, id);
      if (identityTheftCaretImage == null) {
        break missingId;
      }

      id = R.id.identityTheftDivider;
      View identityTheftDivider = ViewBindings.findChildViewById(rootView, id);
      if (identityTheftDivider == null) {
        break missingId;
      }

      id = R.id.serviceIdCaretImageView;
      ImageView serviceIdCaretImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceIdCaretImage == null) {
        break missingId;
      }

      id = R.id.stolen_wallet;
      RoleClickableLinearLayout stolenWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (stolenWalletLayout == null) {
        break missingId;
      }

      id = R.id.stolenWalletCaretImageView;
      ImageView stolenWalletCaretImage = ViewBindings.findChildViewById(rootView, id);
      if (stolenWalletCaretImage == null) {
        break missingId;
      }

      id = R.id.stolenWalletDivider;
      View stolenWalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (stolenWalletDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException here, only after all children were found.
      return new PremiumHelpBinding((ConstraintLayout) rootView, appBarLayout, bottomDivider,
          csAlert, csLoading, detailHelpSupport, fullServiceIdLayout, fullServiceIdDivider,
          helpCenterCaretImage, helpCenterDivider, helpCenterLayout, helpCenterTopDivider,
          helpItemTitle, helpLogoImage, helpSupportBannerLayout, identityTheftLayout,
          identityTheftCaretImage, identityTheftDivider, serviceIdCaretImage, stolenWalletLayout,
          stolenWalletCaretImage, stolenWalletDivider, toolbar);
    }
    // Reached only through a break, with id holding the first missing child's id; its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
