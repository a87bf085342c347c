/*
 * Declares the data-binding base type for fragment_confirm_email_password. Its fields hold the
 * views that a concrete subclass passes to the constructor. The subclass supplies setSubmitEnabled
 * for the one bound variable, whose value is kept in mSubmitEnabled. The static inflate overloads
 * go through ViewDataBinding.inflateInternal, using the default binding component unless one is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ConfirmEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView subheaderText;

  /**
   * An included layout, exposed as its own ProfileStatusBinding rather than as a View.
   */
  @NonNull
  public final ProfileStatusBinding toolbar;

  // Not passed by the constructor: found by id.
  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the bound submitEnabled variable; there is no getter, so only subclasses read it.
   */
  protected boolean mSubmitEnabled;

  protected ConfirmEmailPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextInputEditText passwordEditText, TextView emailText,
      TextView errorText, TextView infoText, TextView headerText, TextInputLayout passwordLayout,
      Button resendButton, Barrier barrier, Button sendButton, TextView subheaderText,
      ProfileStatusBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searches the whole tree under _root, the root itself included, using the app's R id.
    this.subtitleText = _root.findViewById(com.calravex.R.id.subtitleText);
    this.continueButton = continueButton;
    this.passwordEditText = passwordEditText;
    this.emailText = emailText;
    this.errorText = errorText;
    this.infoText = infoText;
    this.headerText = headerText;
    this.passwordLayout = passwordLayout;
    this.resendButton = resendButton;
    this.barrier = barrier;
    this.sendButton = sendButton;
    this.subheaderText = subheaderText;
    this.toolbar = toolbar;
  }

  public abstract void setSubmitEnabled(boolean submitEnabled);

  @NonNull
  public static ConfirmEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Shortcut that uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the binding created for this layout being a ConfirmEmailPasswordBinding.
    // attachToParent is passed straight through, so attaching happens inside inflateInternal
    // rather than by hand.
    return ((ConfirmEmailPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_email_password, parent, attachToParent, component));
  }
}
