/*
 * Holds typed references to the seven views of the item_action_credit_usage layout and two binding
 * variables, the item and its click listeners. A subclass applies those variables to the views
 * through setItem and setClickListeners. The bind overloads wrap an already inflated view, and
 * fall back to the default binding component when none is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem;
import com.calravex.ui.items.actiondetail.OnActionDetailCreditUsageClickListeners;

public abstract class ActionCreditUsageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView imageView;

  /**
   * Null until a subclass stores an item here; getItem returns it as is.
   */
  protected ActionDetailCreditUsageItem mItem;

  protected OnActionDetailCreditUsageClickListeners mClickListeners;

  /**
   * Takes views the caller has already found in the layout; _localFieldCount is passed to the base
   * unchanged.
   */
  protected ActionCreditUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ProgressBar loadingView, TextView titleView,
      TextView subtitleView, ProgressBar progressView, TextView valueView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressView = progressView;
    this.valueView = valueView;
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable ActionDetailCreditUsageItem item);

  @Nullable
  public ActionDetailCreditUsageItem getItem() {
    return mItem;
  }

  public abstract void setClickListeners(
      @Nullable OnActionDetailCreditUsageClickListeners clickListeners);

  public static ActionCreditUsageItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActionCreditUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for the view, and the result is cast to
    // this type.
    return (ActionCreditUsageItemBinding)bind(component, view, R.layout.item_action_credit_usage);
  }
}
