/*
 * Declares the data-binding holder for a compact credit card item, which has two images, two texts
 * and a link text, plus two bindable variables: a click listener and the card item. bind gets the
 * binding through R.layout.item_credit_card_lite. The generated subclass implements the setters,
 * and the getters return what those setters stored, or null before any call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.ui.views.RoleLinkTextView;

public abstract class ItemCreditCardLiteBinding extends ViewDataBinding {
  /**
   * logoImage and iconImage share a type, so mixing them up in the constructor compiles.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Null until the subclass runs setClickListener, since this class never assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CreditCardItem mItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RoleLinkTextView learnMoreText;

  /**
   * The super call runs first, then the views are stored in the same order as the parameters.
   */
  protected ItemCreditCardLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView logoImage, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull RoleLinkTextView learnMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.learnMoreText = learnMoreText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable CreditCardItem item);

  @Nullable
  public CreditCardItem getItem() {
    return mItem;
  }

  public static ItemCreditCardLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the cast assumes the layout id maps to this binding class.
   */
  public static ItemCreditCardLiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditCardLiteBinding)bind(component, view, R.layout.item_credit_card_lite);
  }
}
