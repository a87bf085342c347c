/*
 * Wraps the enrollment-and-address screen layout in a view binding whose public final fields give
 * direct access to seventeen child views plus the root. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind on a root view they already have.
 * bind looks up each required view by id in a fixed order and builds the object only once every
 * lookup succeeds. Otherwise it throws with the resource name of the first id it could not find.
 * All references are set once and never change.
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

public final class CashBuilderEnrollAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button builderOnlyEnrollButton;

  @NonNull
  public final CheckBox builderTermsCheckbox;

  @NonNull
  public final TextView builderTermsTextView;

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
  public final ImageView editButton;

  @NonNull
  public final Button enrollButton;

  @NonNull
  public final CheckBox enrollmentCheckbox;

  @NonNull
  public final TextView enrollmentTextView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private CashBuilderEnrollAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button builderOnlyEnrollButton, @NonNull CheckBox builderTermsCheckbox,
      @NonNull TextView builderTermsTextView, @NonNull CardView cardView,
      @NonNull CheckBox cashTermsCheckbox, @NonNull TextView cashTermsTextView,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull ImageView editButton,
      @NonNull Button enrollButton, @NonNull CheckBox enrollmentCheckbox,
      @NonNull TextView enrollmentTextView, @NonNull TextView header, @NonNull TextView subheader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.appBarLayout = appBarLayout;
    this.builderOnlyEnrollButton = builderOnlyEnrollButton;
    this.builderTermsCheckbox = builderTermsCheckbox;
    this.builderTermsTextView = builderTermsTextView;
    this.cardView = cardView;
    this.cashTermsCheckbox = cashTermsCheckbox;
    this.cashTermsTextView = cashTermsTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.editButton = editButton;
    this.enrollButton = enrollButton;
    this.enrollmentCheckbox = enrollmentCheckbox;
    this.enrollmentTextView = enrollmentTextView;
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
   * If attachToParent is true, parent must not be null, because addView is then called on it and a
   * null parent would throw NullPointerException.
   */
  @NonNull
  public static CashBuilderEnrollAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still lets the parent produce layout params
    // from the root's layout_ attributes. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cash_builder_enroll_addresstc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but that root must itself be a ConstraintLayout or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static CashBuilderEnrollAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a lookup fails and the block is left, it
      // still names the view that was missing.
      id = R.id.addressTextView;
      // findChildViewById searches only the views under rootView, not rootView itself, and returns
      // null when nothing matches.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.builderOnlyEnrollButton;
      Button builderOnlyEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (builderOnlyEnrollButton == null) {
        break missingId;
      }

      id = R.id.builderTermsCheckbox;
      CheckBox builderTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (builderTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.builderTermsTextView;
      TextView builderTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (builderTermsTextView == null) {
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

      id = R.id.enrollmentCheckbox;
      CheckBox enrollmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCheckbox == null) {
        break missingId;
      }

      id = R.id.enrollmentTextView;
      TextView enrollmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTextView == null) {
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

      // Last lookup: toolbar is checked after all the others, so it is reported only when every
      // earlier view is present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded, so every field is non-null as its
      // annotation promises.
      return new CashBuilderEnrollAddressBinding((ConstraintLayout) rootView, addressTextView,
          appBarLayout, builderOnlyEnrollButton, builderTermsCheckbox, builderTermsTextView,
          cardView, cashTermsCheckbox, cashTermsTextView, csAlert, csLoading, editButton,
          enrollButton, enrollmentCheckbox, enrollmentTextView, header, subheader, toolbar);
    }
    // Example: if header and toolbar were both absent, the header check runs first and breaks out,
    // so the message names header only. getResourceName turns the numeric id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
