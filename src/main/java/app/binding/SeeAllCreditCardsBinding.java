/*
 * Declares the data-binding class for the see-all credit-cards item layout. It has two bindable
 * variables, abstract setters for them, and no view fields of its own. bind attaches it to a view
 * inflated from that layout, using either the default component or one the caller passes in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.creditcards.ActionHandler;
import app.creditcards.SeeAllCreditCardsItem;

import com.calravex.R;

public abstract class SeeAllCreditCardsBinding extends ViewDataBinding {
  @Bindable
  protected SeeAllCreditCardsItem mActions;

  @Bindable
  protected ActionHandler mState;

  protected SeeAllCreditCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable ActionHandler state);

  public abstract void setActions(@Nullable SeeAllCreditCardsItem actions);

  @NonNull
  public static SeeAllCreditCardsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeeAllCreditCardsBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view was inflated from item_see_all_credit_cards.
    return (SeeAllCreditCardsBinding) bind(component, view, R.layout.item_see_all_credit_cards);
  }
}
