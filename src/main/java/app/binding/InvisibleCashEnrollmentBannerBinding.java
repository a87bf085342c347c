package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for fragment_invisible_cash_enrollment_banner. welvoNexView is an included
 * layout, exposed through its own PlusOfferCardBinding rather than as a View.
 */
public final class InvisibleCashEnrollmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView brandLogoImageView;

  /**
   * Built from the view with id cash_enroll_view, so views inside that included layout are reached
   * through this field.
   */
  @NonNull
  public final PlusOfferCardBinding welvoNexView;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView creditFooter;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Typed as a plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tuLogo;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private InvisibleCashEnrollmentBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView brandLogoImageView,
      @NonNull PlusOfferCardBinding welvoNexView, @NonNull TextView copyrightText,
      @NonNull TextView creditFooter, @NonNull TextView disclaimerText, @NonNull View divider,
      @NonNull Toolbar toolbar, @NonNull ImageView tuLogo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandLogoImageView = brandLogoImageView;
    this.welvoNexView = welvoNexView;
    this.copyrightText = copyrightText;
    this.creditFooter = creditFooter;
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.tuLogo = tuLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvisibleCashEnrollmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvisibleCashEnrollmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout's root, not the parent, for
    // bind.
    View root = inflater.inflate(R.layout.fragment_invisible_cash_enrollment_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvisibleCashEnrollmentBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.cash_enroll_view;
      View welvoNexView = ViewBindings.findChildViewById(rootView, id);
      if (welvoNexView == null) {
        break missingId;
      }
      PlusOfferCardBinding binding_welvoNexView = PlusOfferCardBinding.bind(welvoNexView);

      id = R.id.copyright_text;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.credit_footer;
      TextView creditFooter = ViewBindings.findChildViewById(rootView, id);
      if (creditFooter == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tu_logo;
      ImageView tuLogo = ViewBindings.findChildViewById(rootView, id);
      if (tuLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InvisibleCashEnrollmentBannerBinding((LinearLayout) rootView, appBarLayout,
          brandLogoImageView, binding_welvoNexView, copyrightText, creditFooter, disclaimerText,
          divider, toolbar, tuLogo);
    }
    // Ids are checked alphabetically, so with divider and toolbar both missing, the message names
    // divider, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
