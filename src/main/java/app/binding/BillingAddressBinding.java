/*
 * Wraps the billing-address checkout view so callers reach each of its child views through typed
 * final fields instead of repeated id lookups. A caller either calls inflate, which creates the
 * layout and passes its root to bind, or calls bind directly on a view it already has. bind looks
 * up the children in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Only when every child is found does bind pass them to the private
 * constructor. The resulting object holds no mutable state: each field is set once and points into
 * the same view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BillingAddressBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts to it only after every child lookup succeeds,
   * so a root of another type throws ClassCastException, not the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final TextView billingFullAddress;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancelEditAddressButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextView editAddressButton;

  @NonNull
  public final ConstraintLayout editableAddressLayout;

  @NonNull
  public final AutoCompleteTextView stateEditText;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText streetAddressEditText;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextInputEditText unitEditText;

  @NonNull
  public final TextInputLayout unitInputLayout;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Arguments are positional, and neighbours often share a type: two TextViews first, then several
   * TextInputLayouts and TextInputEditTexts. Swapping two arguments at the call in bind still
   * compiles but wires the wrong view to a field. The parameter order also differs from the field
   * order; for example, cityLayout comes before cityEditText here.
   */
  private BillingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingAddressTitle, @NonNull TextView billingFullAddress,
      @NonNull Barrier bottomBarrier, @NonNull View bottomDivider,
      @NonNull TextView cancelEditAddressButton, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText cityEditText, @NonNull TextView editAddressButton,
      @NonNull ConstraintLayout editableAddressLayout, @NonNull TextInputLayout stateLayout,
      @NonNull AutoCompleteTextView stateEditText, @NonNull TextInputLayout streetAddressLayout,
      @NonNull TextInputEditText streetAddressEditText, @NonNull View topDivider,
      @NonNull TextInputEditText unitEditText, @NonNull TextInputLayout unitInputLayout,
      @NonNull TextInputLayout zipCodeLayout, @NonNull TextInputEditText zipCodeEditText) {
    this.rootView = rootView;
    this.billingAddressTitle = billingAddressTitle;
    this.billingFullAddress = billingFullAddress;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.cancelEditAddressButton = cancelEditAddressButton;
    this.cityLayout = cityLayout;
    this.cityEditText = cityEditText;
    this.editAddressButton = editAddressButton;
    this.editableAddressLayout = editableAddressLayout;
    this.stateLayout = stateLayout;
    this.stateEditText = stateEditText;
    this.streetAddressLayout = streetAddressLayout;
    this.streetAddressEditText = streetAddressEditText;
    this.topDivider = topDivider;
    this.unitEditText = unitEditText;
    this.unitInputLayout = unitInputLayout;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeEditText = zipCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root rather than parent, while
   * parent still supplies layout params. When attachToParent is true the root is added to parent
   * by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static BillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_billing_address_checkout_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child throws only after its root was
    // already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, not rootView itself. Every child listed
   * here must therefore sit somewhere under the root.
   */
  @NonNull
  public static BillingAddressBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    // Example: a layout that has everything up to cityLayout but lacks cityEditText leaves id
    // equal to R.id.cityEditText at the break. The exception then names that entry, and no later
    // lookups run.
    missingId: {
      id = R.id.billingAddressTitle;
      TextView billingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.billingFullAddress;
      TextView billingFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingFullAddress == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancelEditAddressButton;
      TextView cancelEditAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditAddressButton == null) {
        break missingId;
      }

      // Resource ids do not always match field names: city feeds cityLayout, parentStateLayout
      // feeds stateLayout, and streetAddress and zipCode feed their Layout fields. Renaming a
      // field leaves the lookup unchanged; renaming an id in the layout means editing the matching
      // line here.
      id = R.id.city;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      TextView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.editableAddressLayout;
      ConstraintLayout editableAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableAddressLayout == null) {
        break missingId;
      }

      id = R.id.parentStateLayout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      AutoCompleteTextView stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      TextInputLayout streetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLayout == null) {
        break missingId;
      }

      id = R.id.streetAddressEditText;
      TextInputEditText streetAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressEditText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      TextInputEditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.unitInputLayout;
      TextInputLayout unitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitInputLayout == null) {
        break missingId;
      }

      id = R.id.zipCode;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      TextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      return new BillingAddressBinding((ConstraintLayout) rootView, billingAddressTitle,
          billingFullAddress, bottomBarrier, bottomDivider, cancelEditAddressButton, cityLayout,
          cityEditText, editAddressButton, editableAddressLayout, stateLayout, stateEditText,
          streetAddressLayout, streetAddressEditText, topDivider, unitEditText, unitInputLayout,
          zipCodeLayout, zipCodeEditText);
    }
    // This line is reached only through a break. Java keeps labels and local variables in separate
    // namespaces, so this String may share the label's name. getResourceName gives the
    // package:type/entry form, which identifies the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what lets every field stay @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
