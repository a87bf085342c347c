/*
 * Declares the views of a sign-up screen layout for data binding, plus one nullable Boolean
 * variable, mIsLoading, whose abstract setter a concrete subclass implements. Each view reaches
 * its final field through the long protected constructor, which forwards the component, root and
 * local field count to ViewDataBinding and then stores the rest in parameter order. The two static
 * inflate methods are the entry points: both inflate the same layout resource with no parent, and
 * the one-argument form only supplies the default binding component.
 */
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

public abstract class PrefillSignUpSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bbbLogoImageView;

  @NonNull
  public final RelativeLayout bottomViewsLayout;

  @NonNull
  public final ImageView brandLogoImageView;

  /**
   * char8Layout, lowerCaseLayout, numberLayout and upperCaseLayout are ConstraintLayout Flow
   * helpers, each stored alongside an ImageView and a TextView with a matching prefix
   * (chars8CheckView and chars8checkText for this one), giving four parallel trios.
   */
  @NonNull
  public final Flow char8Layout;

  @NonNull
  public final ImageView chars8CheckView;

  @NonNull
  public final TextView chars8checkText;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputEditText digits4SSNEditText;

  @NonNull
  public final LinearLayout digits4SSNLayout;

  @NonNull
  public final MapView dummyMapView;

  @NonNull
  public final EmailChangeView emailChangeView;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * A constraint Barrier sits at the furthest edge of the views it references, so anything
   * constrained to fieldsBarrier moves with whichever referenced field reaches furthest.
   */
  @NonNull
  public final Barrier fieldsBarrier;

  @NonNull
  public final LinearLayout hasAccountLayout;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final TextView lowerCaseCheckText;

  @NonNull
  public final ImageView lowerCaseCheckView;

  @NonNull
  public final Flow lowerCaseLayout;

  @NonNull
  public final ImageView mcafeeLogoImageView;

  @NonNull
  public final ImageView nortonLogoImageView;

  @NonNull
  public final TextView numberCheckText;

  @NonNull
  public final ImageView numberCheckView;

  @NonNull
  public final Flow numberLayout;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextFieldPhoneNumber;

  /**
   * A constraint Group applies its visibility and elevation to every view it references, so
   * changing passwordRequirementsLayout changes all of them together.
   */
  @NonNull
  public final Group passwordRequirementsLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView disclaimerLinksText;

  @NonNull
  public final TextView ssnText;

  /**
   * A NestedScrollView scrolls a single child and can take part in nested scrolling with an
   * enclosing or enclosed scroller.
   */
  @NonNull
  public final NestedScrollView scrollContainerPrefill;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView loadedText;

  @NonNull
  public final TextView needToKnowText;

  @NonNull
  public final TextView loadedSecondaryText;

  @NonNull
  public final AppCompatTextView textSentHintTextView;

  /**
   * topViewsLayout, loadingLayout and bottomViewsLayout are containers held only as references;
   * this class sets nothing on them or on any other field.
   */
  @NonNull
  public final ConstraintLayout topViewsLayout;

  /**
   * loadedLayout is a Flow, so it only arranges the views it references and draws nothing itself.
   */
  @NonNull
  public final Flow loadedLayout;

  @NonNull
  public final TextView upperCaseCheckText;

  @NonNull
  public final ImageView upperCaseCheckView;

  @NonNull
  public final Flow upperCaseLayout;

  @NonNull
  public final LinearLayout valuePropsContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * mIsLoading starts null since nothing here assigns it; setLoading is abstract, so the concrete
   * binding decides how the value is stored and reaches the views.
   */
  @Nullable
  protected Boolean mIsLoading;

  /**
   * Parameters are positional and many share a type (ImageView, TextView, Flow), so a caller
   * swapping two of them still compiles but binds the wrong view; the assignments below keep the
   * parameter order.
   */
  protected PrefillSignUpSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bbbLogoImageView, RelativeLayout bottomViewsLayout, ImageView brandLogoImageView,
      Flow char8Layout, ImageView chars8CheckView,
      TextView chars8checkText, TextView createAccountTextView, CSAlert csAlert, CSLoading csLoading,
      TextInputEditText digits4SSNEditText, LinearLayout digits4SSNLayout, MapView dummyMapView,
      EmailChangeView emailChangeView, TextInputEditText emailEditText, Barrier fieldsBarrier,
      LinearLayout hasAccountLayout, AppCompatTextView forgotPasswordText, TextView lowerCaseCheckText,
      ImageView lowerCaseCheckView, Flow lowerCaseLayout, ImageView mcafeeLogoImageView, ImageView nortonLogoImageView,
      TextView numberCheckText, ImageView numberCheckView, Flow numberLayout,
      TextInputLayout outlinedTextField, TextInputLayout outlinedTextFieldPhoneNumber,
      Group passwordRequirementsLayout, TextInputEditText phoneNumberEditText,
      TextView disclaimerLinksText, TextView ssnText, NestedScrollView scrollContainerPrefill,
      MaterialButton signUpButton, TextView loadedText, TextView needToKnowText,
      TextView loadedSecondaryText, AppCompatTextView textSentHintTextView,
      ConstraintLayout topViewsLayout, Flow loadedLayout, TextView upperCaseCheckText, ImageView upperCaseCheckView,
      Flow upperCaseLayout, LinearLayout valuePropsContainer, WebView webView,
      ConstraintLayout loadingLayout) {
    // Java requires super first, so ViewDataBinding receives the component, root and local field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bbbLogoImageView = bbbLogoImageView;
    this.bottomViewsLayout = bottomViewsLayout;
    this.brandLogoImageView = brandLogoImageView;
    this.char8Layout = char8Layout;
    this.chars8CheckView = chars8CheckView;
    this.chars8checkText = chars8checkText;
    this.createAccountTextView = createAccountTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.digits4SSNEditText = digits4SSNEditText;
    this.digits4SSNLayout = digits4SSNLayout;
    this.dummyMapView = dummyMapView;
    this.emailChangeView = emailChangeView;
    this.emailEditText = emailEditText;
    this.fieldsBarrier = fieldsBarrier;
    this.hasAccountLayout = hasAccountLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.lowerCaseCheckText = lowerCaseCheckText;
    this.lowerCaseCheckView = lowerCaseCheckView;
    this.lowerCaseLayout = lowerCaseLayout;
    this.mcafeeLogoImageView = mcafeeLogoImageView;
    this.nortonLogoImageView = nortonLogoImageView;
    this.numberCheckText = numberCheckText;
    this.numberCheckView = numberCheckView;
    this.numberLayout = numberLayout;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextFieldPhoneNumber = outlinedTextFieldPhoneNumber;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.disclaimerLinksText = disclaimerLinksText;
    this.ssnText = ssnText;
    this.scrollContainerPrefill = scrollContainerPrefill;
    this.signUpButton = signUpButton;
    this.loadedText = loadedText;
    this.needToKnowText = needToKnowText;
    this.loadedSecondaryText = loadedSecondaryText;
    this.textSentHintTextView = textSentHintTextView;
    this.topViewsLayout = topViewsLayout;
    this.loadedLayout = loadedLayout;
    this.upperCaseCheckText = upperCaseCheckText;
    this.upperCaseCheckView = upperCaseCheckView;
    this.upperCaseLayout = upperCaseLayout;
    this.valuePropsContainer = valuePropsContainer;
    this.webView = webView;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setLoading(@Nullable Boolean isLoading);

  /**
   * DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or null
   * if nothing was.
   */
  @NonNull
  public static PrefillSignUpSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrefillSignUpSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal is called with a null parent and attach false, so the root gets no parent
    // layout params and the caller must add it to a hierarchy; the cast expects the binding
    // produced for this layout to be a subclass of this type.
    return (PrefillSignUpSplashBinding)inflateInternal(inflater, R.layout.activity_prefill_sign_up_splash, null, false, bindingComponent);
  }
}
