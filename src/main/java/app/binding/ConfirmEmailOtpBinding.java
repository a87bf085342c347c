/*
 * Declares the typed child fields and the factory methods of the data-binding class for the
 * fragment_confirm_email_password_otp layout. The class is abstract: inflate gets a concrete
 * instance from ViewDataBinding.inflateInternal, which inflates the layout and builds its binding,
 * and the result is cast to this type. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then sets each final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;

public abstract class ConfirmEmailOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button requestAnotherCodeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorText;

  /**
   * Holds the binding of an included layout rather than a View, so the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final ProfileStatusBinding include;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView subtitleText;

  protected ConfirmEmailOtpBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView errorText, @NonNull Button backButton,
      @NonNull Button cancelButton, @NonNull NotificationView notificationView,
      @NonNull OtpEditText otpInput, @NonNull Button requestAnotherCodeButton, @NonNull Button resendButton,
      @NonNull View dividerView, @NonNull TextView subtitleText,
      @NonNull ProfileStatusBinding include) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.notificationView = notificationView;
    this.otpInput = otpInput;
    this.requestAnotherCodeButton = requestAnotherCodeButton;
    this.resendButton = resendButton;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.include = include;
  }

  @NonNull
  public static ConfirmEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component stored in DataBindingUtil, which may be null. Callers that need a
    // specific component use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout resource passed here is the one this binding type
    // belongs to; pointing it at another layout would fail at this cast.
    return (ConfirmEmailOtpBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_confirm_email_password_otp, root, attachToRoot, component);
  }
}
