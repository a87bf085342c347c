/*
 * Abstract data-binding holder for a layout with one AppCompatImageView and one AppCompatTextView.
 * bind uses the library's default component, and bindWithComponent resolves the concrete binding
 * for layout item_credit_card_review_landing and casts it to this type.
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

public abstract class CreditCardReviewLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  protected CreditCardReviewLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static CreditCardReviewLandingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardReviewLandingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind asks the data-binding library for the binding registered
    // under this layout id; the result is cast to this abstract type.
    return (CreditCardReviewLandingBinding)bind(component, view, R.layout.item_credit_card_review_landing);
  }
}
