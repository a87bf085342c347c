/*
 * Binds the info-check form: a RelativeLayout root holding address, unit, city, state, zip and
 * three phone-number fields, along with the save button, toolbar, app bar and scroll container.
 * inflate creates the view from fragment_welvonex_infocheck and passes it to bind, which looks up
 * all nineteen children in turn. Either every one is found and a binding holding them is returned,
 * or an exception names the first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class EnrollInfoCheckBinding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot. bind fills it by casting the view it is
   * given to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final EditText addressEditText;

  public final LinearLayout addressFieldLayout;

  public final AppBarLayout appBarLayout;

  public final EditText cityEditText;

  public final LinearLayout cityFieldLayout;

  /**
   * A required container like the rest; nothing in this class shows or hides it, so its visibility
   * comes from the layout or from callers.
   */
  public final LinearLayout mobileNumberMissingLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * The phone number is split across three separate fields. bind looks up each one on its own, and
   * all three must exist for binding to succeed.
   */
  public final EditText phoneNumber1EditText;

  public final EditText phoneNumber2EditText;

  public final EditText phoneNumber3EditText;

  public final Button saveButton;

  /**
   * Unlike the LinearLayout wrappers of the other fields, the state field uses a RelativeLayout,
   * so code that treats all field layouts alike must not assume one type.
   */
  public final RelativeLayout stateFieldLayout;

  public final TextView stateLabel;

  public final Spinner stateSpinner;

  public final Toolbar toolbar;

  public final EditText unitEditText;

  public final LinearLayout unitFieldLayout;

  public final EditText zipCodeEditText;

  public final LinearLayout zipFieldLayout;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private EnrollInfoCheckBinding(RelativeLayout rootView, EditText addressEditText,
      LinearLayout addressFieldLayout, AppBarLayout appBarLayout, EditText cityEditText,
      LinearLayout cityFieldLayout, LinearLayout mobileNumberMissingLayout,
      NestedScrollView nestedScrollView, EditText phoneNumber1EditText,
      EditText phoneNumber2EditText, EditText phoneNumber3EditText, Button saveButton,
      RelativeLayout stateFieldLayout, TextView stateLabel, Spinner stateSpinner, Toolbar toolbar,
      EditText unitEditText, LinearLayout unitFieldLayout, EditText zipCodeEditText,
      LinearLayout zipFieldLayout) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressFieldLayout = addressFieldLayout;
    this.appBarLayout = appBarLayout;
    this.cityEditText = cityEditText;
    this.cityFieldLayout = cityFieldLayout;
    this.mobileNumberMissingLayout = mobileNumberMissingLayout;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumber1EditText = phoneNumber1EditText;
    this.phoneNumber2EditText = phoneNumber2EditText;
    this.phoneNumber3EditText = phoneNumber3EditText;
    this.saveButton = saveButton;
    this.stateFieldLayout = stateFieldLayout;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.toolbar = toolbar;
    this.unitEditText = unitEditText;
    this.unitFieldLayout = unitFieldLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipFieldLayout = zipFieldLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EnrollInfoCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. addView then attaches it only when asked, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welvonex_infocheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing child while attachToParent is true, the view has already been
    // added to parent by this point.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the subtrees of rootView's
   * children, so nested views such as stateSpinner inside stateFieldLayout are found. Lookups run
   * in field order, so when several IDs are missing only the first is reported: addressEditText is
   * reported ahead of zipFieldLayout.
   */
  public static EnrollInfoCheckBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id is reassigned before every search so
    // that a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressFieldLayout;
      LinearLayout addressFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFieldLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityFieldLayout;
      LinearLayout cityFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFieldLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberMissingLayout;
      LinearLayout mobileNumberMissingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMissingLayout == null) {
        break missingId;
      }

      // The scroll container is looked up like any input, so a layout without it fails to bind
      // even if every field is present.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneNumber1EditText;
      EditText phoneNumber1EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1EditText == null) {
        break missingId;
      }

      id = R.id.phoneNumber2EditText;
      EditText phoneNumber2EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2EditText == null) {
        break missingId;
      }

      id = R.id.phoneNumber3EditText;
      EditText phoneNumber3EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3EditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stateFieldLayout;
      RelativeLayout stateFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldLayout == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // This is an appcompat Toolbar found under the same R.id.toolbar name that other bindings
      // use for their own toolbar types. The search is confined to this root, so the shared name
      // does not mix them up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.unitFieldLayout;
      LinearLayout unitFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitFieldLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      EditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zipFieldLayout;
      LinearLayout zipFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipFieldLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, and only after all nineteen lookups have succeeded.
      return new EnrollInfoCheckBinding((RelativeLayout) rootView, addressEditText,
          addressFieldLayout, appBarLayout, cityEditText, cityFieldLayout,
          mobileNumberMissingLayout, nestedScrollView, phoneNumber1EditText, phoneNumber2EditText,
          phoneNumber3EditText, saveButton, stateFieldLayout, stateLabel, stateSpinner, toolbar,
          unitEditText, unitFieldLayout, zipCodeEditText, zipFieldLayout);
    }
    // Reached only through a break. getResourceName maps the failing numeric ID to its resource
    // name, so a missing saveButton gives a message ending in "id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
