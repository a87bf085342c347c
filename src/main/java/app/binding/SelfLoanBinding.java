/*
 * Declares the data binding class for the self loan layout. A generated subclass sets the five
 * exposed views through the protected constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and builds that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SelfLoanBinding extends ViewDataBinding {
  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Protected, so only a subclass calls it; the first three arguments go straight to
   * ViewDataBinding, while the five views are stored as given.
   */
  protected SelfLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CSAlert csAlert, NestedScrollView scrollView, RecyclerView recyclerView, Toolbar toolbar,
      AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csAlert = csAlert;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static SelfLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component is registered as default with DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SelfLoanBinding>inflateInternal(inflater, R.layout.fragment_self_loan, parent, attachToParent, component);
  }
}
