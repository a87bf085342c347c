package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of IndicatorTextDataBinding: the views it hands up and the setters it implements.
 */
public abstract class BalanceView2 extends ViewDataBinding {
  @Nullable
  protected app.credit.items.TimeLine mViewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView view2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view3;

  protected BalanceView2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView view2,
      androidx.appcompat.widget.AppCompatTextView view1,
      androidx.appcompat.widget.AppCompatTextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.view1 = view1;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable app.credit.items.TimeLine viewModel);

  @Nullable
  public app.credit.items.TimeLine getViewModel() {
    return mViewModel;
  }

}
