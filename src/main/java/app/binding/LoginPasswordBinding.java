/*
 * Inflates the fragment_login_password layout and keeps typed references to its NestedScrollView
 * root and twelve required child views. These are the email and password fields with their input
 * layouts, several link-style text views, the log-in button and a few labels. inflate creates the
 * tree without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * checks each id in sequence and builds the binding only when every view is found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleLinkTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView brandLogoImage;

  @NonNull
  public final RoleLinkTextView createAccountLink;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * emailLayout and passwordLayout are the TextInputLayout wrappers. emailEditText and
   * passwordEditText are the separate TextInputEditText views, and each is looked up on its own.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView environmentText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RoleLinkTextView forgotPasswordButton;

  @NonNull
  public final RoleLinkTextView helpButton;

  /**
   * Looked up by the id linearLayout4, which does not match this field's name.
   */
  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final AppCompatTextView logInTypeText;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Private, and reached only from bind once all thirteen arguments are non-null. Several
   * parameters share a type, such as the two TextInputEditText and the three RoleLinkTextView, so
   * the argument order at the call site must match exactly.
   */
  private LoginPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView brandLogoImage, @NonNull RoleLinkTextView createAccountLink,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull TextView environmentText, @NonNull TextInputLayout passwordLayout,
      @NonNull RoleLinkTextView forgotPasswordButton, @NonNull RoleLinkTextView helpButton,
      @NonNull LinearLayout loginContainer, @NonNull Button logInButton,
      @NonNull AppCompatTextView logInTypeText, @NonNull TextInputEditText passwordEditText) {
    this.rootView = rootView;
    this.brandLogoImage = brandLogoImage;
    this.createAccountLink = createAccountLink;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.environmentText = environmentText;
    this.passwordLayout = passwordLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.helpButton = helpButton;
    this.loginContainer = loginContainer;
    this.logInButton = logInButton;
    this.logInTypeText = logInTypeText;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists for this binding, so callers always pass a parent (possibly
   * null) and an attach flag.
   */
  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both helpButton
    // and passwordEditText are absent, the message names helpButton.
    missingId: {
      id = R.id.brandLogoImageView;
      AppCompatImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImage == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      RoleLinkTextView createAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLink == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.environmentTextView;
      TextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      // The id is etPasswordLayout while the field is passwordLayout. Search by this id when
      // tracing the view in the layout.
      id = R.id.etPasswordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      RoleLinkTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      RoleLinkTextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.logInButton;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.logInTypeText;
      AppCompatTextView logInTypeText = ViewBindings.findChildViewById(rootView, id);
      if (logInTypeText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView. A layout whose root has another type fails here with
      // ClassCastException.
      return new LoginPasswordBinding((NestedScrollView) rootView, brandLogoImage,
          createAccountLink, emailEditText, emailLayout, environmentText, passwordLayout,
          forgotPasswordButton, helpButton, loginContainer, logInButton, logInTypeText,
          passwordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
