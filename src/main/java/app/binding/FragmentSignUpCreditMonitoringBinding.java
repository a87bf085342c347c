/*
 * Abstract data-binding base for the fragment_sign_up_credit_monitoring layout: it holds six view
 * references and a ClickCallback presenter, while a subclass supplies setPresenter and the binding
 * work. inflate obtains the concrete instance through ViewDataBinding.inflateInternal, so callers
 * get a binding without naming the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.ClickCallback;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public abstract class FragmentSignUpCreditMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Written by subclasses through setPresenter; getPresenter returns null until that has run.
   */
  protected ClickCallback mPresenter;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses must pass views in this parameter order; logo and icon share a type, so swapping
   * them would compile.
   */
  protected FragmentSignUpCreditMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, AppCompatImageView logo, FooterView footer,
      AppCompatButton continueButton, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.logo = logo;
    this.footer = footer;
    this.continueButton = continueButton;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSignUpCreditMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpCreditMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the returned binding is typed as this
    // class, so that layout's binding must be this class or a subclass of it.
    return ViewDataBinding.<FragmentSignUpCreditMonitoringBinding>inflateInternal(inflater, R.layout.fragment_sign_up_credit_monitoring, root, attachToRoot, component);
  }
}
