/*
 * Abstract data-binding holder for layout item_select_card with one variable, the SelectedCardItem
 * in mSelectedCard. Subclasses implement setSelectedCard. bind and bindWithComponent look up the
 * concrete binding for a view inflated from that layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.profile.creditCardReview.SelectedCardItem;

public abstract class SelectCardBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setter can store it; getSelectedCard returns the field as it stands,
   * null unless set.
   */
  protected SelectedCardItem mSelectedCard;

  protected SelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedCard(@Nullable SelectedCardItem selectedCard);

  @Nullable
  public SelectedCardItem getSelectedCard() {
    return mSelectedCard;
  }

  @NonNull
  public static SelectCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The data-binding library returns the binding registered for item_select_card, which is cast
    // to this abstract type.
    return (SelectCardBinding)bind(component, view, R.layout.item_select_card);
  }
}
