package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.EmailChangeView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding for activity_prefill_sign_up_splash. A subclass supplies setLoading and the binding
 * logic. Each view field is assigned once in the constructor and never changes afterwards.
 */
public abstract class PrefillSignUpSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Flow buttonFlow;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CSAlert alertView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final LinearLayout emailInputLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EmailChangeView emailChangeView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final AppCompatTextView forgotText;

  @NonNull
  public final TextView labelEmailTextView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Flow logoLoginFlow;

  @NonNull
  public final ImageView lowImage;

  @NonNull
  public final ImageView mediumImage;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final ImageView strongImage;

  @NonNull
  public final Flow strongPasswordFlow;

  @NonNull
  public final TextInputLayout emailInputLayoutLayout;

  @NonNull
  public final TextInputLayout passwordInputLayoutLayout;

  @NonNull
  public final Group passwordOptionalGroup;

  @NonNull
  public final TextInputEditText phoneConfirmInput;

  @NonNull
  public final TextView phoneErrorTextView;

  @NonNull
  public final TextView phoneLabelTextView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final MaterialButton splashButton;

  @NonNull
  public final TextView splashLinkText;

  @NonNull
  public final TextView splashSubTextView;

  @NonNull
  public final TextView splashSubTitleText;

  @NonNull
  public final AppCompatTextView textSplashTermsCondition;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Flow topTextFlow;

  @NonNull
  public final TextView topTextText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final Flow userImageFlow;

  @NonNull
  public final LinearLayout webviewContainer;

  @NonNull
  public final WebView webviewTermsPrivacy;

  @NonNull
  public final ConstraintLayout welcomeBackLayout;

  /**
   * Backing value for the isLoading variable. It is null until a value is stored, and null is an
   * accepted value.
   */
  @Nullable
  protected Boolean mIsLoading;

  protected PrefillSignUpSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, RelativeLayout backgroundLayout, ImageView headerImage,
      Flow buttonFlow, ImageView closeImage,
      TextView contentText, TextView headerText, CSAlert alertView, CSLoading loadingView,
      TextInputEditText emailInput, LinearLayout emailInputLayout, MapView mapView,
      EmailChangeView emailChangeView, TextInputEditText passwordInput, Barrier bottomBarrier,
      LinearLayout continueContainer, AppCompatTextView forgotText, TextView labelEmailTextView,
      ImageView logoImage, Flow logoLoginFlow, ImageView lowImage, ImageView mediumImage,
      TextView optionalText, ImageView strongImage, Flow strongPasswordFlow,
      TextInputLayout emailInputLayoutLayout, TextInputLayout passwordInputLayoutLayout,
      Group passwordOptionalGroup, TextInputEditText phoneConfirmInput,
      TextView phoneErrorTextView, TextView phoneLabelTextView, NestedScrollView scroller,
      MaterialButton splashButton, TextView splashLinkText, TextView splashSubTextView,
      TextView splashSubTitleText, AppCompatTextView textSplashTermsCondition,
      ConstraintLayout topLayout, Flow topTextFlow, TextView topTextText, ImageView userImage,
      Flow userImageFlow, LinearLayout webviewContainer, WebView webviewTermsPrivacy,
      ConstraintLayout welcomeBackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.backgroundLayout = backgroundLayout;
    this.headerImage = headerImage;
    this.buttonFlow = buttonFlow;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.headerText = headerText;
    this.alertView = alertView;
    this.loadingView = loadingView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.mapView = mapView;
    this.emailChangeView = emailChangeView;
    this.passwordInput = passwordInput;
    this.bottomBarrier = bottomBarrier;
    this.continueContainer = continueContainer;
    this.forgotText = forgotText;
    this.labelEmailTextView = labelEmailTextView;
    this.logoImage = logoImage;
    this.logoLoginFlow = logoLoginFlow;
    this.lowImage = lowImage;
    this.mediumImage = mediumImage;
    this.optionalText = optionalText;
    this.strongImage = strongImage;
    this.strongPasswordFlow = strongPasswordFlow;
    this.emailInputLayoutLayout = emailInputLayoutLayout;
    this.passwordInputLayoutLayout = passwordInputLayoutLayout;
    this.passwordOptionalGroup = passwordOptionalGroup;
    this.phoneConfirmInput = phoneConfirmInput;
    this.phoneErrorTextView = phoneErrorTextView;
    this.phoneLabelTextView = phoneLabelTextView;
    this.scroller = scroller;
    this.splashButton = splashButton;
    this.splashLinkText = splashLinkText;
    this.splashSubTextView = splashSubTextView;
    this.splashSubTitleText = splashSubTitleText;
    this.textSplashTermsCondition = textSplashTermsCondition;
    this.topLayout = topLayout;
    this.topTextFlow = topTextFlow;
    this.topTextText = topTextText;
    this.userImage = userImage;
    this.userImageFlow = userImageFlow;
    this.webviewContainer = webviewContainer;
    this.webviewTermsPrivacy = webviewTermsPrivacy;
    this.welcomeBackLayout = welcomeBackLayout;
  }

  /**
   * Abstract. How null is handled and when the views update are decided by the implementing
   * subclass.
   */
  public abstract void setLoading(@Nullable Boolean isLoading);

  @NonNull
  public static PrefillSignUpSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrefillSignUpSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container. The cast holds only while this layout maps to this binding class.
    return (PrefillSignUpSplashBinding)inflateInternal(inflater, R.layout.activity_prefill_sign_up_splash, null, false, bindingComponent);
  }
}
