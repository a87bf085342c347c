/*
 * Declares the data-binding base for the notification permissions screen: public fields for its
 * app bar, content column, loading view, toggle, header and toolbar, plus a protected view model
 * that a subclass binds through setViewModel. Both inflate overloads inflate the permissions
 * layout; the shorter one uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ManagePermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass assigns it.
   */
  protected NotificationSettingsViewModel viewModel;

  /**
   * Each view is passed in already found; _localFieldCount tells the parent class how many
   * observable fields the subclass tracks.
   */
  protected ManagePermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout contentLayout, CSLoading csLoading,
      SwitchCompat toggleSwitch, TextView headerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.csLoading = csLoading;
    this.toggleSwitch = toggleSwitch;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @NonNull
  public static ManagePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ManagePermissionsBinding>inflateInternal(inflater, R.layout.fragment_manage_permissions, root, attachToRoot, component);
  }
}
