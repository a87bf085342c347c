/*
 * Declares the typed view references of the fragment_hosted_application_edit_details data-binding
 * layout: name, address, city, state, zip and phone fields, an alert, and the buttons and toolbar.
 * Being abstract, it leaves the wiring to a concrete subclass, which passes the found views to the
 * protected constructor. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding created for it. Unlike the view-binding classes
 * beside it, there is no bind method and no rootView field here; the root goes to the
 * ViewDataBinding base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HostedApplicationEditDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert alert;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final AutoCompleteTextView stateDropdown;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final Button saveButton;

  /**
   * The parameter order differs from the field order; for example, continueButton comes second and
   * appBarLayout near the end. A subclass must match arguments by position in this list, not by
   * the field declarations above.
   */
  protected HostedApplicationEditDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button continueButton,
      TextInputLayout firstNameLayout, TextInputEditText firstNameInput, CSAlert alert,
      TextView subtitleText, TextView labelText, TextInputEditText lastNameInput,
      TextInputLayout lastNameLayout, TextInputEditText addressInput,
      TextInputLayout addressLayout, TextInputEditText cityInput, TextInputLayout cityLayout,
      TextView stateText, NestedScrollView scrollView, TextInputLayout emailLayout,
      Button saveButton, AutoCompleteTextView stateDropdown, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, Toolbar toolbar, AppBarLayout appBarLayout,
      TextInputEditText zipInput, TextInputLayout zipLayout) {
    // The base class takes the component, the root and the local field count. Java requires this
    // call first, and only then are the final fields set, once, for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.alert = alert;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.scrollView = scrollView;
    this.continueButton = continueButton;
    this.toolbar = toolbar;
    this.firstNameLayout = firstNameLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameLayout = lastNameLayout;
    this.lastNameInput = lastNameInput;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
    this.cityLayout = cityLayout;
    this.cityInput = cityInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.stateText = stateText;
    this.stateDropdown = stateDropdown;
    this.zipLayout = zipLayout;
    this.zipInput = zipInput;
    this.saveButton = saveButton;
  }

  /**
   * Falls back to whatever default component is registered with DataBindingUtil, so callers
   * without a component of their own can use this three-argument form.
   */
  @NonNull
  public static HostedApplicationEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostedApplicationEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the other bindings here, attachToParent is passed straight through, so attaching is
    // left to the inflation itself rather than to a separate addView. The explicit type argument
    // fixes the binding type returned.
    return ViewDataBinding.<HostedApplicationEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_hosted_application_edit_details, parent, attachToParent, component);
  }
}
