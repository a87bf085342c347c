/*
 * Abstract data binding for a title/value text pair with a divider, carrying a
 * TextItemWithCtaAndColor view model. Subclasses implement setViewModel, while getViewModel simply
 * returns mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.credit.items.TextItemWithCtaAndColor;

public abstract class TextPairDataBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected TextItemWithCtaAndColor mViewModel;

  protected TextPairDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable TextItemWithCtaAndColor viewModel);

  @Nullable
  public TextItemWithCtaAndColor getViewModel() {
    return mViewModel;
  }
}
