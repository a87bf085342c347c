/*
 * Turns the activity_sign_up_splash layout into one object holding typed references to its views,
 * so callers avoid repeated findViewById calls and casts. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed
 * alphabetical order. It then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The binding keeps no state beyond these final references,
 * so it is valid only for the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the activity_sign_up_splash layout: alreadyHaveAccountButton, eightCharsIcon, eightCharsLayout, ellipsisText, emailEditText, lowercaseIcon and the rest of its views.
 */
public final class ActivitySignUpSplashBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout because bind casts the view it was given to that class.
   * getRoot is the only way to reach it and returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alreadyHaveAccountButton;

  @NonNull
  public final ImageView eightCharsIcon;

  @NonNull
  public final LinearLayout eightCharsLayout;

  @NonNull
  public final TextView ellipsisText;

  /**
   * Only the TextInputEditText is bound for email, with no input-layout reference like the
   * password field has. Error or helper text on an email wrapper cannot be reached through this
   * binding.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageView lowercaseIcon;

  @NonNull
  public final LinearLayout lowercaseLayout;

  /**
   * Only a reference is held, and nothing here calls the MapView lifecycle methods. The Maps SDK
   * expects the owning screen to forward onCreate, onResume, onPause, onDestroy and the rest to
   * the view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout newValuePropsLayout;

  @NonNull
  public final TextView newValuePropsTitle;

  @NonNull
  public final ImageView numberIcon;

  /**
   * Typed Flow, a ConstraintLayout helper, unlike the LinearLayout rows beside it. A Flow holds no
   * children of its own; it positions the views listed in its referenced ids.
   */
  @NonNull
  public final Flow numberLayout;

  /**
   * Both the editable field and its TextInputLayout wrapper are bound. Text is read from
   * passwordEditText, while error text, helper text and end icons belong to passwordInputLayout.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * A ConstraintLayout Group, not a container. Setting its visibility or elevation applies to
   * every view whose id it references, so one call changes them all at once.
   */
  @NonNull
  public final Group passwordRequirementsLayout;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * The three sign-up prop texts are declared and passed in alphabetical order, so Three comes
   * before Two here and in the constructor. Keep that in mind when matching arguments by position.
   */
  @NonNull
  public final TextView signUpPropOneText;

  @NonNull
  public final TextView signUpPropThreeText;

  @NonNull
  public final TextView signUpPropTwoText;

  @NonNull
  public final LinearLayout signUpPropsLayout;

  @NonNull
  public final LinearLayout socialTickerLayout;

  @NonNull
  public final TextView socialTickerText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout topViewsLayout;

  @NonNull
  public final ImageView uppercaseIcon;

  @NonNull
  public final LinearLayout uppercaseLayout;

  @NonNull
  public final TextView valuePropCreditCardText;

  @NonNull
  public final TextView valuePropMonitoringText;

  @NonNull
  public final TextView valuePropProtectDataText;

  /**
   * Private, so bind is the only way to create a binding. Arguments are positional, and many share
   * a type (TextView, LinearLayout, ImageView), so swapping two of the same type compiles and
   * silently crosses the fields. No null checks are made here because bind has already stopped on
   * every missing view.
   */
  private ActivitySignUpSplashBinding(@NonNull LinearLayout rootView, @NonNull Button alreadyHaveAccountButton, @NonNull ImageView eightCharsIcon, @NonNull LinearLayout eightCharsLayout, @NonNull TextView ellipsisText, @NonNull TextInputEditText emailEditText, @NonNull ImageView lowercaseIcon, @NonNull LinearLayout lowercaseLayout, @NonNull MapView mapView, @NonNull LinearLayout newValuePropsLayout, @NonNull TextView newValuePropsTitle, @NonNull ImageView numberIcon, @NonNull Flow numberLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull Group passwordRequirementsLayout, @NonNull LinearLayout placeholderLayout, @NonNull MaterialButton signUpButton, @NonNull TextView signUpPropOneText, @NonNull TextView signUpPropThreeText, @NonNull TextView signUpPropTwoText, @NonNull LinearLayout signUpPropsLayout, @NonNull LinearLayout socialTickerLayout, @NonNull TextView socialTickerText, @NonNull TextView termsText, @NonNull LinearLayout topViewsLayout, @NonNull ImageView uppercaseIcon, @NonNull LinearLayout uppercaseLayout, @NonNull TextView valuePropCreditCardText, @NonNull TextView valuePropMonitoringText, @NonNull TextView valuePropProtectDataText) {
    this.rootView = rootView;
    this.alreadyHaveAccountButton = alreadyHaveAccountButton;
    this.eightCharsIcon = eightCharsIcon;
    this.eightCharsLayout = eightCharsLayout;
    this.ellipsisText = ellipsisText;
    this.emailEditText = emailEditText;
    this.lowercaseIcon = lowercaseIcon;
    this.lowercaseLayout = lowercaseLayout;
    this.mapView = mapView;
    this.newValuePropsLayout = newValuePropsLayout;
    this.newValuePropsTitle = newValuePropsTitle;
    this.numberIcon = numberIcon;
    this.numberLayout = numberLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.placeholderLayout = placeholderLayout;
    this.signUpButton = signUpButton;
    this.signUpPropOneText = signUpPropOneText;
    this.signUpPropThreeText = signUpPropThreeText;
    this.signUpPropTwoText = signUpPropTwoText;
    this.signUpPropsLayout = signUpPropsLayout;
    this.socialTickerLayout = socialTickerLayout;
    this.socialTickerText = socialTickerText;
    this.termsText = termsText;
    this.topViewsLayout = topViewsLayout;
    this.uppercaseIcon = uppercaseIcon;
    this.uppercaseLayout = uppercaseLayout;
    this.valuePropCreditCardText = valuePropCreditCardText;
    this.valuePropMonitoringText = valuePropMonitoringText;
    this.valuePropProtectDataText = valuePropProtectDataText;
  }

  /**
   * Covariant return under the ViewBinding contract: callers get a LinearLayout without a cast,
   * for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height attributes are not turned into
   * LayoutParams. setContentView or the caller's container supplies them later.
   */
  @NonNull
  public static ActivitySignUpSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search the wrong tree. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_sign_up_splash, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ActivitySignUpSplashBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Every lookup that returns null breaks out of this block straight to the throw. The only
    // normal exit is the return at the block's end.
    missingId: {
      id = R.id.alreadyHaveAccountButton;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when rootView is not a ViewGroup. In that case this first lookup fails and the error
      // names alreadyHaveAccountButton, whatever the real cause.
      Button alreadyHaveAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountButton == null) {
        break missingId;
      }

      id = R.id.eightCharsIcon;
      // Each lookup is generic, so the result is cast to the declared type on assignment. A view
      // with the right id but another class throws ClassCastException instead of the named
      // NullPointerException.
      ImageView eightCharsIcon = ViewBindings.findChildViewById(rootView, id);
      if (eightCharsIcon == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both eightCharsLayout and mapView were absent, only
      // eightCharsLayout would be reported. Fix one and rerun to find the next.
      id = R.id.eightCharsLayout;
      LinearLayout eightCharsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eightCharsLayout == null) {
        break missingId;
      }

      id = R.id.ellipsisText;
      TextView ellipsisText = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.lowercaseIcon;
      ImageView lowercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseIcon == null) {
        break missingId;
      }

      id = R.id.lowercaseLayout;
      LinearLayout lowercaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.newValuePropsLayout;
      LinearLayout newValuePropsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newValuePropsLayout == null) {
        break missingId;
      }

      id = R.id.newValuePropsTitle;
      TextView newValuePropsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newValuePropsTitle == null) {
        break missingId;
      }

      id = R.id.numberIcon;
      ImageView numberIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberIcon == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      // A Flow is itself a View in the tree, so the same child search finds it like any other
      // widget.
      Flow numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsLayout;
      // Only the Group's own id is checked here. The ids it references are not looked up, so the
      // binding succeeds whatever they point to.
      Group passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpPropOneText;
      TextView signUpPropOneText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPropOneText == null) {
        break missingId;
      }

      id = R.id.signUpPropThreeText;
      TextView signUpPropThreeText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPropThreeText == null) {
        break missingId;
      }

      id = R.id.signUpPropTwoText;
      TextView signUpPropTwoText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPropTwoText == null) {
        break missingId;
      }

      id = R.id.signUpPropsLayout;
      LinearLayout signUpPropsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPropsLayout == null) {
        break missingId;
      }

      id = R.id.socialTickerLayout;
      LinearLayout socialTickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialTickerLayout == null) {
        break missingId;
      }

      id = R.id.socialTickerText;
      TextView socialTickerText = ViewBindings.findChildViewById(rootView, id);
      if (socialTickerText == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.topViewsLayout;
      LinearLayout topViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewsLayout == null) {
        break missingId;
      }

      id = R.id.uppercaseIcon;
      ImageView uppercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseIcon == null) {
        break missingId;
      }

      id = R.id.uppercaseLayout;
      LinearLayout uppercaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseLayout == null) {
        break missingId;
      }

      id = R.id.valuePropCreditCardText;
      TextView valuePropCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (valuePropCreditCardText == null) {
        break missingId;
      }

      id = R.id.valuePropMonitoringText;
      TextView valuePropMonitoringText = ViewBindings.findChildViewById(rootView, id);
      if (valuePropMonitoringText == null) {
        break missingId;
      }

      id = R.id.valuePropProtectDataText;
      TextView valuePropProtectDataText = ViewBindings.findChildViewById(rootView, id);
      if (valuePropProtectDataText == null) {
        break missingId;
      }

      // The root cast runs only after all 30 children were found, so a root of the wrong class
      // throws ClassCastException rather than the missing-view error. Argument order here must
      // match the constructor's parameter list exactly.
      return new ActivitySignUpSplashBinding((LinearLayout) rootView, alreadyHaveAccountButton, eightCharsIcon, eightCharsLayout, ellipsisText, emailEditText, lowercaseIcon, lowercaseLayout, mapView, newValuePropsLayout, newValuePropsTitle, numberIcon, numberLayout, passwordEditText, passwordInputLayout, passwordRequirementsLayout, placeholderLayout, signUpButton, signUpPropOneText, signUpPropThreeText, signUpPropTwoText, signUpPropsLayout, socialTickerLayout, socialTickerText, termsText, topViewsLayout, uppercaseIcon, uppercaseLayout, valuePropCreditCardText, valuePropMonitoringText, valuePropProtectDataText);
    }
    // getResourceName gives the full package:type/entry form. A missing mapView is therefore
    // reported with a name ending in id/mapView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
