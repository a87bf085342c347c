/*
 * Declares the data-binding class for the tip-profile item. It exposes the item's title, subtitle
 * and value texts and declares no bindable variables. bind and bindWithComponent attach it to a
 * view already inflated from item_tip_profile, using either the default component or one the
 * caller passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class TipProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  protected TipProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public static TipProfileBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipProfileBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    return (TipProfileBinding) bind(component, view, R.layout.item_tip_profile);
  }
}
