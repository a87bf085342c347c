/*
 * Abstract data binding for a sign-up verify error screen that holds fourteen typed view
 * references: an app bar, an art image, two constraint groups, notification views, a scroll view,
 * a toolbar and several texts. The constructor only stores the views a subclass passes to it.
 * Every static inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind
 * with the fragment_v2_signup_verifyerror layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base for the fragment_v2_signup_verifyerror layout. CreditErrorBinding fills the views and implements the setters.
 */
public abstract class VerifyErrorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView artImage;

  /**
   * A ConstraintLayout Group, so visibility set on it carries over to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group creditErrorGroup;

  @NonNull
  public final android.widget.TextView creditErrorNotification;

  @NonNull
  public final com.calravex.ui.views.NotificationView notificationView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView unableToRegisterDescText;

  @NonNull
  public final androidx.constraintlayout.widget.Group unableToRegisterGroup;

  @NonNull
  public final android.widget.TextView unableToRegisterInfoFirstCondition;

  @NonNull
  public final android.widget.TextView unableToRegisterInfoSecondCondition;

  @NonNull
  public final android.widget.TextView unableToRegisterInfoThirdCondition;

  @NonNull
  public final android.widget.TextView unableToRegisterText;

  @NonNull
  public final android.widget.TextView unableToRegisterTextAnswer;

  protected VerifyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.ImageView artImage,
      androidx.constraintlayout.widget.Group creditErrorGroup,
      android.widget.TextView creditErrorNotification,
      com.calravex.ui.views.NotificationView notificationView,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView unableToRegisterDescText,
      androidx.constraintlayout.widget.Group unableToRegisterGroup,
      android.widget.TextView unableToRegisterInfoFirstCondition,
      android.widget.TextView unableToRegisterInfoSecondCondition,
      android.widget.TextView unableToRegisterInfoThirdCondition,
      android.widget.TextView unableToRegisterText,
      android.widget.TextView unableToRegisterTextAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.artImage = artImage;
    this.creditErrorGroup = creditErrorGroup;
    this.creditErrorNotification = creditErrorNotification;
    this.notificationView = notificationView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.unableToRegisterDescText = unableToRegisterDescText;
    this.unableToRegisterGroup = unableToRegisterGroup;
    this.unableToRegisterInfoFirstCondition = unableToRegisterInfoFirstCondition;
    this.unableToRegisterInfoSecondCondition = unableToRegisterInfoSecondCondition;
    this.unableToRegisterInfoThirdCondition = unableToRegisterInfoThirdCondition;
    this.unableToRegisterText = unableToRegisterText;
    this.unableToRegisterTextAnswer = unableToRegisterTextAnswer;
  }

  @NonNull
  public static VerifyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates fragment_v2_signup_verifyerror through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static VerifyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyErrorBinding>inflateInternal(inflater, R.layout.fragment_v2_signup_verifyerror, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attach, so the view stays detached for the caller to add.
    return ViewDataBinding.<VerifyErrorBinding>inflateInternal(inflater, R.layout.fragment_v2_signup_verifyerror, null, false, component);
  }

  public static VerifyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VerifyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), inherited here; the cast throws
    // ClassCastException if the binding it returns is not a VerifyErrorBinding.
    return (VerifyErrorBinding)bind(component, view, R.layout.fragment_v2_signup_verifyerror);
  }
}
