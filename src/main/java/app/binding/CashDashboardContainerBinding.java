/*
 * Declares typed access to a data-binding layout holding an alert, a frame container and two
 * nested bindings for included layouts. The class is abstract. Both inflate overloads funnel into
 * ViewDataBinding.inflateInternal, which inflates fragment_cash_dashboard_container and returns
 * the concrete binding that the data binding runtime maps to that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;

public abstract class CashDashboardContainerBinding extends ViewDataBinding {
  @NonNull
  public final CSAlert alert;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomDrawerLayoutBinding includedBinding;

  @NonNull
  public final ProfileStatusBinding secondaryBinding;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected CashDashboardContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CSAlert alert, FrameLayout container,
      BottomDrawerLayoutBinding includedBinding, ProfileStatusBinding secondaryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.container = container;
    this.includedBinding = includedBinding;
    this.secondaryBinding = secondaryBinding;
  }

  /**
   * Uses whatever component is registered as the default on DataBindingUtil, so callers without a
   * custom binding component can use this overload.
   */
  @NonNull
  public static CashDashboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashDashboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashDashboardContainerBinding>inflateInternal(inflater, R.layout.fragment_cash_dashboard_container, root, attachToRoot, component);
  }
}
