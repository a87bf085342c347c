/*
 * Inflates or wraps the signup profile screen and exposes its toolbar, app bar, header text, first
 * and last name fields, and date-of-birth day, month and year fields, along with the day's header
 * and container and the sign-up button, as typed fields. inflate creates the view tree and hands
 * it to bind. bind looks up each required id in a fixed order and builds the holder only when all
 * eleven are found; otherwise it throws, naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText dobDay;

  @NonNull
  public final LinearLayout dobDayContainer;

  @NonNull
  public final TextView dobDayHeader;

  @NonNull
  public final TextInputEditText dobMonth;

  @NonNull
  public final TextInputEditText dobYear;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextView headerFunnelStep;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored views is null.
   */
  private SignupProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputEditText dobDay, @NonNull LinearLayout dobDayContainer,
      @NonNull TextView dobDayHeader, @NonNull TextInputEditText dobMonth,
      @NonNull TextInputEditText dobYear, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextView headerFunnelStep, @NonNull TextInputEditText lastNameEditText,
      @NonNull MaterialButton signUpButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dobDay = dobDay;
    this.dobDayContainer = dobDayContainer;
    this.dobDayHeader = dobDayHeader;
    this.dobMonth = dobMonth;
    this.dobYear = dobYear;
    this.firstNameEditText = firstNameEditText;
    this.headerFunnelStep = headerFunnelStep;
    this.lastNameEditText = lastNameEditText;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params without adding the
    // root. When attachToParent is true the root is added by hand, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_v2_signup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as one inflated elsewhere, so a layout
    // without a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static SignupProfileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup jumps past the block with id still holding the id that failed; for
    // example, a missing dobMonth leaves id equal to R.id.dobMonth, and the error names that
    // entry.
    missingId: {
      id = R.id.appBarLayout;
      // The result is cast to the variable's type at the assignment, so a view with the right id
      // but another class throws ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dobDay;
      TextInputEditText dobDay = ViewBindings.findChildViewById(rootView, id);
      if (dobDay == null) {
        break missingId;
      }

      id = R.id.dobDayContainer;
      LinearLayout dobDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobDayContainer == null) {
        break missingId;
      }

      id = R.id.dobDayHeader;
      TextView dobDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (dobDayHeader == null) {
        break missingId;
      }

      id = R.id.dobMonth;
      TextInputEditText dobMonth = ViewBindings.findChildViewById(rootView, id);
      if (dobMonth == null) {
        break missingId;
      }

      id = R.id.dobYear;
      TextInputEditText dobYear = ViewBindings.findChildViewById(rootView, id);
      if (dobYear == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      // This id is written with underscores; the field uses its camel-case form.
      id = R.id.header_funnel_step;
      TextView headerFunnelStep = ViewBindings.findChildViewById(rootView, id);
      if (headerFunnelStep == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout here, or the cast throws after all lookups have
      // passed.
      return new SignupProfileBinding((RelativeLayout) rootView, appBarLayout, dobDay,
          dobDayContainer, dobDayHeader, dobMonth, dobYear, firstNameEditText, headerFunnelStep,
          lastNameEditText, signUpButton, toolbar);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
