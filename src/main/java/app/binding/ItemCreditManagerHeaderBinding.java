/*
 * Declares the data-binding base for the credit manager header item: three views fixed at
 * construction and an mItem slot typed CreditManagerHeader. The static bind methods resolve a
 * binding for an existing view through ViewDataBinding's bind with the item_credit_manager_header
 * layout id, then cast the result to this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credit.items.CreditManagerHeader;
import com.calravex.R;

/**
 * Abstract base holding the bottomDividerView, titleText and topDividerView views. setItem is left to the
 * implementing subclass.
 */
public abstract class ItemCreditManagerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topDividerView;

  protected CreditManagerHeader mItem;

  protected ItemCreditManagerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View bottomDividerView, @NonNull AppCompatTextView titleText,
      @NonNull View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDividerView = bottomDividerView;
    this.titleText = titleText;
    this.topDividerView = topDividerView;
  }

  public abstract void setItem(@Nullable CreditManagerHeader item);

  public static ItemCreditManagerHeaderBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component from DataBindingUtil, which may be null when
    // none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreditManagerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the layout id must map to a subclass of this type.
    return (ItemCreditManagerHeaderBinding)bind(component, view, R.layout.item_credit_manager_header);
  }
}
