/*
 * Wraps the fragment_cash_only_enroll_address_tc layout as a view binding. inflate builds the view
 * tree and hands its root to bind, which looks up thirteen child views by id. The private
 * constructor then stores those views in final fields alongside the root. Callers reach the views
 * through the public fields and attach getRoot to whatever hosts the screen. Nothing changes after
 * construction, so one instance pins one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class CashOnlyEnrollAddressTcBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the supplied root to that type;
   * getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cashTermsCheckbox;

  @NonNull
  public final TextView cashTermsTextView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final Button enrollButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private CashOnlyEnrollAddressTcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardView, @NonNull CheckBox cashTermsCheckbox,
      @NonNull TextView cashTermsTextView, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextView disclaimerText, @NonNull ImageView editButton,
      @NonNull Button enrollButton, @NonNull TextView header, @NonNull TextView subheader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.cashTermsCheckbox = cashTermsCheckbox;
    this.cashTermsTextView = cashTermsTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.disclaimerText = disclaimerText;
    this.editButton = editButton;
    this.enrollButton = enrollButton;
    this.header = header;
    this.subheader = subheader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static CashOnlyEnrollAddressTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, and bind needs that root. The parent is still passed so the root's layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.fragment_cash_only_enroll_address_tc, parent, false);
    // Attaching happens here, after inflation, so the view handed to bind is the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOnlyEnrollAddressTcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw below, with id still set to the view that failed.
    missingId: {
      // Ids are checked in alphabetical order, so when several views are missing the
      // alphabetically first is reported. For example, with cardView and header both absent, the
      // message names cardView.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cashTermsCheckbox;
      CheckBox cashTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cashTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.cashTermsTextView;
      TextView cashTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTermsTextView == null) {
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

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new CashOnlyEnrollAddressTcBinding((ConstraintLayout) rootView, addressTextView,
          appBarLayout, cardView, cashTermsCheckbox, cashTermsTextView, csAlert, csLoading,
          disclaimerText, editButton, enrollButton, header, subheader, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
