/*
 * Declares an abstract data-binding base holding an icon and two text views for a
 * TextNameAndValueItem row. Subclasses supply setItem, and getItem reads the protected mItem,
 * which stays null until a subclass assigns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.accountMixGrade.TextNameAndValueItem;

public abstract class TextNameAndValueBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  protected TextNameAndValueItem mItem;

  /**
   * The three views are fixed at construction; the binding component, root and _localFieldCount go
   * to the ViewDataBinding constructor unchanged.
   */
  protected TextNameAndValueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable TextNameAndValueItem item);

  @Nullable
  public TextNameAndValueItem getItem() {
    return mItem;
  }

}
