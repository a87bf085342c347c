/*
 * Declares the data binding base for the footer item layout. It exposes the FooterView child and
 * an item slot that subclasses fill through setItem. Both bind overloads resolve through
 * ViewDataBinding.bind for item_footer and cast the result to this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.footer.FooterItem;
import com.calravex.ui.views.FooterView;

public abstract class FooterItemBinding extends ViewDataBinding {
  @NonNull
  public final FooterView footer;

  protected FooterItem item;

  protected FooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  public abstract void setItem(@Nullable FooterItem item);

  public static FooterItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterItemBinding) ViewDataBinding.bind(component, view, R.layout.item_footer);
  }
}
