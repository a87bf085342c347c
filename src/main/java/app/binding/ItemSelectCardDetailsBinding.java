/*
 * Declares the abstract data-binding base for the item_select_card_details layout. It holds the
 * card image view and the bound item, leaves setItem to a subclass, and offers bind methods that
 * attach to a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.profile.creditCardReview.CreditCardsItem;

public abstract class ItemSelectCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Protected so the concrete subclass can read and write the bound item; it is null until
   * assigned.
   */
  protected CreditCardsItem mItem;

  protected ItemSelectCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setItem(@Nullable CreditCardsItem item);

  public static ItemSelectCardDetailsBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a ItemSelectCardDetailsBinding, for
    // example when the view came from another layout.
    return (ItemSelectCardDetailsBinding)bind(component, view, R.layout.item_select_card_details);
  }
}
