/*
 * Base binding for a name-and-value row. It holds six view references and one bound item, and does
 * no binding work itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.accountMixGrade.TextNameAndValueItem;

/**
 * Holds the views of a three-text row with a barrier and linesView. The concrete subclass implements
 * setItem; the view fields never change after construction.
 */
public abstract class TextNameAndValueBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View linesView;

  @NonNull
  public final AppCompatTextView missingValueView;

  @NonNull
  public final AppCompatTextView textNameView;

  @NonNull
  public final AppCompatTextView textValueView;

  public final AppCompatTextView tvAddIncomeBtn;

  /**
   * Backing field for getItem; nothing here writes it, so it stays null until the subclass setItem
   * stores a value.
   */
  protected TextNameAndValueItem mItem;

  protected TextNameAndValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View linesView, AppCompatTextView missingValueView, AppCompatTextView textNameView,
      AppCompatTextView textValueView, AppCompatTextView tvAddIncomeBtn) {
    // Superclass first, then the six view references, which the concrete subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.linesView = linesView;
    this.missingValueView = missingValueView;
    this.textNameView = textNameView;
    this.textValueView = textValueView;
    this.tvAddIncomeBtn = tvAddIncomeBtn;
  }

  /**
   * The only variable setter declared; getItem returns whatever mItem last held, null included.
   */
  public abstract void setItem(@Nullable TextNameAndValueItem item);

  @Nullable
  public TextNameAndValueItem getItem() {
    return mItem;
  }
}
