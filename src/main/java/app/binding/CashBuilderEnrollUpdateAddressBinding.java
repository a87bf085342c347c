/*
 * Wraps the update-address bottom sheet layout so callers reach its address, unit, city, state and
 * zip inputs, the save and close controls, and the loading and notification views through typed
 * final fields instead of repeated id lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id in a fixed order
 * and either throws on the first one absent or passes them all to the private constructor. The
 * resulting object never changes, and getRoot returns the same scroll view that contentScrollView
 * holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;

/**
 * Instances only come from bind, so every public field refers to a view that was actually found in
 * the inflated tree.
 */
public final class CashBuilderEnrollUpdateAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object as contentScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final LinearLayout addressFieldLayout;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final LinearLayout cityFieldLayout;

  /**
   * Looked up under the id close, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Looked up under the id csloading.
   */
  @NonNull
  public final CSLoading loadingView;

  /**
   * Looked up under the id header.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final Button saveAddressButton;

  /**
   * Not a separate child: bind fills it by casting the root itself, so any change to the root's
   * type affects both this field and getRoot.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout stateFieldLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final View topView;

  /**
   * Looked up under the id trulioNewProfileAddressLayout.
   */
  @NonNull
  public final LinearLayout profileAddressLayout;

  @NonNull
  public final EditText unitEditText;

  @NonNull
  public final LinearLayout unitFieldLayout;

  @NonNull
  public final EditText zipCodeEditText;

  @NonNull
  public final LinearLayout zipFieldLayout;

  /**
   * Private so that bind, which has already checked each view for null, is the only way to build
   * an instance. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swap would still compile.
   */
  private CashBuilderEnrollUpdateAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addressEditText, @NonNull LinearLayout addressFieldLayout,
      @NonNull EditText cityEditText, @NonNull LinearLayout cityFieldLayout,
      @NonNull ImageView closeButton, @NonNull CSLoading loadingView, @NonNull TextView headerText,
      @NonNull NotificationView notificationView, @NonNull Button saveAddressButton,
      @NonNull NestedScrollView contentScrollView, @NonNull View separator,
      @NonNull RelativeLayout stateFieldLayout, @NonNull TextView stateLabel,
      @NonNull Spinner stateSpinner, @NonNull View topView,
      @NonNull LinearLayout profileAddressLayout, @NonNull EditText unitEditText,
      @NonNull LinearLayout unitFieldLayout, @NonNull EditText zipCodeEditText,
      @NonNull LinearLayout zipFieldLayout) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressFieldLayout = addressFieldLayout;
    this.cityEditText = cityEditText;
    this.cityFieldLayout = cityFieldLayout;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.headerText = headerText;
    this.notificationView = notificationView;
    this.saveAddressButton = saveAddressButton;
    this.contentScrollView = contentScrollView;
    this.separator = separator;
    this.stateFieldLayout = stateFieldLayout;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.topView = topView;
    this.profileAddressLayout = profileAddressLayout;
    this.unitEditText = unitEditText;
    this.unitFieldLayout = unitFieldLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipFieldLayout = zipFieldLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent supplied but attachment off, so the root gets layout parameters from
   * the parent without being added to it. It is added by hand afterwards only when attachToParent
   * is true.
   */
  @NonNull
  public static CashBuilderEnrollUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_cashbuilderenroll_updateaddress, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so when a lookup returns null the break leaves id naming exactly
   * that view. For example, if stateLabel were absent, every lookup through stateFieldLayout
   * succeeds, id holds R.id.stateLabel, the later children are never searched, and the exception
   * names that resource.
   */
  @NonNull
  public static CashBuilderEnrollUpdateAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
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

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.csloading;
      CSLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      Button saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a NestedScrollView fails here
      // with ClassCastException rather than with the missing-view message, even if later children
      // are also absent.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.trulioNewProfileAddressLayout;
      LinearLayout profileAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressLayout == null) {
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

      // Casts the root a second time for the rootView field; both casts yield the same object.
      return new CashBuilderEnrollUpdateAddressBinding((NestedScrollView) rootView, addressEditText,
          addressFieldLayout, cityEditText, cityFieldLayout, closeButton, loadingView, headerText,
          notificationView, saveAddressButton, contentScrollView, separator, stateFieldLayout,
          stateLabel, stateSpinner, topView, profileAddressLayout, unitEditText, unitFieldLayout,
          zipCodeEditText, zipFieldLayout);
    }
    // Reached only through a break. The resource name of the first child not found goes into the
    // message, and only that one view is reported even when others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
