/*
 * Abstract data binding for the item_debt_relief_v2 layout, holding its icon and title views plus
 * an item variable and a callbacks variable. bind wraps an inflated view through
 * ViewDataBinding.bind. setItem and setCallbacks are abstract, and getItem returns whatever a
 * subclass stored in mItem, so it stays null until a subclass's setItem stores a value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.debtrelief.DebtReliefCallbacks;
import com.calravex.ui.items.debtrelief.DebtReliefItemV2;

public abstract class DebtReliefItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected DebtReliefItemV2 mItem;

  protected DebtReliefCallbacks mCallbacks;

  protected DebtReliefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable DebtReliefItemV2 item);

  @Nullable
  public DebtReliefItemV2 getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable DebtReliefCallbacks callbacks);

  /**
   * Delegates with the default binding component; the cast in the overload below assumes the view
   * came from item_debt_relief_v2.
   */
  public static DebtReliefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DebtReliefItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebtReliefItemBinding)ViewDataBinding.bind(component, view, R.layout.item_debt_relief_v2);
  }
}
