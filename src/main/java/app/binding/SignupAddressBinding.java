/*
 * Binds the address sign-up screen: a RelativeLayout root and eighteen required children. They
 * include current and previous address inputs, a yes/no radio group, a phone field with its layout
 * and hint, the toolbar, the app bar and the next button. inflate creates the views, adds them to
 * the parent only if asked, and hands the root to bind. bind looks up every child by id in a
 * labeled block. The first id not found ends the block and its resource name goes into a
 * NullPointerException, so a binding with missing views is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ZipCityStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText addressEditText;

  /**
   * The previous-address fields (address, unit and zip-city-state) mirror the current-address
   * ones. bind requires all of them even when they are hidden, since lookup by id does not depend
   * on visibility.
   */
  @NonNull
  public final TextInputEditText addressPreviousEditText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton currentAddressNoButton;

  @NonNull
  public final TextView currentAddressQuestionTextView;

  /**
   * The yes and no buttons are bound apart from their RadioGroup, and bind does not check that
   * they sit inside it.
   */
  @NonNull
  public final RadioGroup currentAddressRadioGroup;

  @NonNull
  public final RadioButton currentAddressYesButton;

  @NonNull
  public final TextView headerFunnelStep;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView phoneNumberBottomHintText;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout previousAddressLayout;

  @NonNull
  public final ZipCityStateView previousZipCityStateView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText unitEditText;

  @NonNull
  public final TextInputEditText unitPreviousEditText;

  @NonNull
  public final ZipCityStateView zipCityStateView;

  private SignupAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputEditText addressPreviousEditText,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton currentAddressNoButton,
      @NonNull TextView currentAddressQuestionTextView,
      @NonNull RadioGroup currentAddressRadioGroup, @NonNull RadioButton currentAddressYesButton,
      @NonNull TextView headerFunnelStep, @NonNull MaterialButton nextButton,
      @NonNull TextView phoneNumberBottomHintText, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull LinearLayout previousAddressLayout,
      @NonNull ZipCityStateView previousZipCityStateView, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText unitEditText, @NonNull TextInputEditText unitPreviousEditText,
      @NonNull ZipCityStateView zipCityStateView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressPreviousEditText = addressPreviousEditText;
    this.appBarLayout = appBarLayout;
    this.currentAddressNoButton = currentAddressNoButton;
    this.currentAddressQuestionTextView = currentAddressQuestionTextView;
    this.currentAddressRadioGroup = currentAddressRadioGroup;
    this.currentAddressYesButton = currentAddressYesButton;
    this.headerFunnelStep = headerFunnelStep;
    this.nextButton = nextButton;
    this.phoneNumberBottomHintText = phoneNumberBottomHintText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.previousAddressLayout = previousAddressLayout;
    this.previousZipCityStateView = previousZipCityStateView;
    this.toolbar = toolbar;
    this.unitEditText = unitEditText;
    this.unitPreviousEditText = unitPreviousEditText;
    this.zipCityStateView = zipCityStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent is still used for layout parameters. The view is
    // added afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_v2_signup_address, parent, false);
    if (attachToParent) {
      // parent is nullable, but attachToParent set to true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressPreviousEditText;
      TextInputEditText addressPreviousEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressPreviousEditText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.currentAddressNoButton;
      RadioButton currentAddressNoButton = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressNoButton == null) {
        break missingId;
      }

      id = R.id.currentAddressQuestionTextView;
      TextView currentAddressQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressQuestionTextView == null) {
        break missingId;
      }

      id = R.id.currentAddressRadioGroup;
      RadioGroup currentAddressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressRadioGroup == null) {
        break missingId;
      }

      id = R.id.currentAddressYesButton;
      RadioButton currentAddressYesButton = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressYesButton == null) {
        break missingId;
      }

      // This resource id uses underscores while the field is camel case, so search for
      // header_funnel_step in the layout.
      id = R.id.header_funnel_step;
      TextView headerFunnelStep = ViewBindings.findChildViewById(rootView, id);
      if (headerFunnelStep == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberBottomHintText;
      TextView phoneNumberBottomHintText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBottomHintText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.previousAddressLayout;
      LinearLayout previousAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousAddressLayout == null) {
        break missingId;
      }

      // There are two ZipCityStateView children: this one and zipCityStateView at the end. Each
      // has its own id, and both are required.
      id = R.id.previousZipCityStateView;
      ZipCityStateView previousZipCityStateView = ViewBindings.findChildViewById(rootView, id);
      if (previousZipCityStateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      TextInputEditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.unitPreviousEditText;
      TextInputEditText unitPreviousEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitPreviousEditText == null) {
        break missingId;
      }

      id = R.id.zipCityStateView;
      ZipCityStateView zipCityStateView = ViewBindings.findChildViewById(rootView, id);
      if (zipCityStateView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eighteen lookups succeed. A root of the
      // wrong type that has every id throws ClassCastException here.
      return new SignupAddressBinding((RelativeLayout) rootView, addressEditText,
          addressPreviousEditText, appBarLayout, currentAddressNoButton,
          currentAddressQuestionTextView, currentAddressRadioGroup, currentAddressYesButton,
          headerFunnelStep, nextButton, phoneNumberBottomHintText, phoneNumberEditText,
          phoneNumberLayout, previousAddressLayout, previousZipCityStateView, toolbar, unitEditText,
          unitPreviousEditText, zipCityStateView);
    }
    // Example: if the layout lacks unitPreviousEditText, the sixteen lookups before it succeed and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
