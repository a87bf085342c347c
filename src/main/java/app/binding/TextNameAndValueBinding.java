package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.accountMixGrade.TextNameAndValueItem;

/**
 * Holds the views of a three-text row with a barrier and divider. The concrete subclass implements
 * setItem; the view fields never change after construction.
 */
public abstract class TextNameAndValueBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  protected TextNameAndValueItem mItem;

  protected TextNameAndValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Null is permitted by the annotation; what a null item displays is up to the implementing
   * class.
   */
  public abstract void setItem(@Nullable TextNameAndValueItem item);

  @Nullable
  public TextNameAndValueItem getItem() {
    return mItem;
  }
}
