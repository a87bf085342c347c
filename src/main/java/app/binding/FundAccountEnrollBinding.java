/*
 * Binds the fragment_cash_builder_enroll_fundaccount layout to sixteen typed view fields, so
 * callers can read the app bar, the two card sections with their header, body and footer texts,
 * the alert and loading views, the page texts and the toolbar directly. Construction goes through
 * bind, either called directly on an existing root or reached from inflate after the layout is
 * built. bind checks each child in a fixed order and fails fast on the first absent one, so every
 * public field of a returned instance is non-null. The root is cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class FundAccountEnrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bankTransferBody;

  @NonNull
  public final CardView bankTransferCardView;

  @NonNull
  public final TextView bankTransferFooter;

  @NonNull
  public final TextView bankTransferHeader;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView directDepositBody;

  @NonNull
  public final CardView directDepositCardView;

  @NonNull
  public final TextView directDepositFooter;

  @NonNull
  public final TextView directDepositHeader;

  @NonNull
  public final ImageView directDepositImage;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after checking
   * every argument for null.
   */
  private FundAccountEnrollBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bankTransferBody,
      @NonNull CardView bankTransferCardView, @NonNull TextView bankTransferFooter,
      @NonNull TextView bankTransferHeader, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextView directDepositBody, @NonNull CardView directDepositCardView,
      @NonNull TextView directDepositFooter, @NonNull TextView directDepositHeader,
      @NonNull ImageView directDepositImage, @NonNull TextView footer, @NonNull TextView header,
      @NonNull TextView subheader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bankTransferBody = bankTransferBody;
    this.bankTransferCardView = bankTransferCardView;
    this.bankTransferFooter = bankTransferFooter;
    this.bankTransferHeader = bankTransferHeader;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.directDepositBody = directDepositBody;
    this.directDepositCardView = directDepositCardView;
    this.directDepositFooter = directDepositFooter;
    this.directDepositHeader = directDepositHeader;
    this.directDepositImage = directDepositImage;
    this.footer = footer;
    this.header = header;
    this.subheader = subheader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundAccountEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundAccountEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params while still returning the root itself. The optional addView then attaches it,
    // and parent is touched only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_builder_enroll_fundaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundAccountEnrollBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // The lookups run in alphabetical field order, and that order decides which ID the error
    // names. If both footer and header were missing, footer is checked first, so the exception
    // names footer and the header lookup never runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bankTransferBody;
      TextView bankTransferBody = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferBody == null) {
        break missingId;
      }

      // Both card lookups use CardView. Because the generic lookup casts to the variable's type, a
      // view with the right ID but a different class throws ClassCastException here rather than
      // returning null.
      id = R.id.bankTransferCardView;
      CardView bankTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferCardView == null) {
        break missingId;
      }

      id = R.id.bankTransferFooter;
      TextView bankTransferFooter = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferFooter == null) {
        break missingId;
      }

      id = R.id.bankTransferHeader;
      TextView bankTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferHeader == null) {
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

      id = R.id.directDepositBody;
      TextView directDepositBody = ViewBindings.findChildViewById(rootView, id);
      if (directDepositBody == null) {
        break missingId;
      }

      id = R.id.directDepositCardView;
      CardView directDepositCardView = ViewBindings.findChildViewById(rootView, id);
      if (directDepositCardView == null) {
        break missingId;
      }

      id = R.id.directDepositFooter;
      TextView directDepositFooter = ViewBindings.findChildViewById(rootView, id);
      if (directDepositFooter == null) {
        break missingId;
      }

      id = R.id.directDepositHeader;
      TextView directDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (directDepositHeader == null) {
        break missingId;
      }

      id = R.id.directDepositImage;
      ImageView directDepositImage = ViewBindings.findChildViewById(rootView, id);
      if (directDepositImage == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new FundAccountEnrollBinding((RelativeLayout) rootView, appBarLayout, bankTransferBody,
          bankTransferCardView, bankTransferFooter, bankTransferHeader, csAlert, csLoading,
          directDepositBody, directDepositCardView, directDepositFooter, directDepositHeader,
          directDepositImage, footer, header, subheader, toolbar);
    }
    // id holds the last ID assigned before the break, which is the one that failed.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
