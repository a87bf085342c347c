/*
 * Abstract data binding for a section divider item, holding title and subtitle text views and a
 * SectionDividerItem variable that subclasses set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.sectiondivider.SectionDividerItem;

public abstract class SectionDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected SectionDividerItem mItem;

  protected SectionDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable SectionDividerItem item);

  @Nullable
  public SectionDividerItem getItem() {
    return mItem;
  }

  public static SectionDividerItemBinding bind(@NonNull View view) {
    // Uses the default binding component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SectionDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding, which returns the binding for the item_section_divider layout;
    // the cast assumes the view was inflated from that layout.
    return (SectionDividerItemBinding)bind(component, view, R.layout.item_section_divider);
  }
}
