/*
 * Declares the view fields and the view-model slot for the notification settings layout on top of
 * the data binding runtime. A subclass supplies the constructor arguments and implements
 * setViewModel. The inflate overloads delegate to inflateInternal, which inflates the layout and
 * returns the binding created for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final LinearLayout emailToggleContainer;

  @NonNull
  public final AppCompatTextView footerDescription;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever view model a subclass stores in setViewModel, and stays null until that
   * happens.
   */
  protected NotificationSettingsViewModel mViewModel;

  protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CSLoading loadingView, LinearLayout emailToggleContainer,
      AppCompatTextView footerDescription, SwitchCompat notificationSwitch, Toolbar toolbar) {
    // The base class receives the binding component, the root and the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.emailToggleContainer = emailToggleContainer;
    this.footerDescription = footerDescription;
    this.notificationSwitch = notificationSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this and decide how the value reaches mViewModel and the bound views.
   */
  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type is fixed by the type argument, so this cast succeeds only when the layout
    // really maps to a NotificationSettingsBinding subclass.
    return ViewDataBinding.<NotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }
}
