/*
 * Inflates or wraps the account details form layout and exposes its views as typed fields under a
 * RelativeLayout root: address, city, state, unit, zip and phone inputs, the confirm radio
 * controls, a toolbar and app bar, a scroll view and the profile address views. inflate inflates
 * the layout and passes the root to bind. bind resolves all 25 ids one after another, keeping the
 * id of the current lookup in a local variable. It then either builds the binding in a single
 * constructor call or throws for the first id it cannot find. The binding only holds references
 * and never reads or writes the views' contents.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed references into fragment_welvonex_accountdetails: 25 views, all required, so none of
 * these fields is ever null once an instance exists.
 */
public final class FragmentWelvoNexAccountDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final LinearLayout addressFieldLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final LinearLayout cityFieldLayout;

  /**
   * The field name differs from the layout id: this RadioButton is looked up under
   * R.id.confirmTrulioAddressNoButton.
   */
  @NonNull
  public final RadioButton confirmNoButton;

  /**
   * This RadioGroup is found under R.id.confirmTrulioAddressRadioButton, so a failure for it names
   * that id, not confirmRadioGroup.
   */
  @NonNull
  public final RadioGroup confirmRadioGroup;

  /**
   * Looked up under R.id.confirmTrulioAddressYesButton.
   */
  @NonNull
  public final RadioButton confirmYesButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * The three phone number inputs are separate fields bound one by one; the binding does not
   * combine their text.
   */
  @NonNull
  public final EditText phoneNumber1EditText;

  @NonNull
  public final EditText phoneNumber2EditText;

  @NonNull
  public final EditText phoneNumber3EditText;

  /**
   * Unlike the other field layouts, which are LinearLayouts, stateFieldLayout is a RelativeLayout.
   * If the view at that id has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout stateFieldLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * trulioNewProfileAddressLayout and trulioProfileAddressLayout are distinct required views, and
   * bind fails if either is missing from the layout.
   */
  @NonNull
  public final LinearLayout trulioNewProfileAddressLayout;

  @NonNull
  public final TextView trulioProfileAddressLabel;

  @NonNull
  public final LinearLayout trulioProfileAddressLayout;

  @NonNull
  public final TextView trulioProfileAddressTextView;

  @NonNull
  public final EditText unitEditText;

  @NonNull
  public final LinearLayout unitFieldLayout;

  @NonNull
  public final EditText zipCodeEditText;

  @NonNull
  public final LinearLayout zipFieldLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. It takes the 25 children
   * in the same order bind finds them.
   */
  private FragmentWelvoNexAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEditText, @NonNull LinearLayout addressFieldLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText cityEditText,
      @NonNull LinearLayout cityFieldLayout, @NonNull RadioButton confirmNoButton,
      @NonNull RadioGroup confirmRadioGroup, @NonNull RadioButton confirmYesButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout phoneLayout,
      @NonNull EditText phoneNumber1EditText, @NonNull EditText phoneNumber2EditText,
      @NonNull EditText phoneNumber3EditText, @NonNull RelativeLayout stateFieldLayout,
      @NonNull TextView stateLabel, @NonNull Spinner stateSpinner, @NonNull Toolbar toolbar,
      @NonNull LinearLayout trulioNewProfileAddressLayout,
      @NonNull TextView trulioProfileAddressLabel,
      @NonNull LinearLayout trulioProfileAddressLayout,
      @NonNull TextView trulioProfileAddressTextView, @NonNull EditText unitEditText,
      @NonNull LinearLayout unitFieldLayout, @NonNull EditText zipCodeEditText,
      @NonNull LinearLayout zipFieldLayout) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressFieldLayout = addressFieldLayout;
    this.appBarLayout = appBarLayout;
    this.cityEditText = cityEditText;
    this.cityFieldLayout = cityFieldLayout;
    this.confirmNoButton = confirmNoButton;
    this.confirmRadioGroup = confirmRadioGroup;
    this.confirmYesButton = confirmYesButton;
    this.nestedScrollView = nestedScrollView;
    this.phoneLayout = phoneLayout;
    this.phoneNumber1EditText = phoneNumber1EditText;
    this.phoneNumber2EditText = phoneNumber2EditText;
    this.phoneNumber3EditText = phoneNumber3EditText;
    this.stateFieldLayout = stateFieldLayout;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.toolbar = toolbar;
    this.trulioNewProfileAddressLayout = trulioNewProfileAddressLayout;
    this.trulioProfileAddressLabel = trulioProfileAddressLabel;
    this.trulioProfileAddressLayout = trulioProfileAddressLayout;
    this.trulioProfileAddressTextView = trulioProfileAddressTextView;
    this.unitEditText = unitEditText;
    this.unitFieldLayout = unitFieldLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipFieldLayout = zipFieldLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentWelvoNexAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_welvonex_accountdetails, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so on a missing child the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWelvoNexAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still set. For
    // example, if the layout lacked unitEditText, addressEditText through
    // trulioProfileAddressTextView would be found first, and the exception would name the
    // unitEditText id.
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

      // These three ids differ from the field names they fill. Renaming a field leaves the layout
      // untouched, but renaming an id in the layout requires changing the R.id reference here.
      id = R.id.confirmTrulioAddressNoButton;
      RadioButton confirmNoButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmNoButton == null) {
        break missingId;
      }

      id = R.id.confirmTrulioAddressRadioButton;
      RadioGroup confirmRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmRadioGroup == null) {
        break missingId;
      }

      id = R.id.confirmTrulioAddressYesButton;
      RadioButton confirmYesButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmYesButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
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

      id = R.id.toolbar;
      // Only one Toolbar is bound in this layout, under the plain toolbar id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trulioNewProfileAddressLayout;
      LinearLayout trulioNewProfileAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (trulioNewProfileAddressLayout == null) {
        break missingId;
      }

      id = R.id.trulioProfileAddressLabel;
      TextView trulioProfileAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (trulioProfileAddressLabel == null) {
        break missingId;
      }

      id = R.id.trulioProfileAddressLayout;
      LinearLayout trulioProfileAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (trulioProfileAddressLayout == null) {
        break missingId;
      }

      id = R.id.trulioProfileAddressTextView;
      TextView trulioProfileAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (trulioProfileAddressTextView == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Swapping two of the same
      // type, such as the three phone EditTexts, still compiles but binds the wrong views.
      return new FragmentWelvoNexAccountDetailsBinding((RelativeLayout) rootView, addressEditText,
          addressFieldLayout, appBarLayout, cityEditText, cityFieldLayout, confirmNoButton,
          confirmRadioGroup, confirmYesButton, nestedScrollView, phoneLayout, phoneNumber1EditText,
          phoneNumber2EditText, phoneNumber3EditText, stateFieldLayout, stateLabel, stateSpinner,
          toolbar, trulioNewProfileAddressLayout, trulioProfileAddressLabel,
          trulioProfileAddressLayout, trulioProfileAddressTextView, unitEditText, unitFieldLayout,
          zipCodeEditText, zipFieldLayout);
    }
    // The message uses the layout's id name, which for the confirm controls differs from the field
    // name, so search the layout for that id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
