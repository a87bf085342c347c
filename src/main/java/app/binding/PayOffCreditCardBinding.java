/*
 * An abstract data-binding class for the pay-off credit card layout that exposes its logo, arrow
 * image and title text. Both bind overloads end in ViewDataBinding.bind with that layout id. The
 * one-argument form supplies DataBindingUtil's default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class PayOffCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The base constructor receives the binding component, root and local field count; this subclass
   * only stores its three views.
   */
  protected PayOffCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo, AppCompatImageView rightArrowImageView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.rightArrowImageView = rightArrowImageView;
    this.titleText = titleText;
  }

  public static PayOffCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayOffCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the object built for this layout is a PayOffCreditCardBinding; the
    // method performs no other check.
    return (PayOffCreditCardBinding)ViewDataBinding.bind(component, view, R.layout.layout_pay_off_credit_card);
  }
}
