/*
 * Abstract data-binding base for a layout with one AppCompatTextView; the subclass implements
 * setBalanceItem, which stores the item in mItem and schedules a rebind that writes its text into
 * text.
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
 * Abstract base of ChartViewModelBindingImpl: the views it hands up and the setters it implements.
 */
public abstract class ChartViewModelBinding extends ViewDataBinding {
  @Nullable
  protected app.credit.items.TextItemWithCtaAndColor mItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView text;

  protected ChartViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setBalanceItem(@Nullable app.credit.items.TextItemWithCtaAndColor item);

  /**
   * Returns whatever the last setBalanceItem stored, or null before any call.
   */
  @Nullable
  public app.credit.items.TextItemWithCtaAndColor getBalanceItem() {
    return mItem;
  }

}
