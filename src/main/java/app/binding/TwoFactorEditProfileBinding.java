/*
 * Binds a fragment layout rooted at a RelativeLayout to nineteen fields: ten edit texts, two
 * spinners, four linear layouts and three app-specific views. inflate creates the tree and hands
 * it to bind. bind looks each child up by id in a fixed order and either builds the holder or
 * throws NullPointerException naming the first absent id. After construction the holder does no
 * further lookups; callers work through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binding class for views in fragment_twofactor_editprofile.xml.
 */
public final class TwoFactorEditProfileBinding implements ViewBinding {
  /**
   * Not looked up: it is the view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText confirmNewEmailEditText;

  /**
   * CSAlert, CSLoading and CashToolbar come from the app's own packages; bind requires them like
   * the platform views, and a view with the right id but another class fails with
   * ClassCastException.
   */
  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final EditText currentMailEditText;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText newMailEditText;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * The three phone number fields are separate required views; bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final EditText phoneNumber1EditText;

  @NonNull
  public final EditText phoneNumber2EditText;

  @NonNull
  public final EditText phoneNumber3EditText;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  /**
   * Spinners are only located here; their adapters and selection are left to the caller.
   */
  @NonNull
  public final Spinner rentOwnSpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final EditText unitEditText;

  @NonNull
  public final EditText zipCodeEditText;

  /**
   * Several parameters share a type, ten of them EditText, so the order here and in the call from
   * bind must match or fields silently point at the wrong views.
   */
  private TwoFactorEditProfileBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout addressLayout, @NonNull EditText cityEditText,
      @NonNull EditText confirmNewEmailEditText, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull EditText currentMailEditText,
      @NonNull LinearLayout mailLayout, @NonNull EditText newMailEditText,
      @NonNull LinearLayout phoneLayout, @NonNull EditText phoneNumber1EditText,
      @NonNull EditText phoneNumber2EditText, @NonNull EditText phoneNumber3EditText,
      @NonNull LinearLayout phoneNumberContainer, @NonNull Spinner rentOwnSpinner,
      @NonNull Spinner stateSpinner, @NonNull EditText streetEditText, @NonNull CashToolbar toolbar,
      @NonNull EditText unitEditText, @NonNull EditText zipCodeEditText) {
    this.rootLayout = rootLayout;
    this.addressLayout = addressLayout;
    this.cityEditText = cityEditText;
    this.confirmNewEmailEditText = confirmNewEmailEditText;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.currentMailEditText = currentMailEditText;
    this.mailLayout = mailLayout;
    this.newMailEditText = newMailEditText;
    this.phoneLayout = phoneLayout;
    this.phoneNumber1EditText = phoneNumber1EditText;
    this.phoneNumber2EditText = phoneNumber2EditText;
    this.phoneNumber3EditText = phoneNumber3EditText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.rentOwnSpinner = rentOwnSpinner;
    this.stateSpinner = stateSpinner;
    this.streetEditText = streetEditText;
    this.toolbar = toolbar;
    this.unitEditText = unitEditText;
    this.zipCodeEditText = zipCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TwoFactorEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params; the view is added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_twofactor_editprofile, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException; with
      // false, parent may be null.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static TwoFactorEditProfileBinding bind(@NonNull View rootView) {
    // Held outside the labelled block so the id of the failing lookup is still known after the
    // break.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; when several views are absent, only the
      // first in this order is named.
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.confirmNewEmailEditText;
      EditText confirmNewEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewEmailEditText == null) {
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

      id = R.id.currentMailEditText;
      EditText currentMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentMailEditText == null) {
        break missingId;
      }

      id = R.id.mailLayout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.newMailEditText;
      EditText newMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newMailEditText == null) {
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

      // phoneNumberContainer is looked up by its own id, separately from phoneLayout, and both
      // must be present.
      id = R.id.phoneNumberContainer;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.rentOwnSpinner;
      Spinner rentOwnSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rentOwnSpinner == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      EditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; getRoot relies on that
      // type.
      return new TwoFactorEditProfileBinding((RelativeLayout) rootView, addressLayout, cityEditText,
          confirmNewEmailEditText, csAlert, csLoading, currentMailEditText, mailLayout,
          newMailEditText, phoneLayout, phoneNumber1EditText, phoneNumber2EditText,
          phoneNumber3EditText, phoneNumberContainer, rentOwnSpinner, stateSpinner, streetEditText,
          toolbar, unitEditText, zipCodeEditText);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
