/*
 * Base type for the data binding of the item_subtitle_text layout, holding one EmptyStateItem
 * model that subclasses set through setSubtitleModel and callers read back through
 * getSubtitleModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credit.items.EmptyStateItem;
import com.calravex.R;

public abstract class SubtitleTextBinding extends ViewDataBinding {
  protected EmptyStateItem mSubtitleModel;

  protected SubtitleTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitleModel(@Nullable EmptyStateItem subtitleModel);

  /**
   * Reads the protected field directly, so it returns null until something assigns mSubtitleModel.
   */
  @Nullable
  public EmptyStateItem getSubtitleModel() {
    return mSubtitleModel;
  }

  public static SubtitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubtitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubtitleTextBinding) ViewDataBinding.bind(component, view, R.layout.item_subtitle_text);
  }
}
