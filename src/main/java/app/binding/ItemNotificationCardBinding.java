/*
 * Abstract data-binding base that exposes the leading image, trailing image, title text and card
 * view of the notification card layout to its subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class ItemNotificationCardBinding extends ViewDataBinding {
  public final AppCompatImageView leadingImage;

  public final AppCompatImageView trailingImage;

  public final AppCompatTextView titleText;

  public final CardView cardView;

  /**
   * Subclasses pass in the views they found; the field count goes straight to ViewDataBinding.
   */
  protected ItemNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingImage, AppCompatImageView trailingImage,
      AppCompatTextView titleText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.cardView = cardView;
  }

  public static ItemNotificationCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against item_notification_card and casts the result, so the view must come from that
   * layout. The one-argument form uses the default binding component.
   */
  public static ItemNotificationCardBinding bind(View view, Object component) {
    return (ItemNotificationCardBinding)bind(component, view, R.layout.item_notification_card);
  }
}
