/*
 * Declares the data-binding holder for a see-more row with a progress bar, a text and a root
 * LinearLayout, plus a bindable item and a callback. bind gets the binding through
 * R.layout.item_see_more, and a generated subclass implements both setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.seemore.SeeMoreItem;

import kotlin.jvm.functions.Function1;

public abstract class ItemSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Function1 is Kotlin's one-argument function type. It is used raw here, so its argument and
   * result types are not checked at compile time, and this class gives no getter for it.
   */
  @Bindable
  protected Function1 mCallback;

  @Bindable
  protected SeeMoreItem mItem;

  @NonNull
  public final TextView seeMoreText;

  protected ItemSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootLayout,
      @NonNull TextView seeMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.seeMoreText = seeMoreText;
  }

  public abstract void setCallback(@Nullable Function1 callback);

  public abstract void setItem(@Nullable SeeMoreItem item);

  /**
   * Returns null until the subclass setter has stored an item.
   */
  @Nullable
  public SeeMoreItem getItem() {
    return mItem;
  }

  public static ItemSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout id maps to a subclass of this type.
   */
  public static ItemSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeeMoreBinding)bind(component, view, R.layout.item_see_more);
  }
}
