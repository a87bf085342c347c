/*
 * Base for a data binding over a notice-an-error layout with a title text view, a body text view
 * and one Boolean variable. Subclasses implement setError. The static bind methods have data
 * binding create the binding for this layout, then cast it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class ItemNoticeAnErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noticeAnErrorBodyTextView;

  @NonNull
  public final AppCompatTextView noticeAnErrorTitleTextView;

  protected Boolean mError;

  protected ItemNoticeAnErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noticeAnErrorBodyTextView, AppCompatTextView noticeAnErrorTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeAnErrorBodyTextView = noticeAnErrorBodyTextView;
    this.noticeAnErrorTitleTextView = noticeAnErrorTitleTextView;
  }

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    // Returns whatever is stored in mError, which is null until a value is assigned.
    return mError;
  }

  public static ItemNoticeAnErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeAnErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeAnErrorBinding)bind(component, view, R.layout.item_notice_an_error);
  }
}
