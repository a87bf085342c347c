/*
 * Abstract data-binding wrapper for the fragment_personal_loans_offers layout, exposing an alert
 * view and a RecyclerView. Both inflate overloads end in inflateInternal with that layout, the
 * shorter one supplying DataBindingUtil's default component, and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;

public abstract class PersonalLoansOffersBinding extends ViewDataBinding {
  @NonNull
  public final CSAlert alert;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already resolved from the library-created subclass; _localFieldCount passes
   * to ViewDataBinding unchanged.
   */
  protected PersonalLoansOffersBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CSAlert alert, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PersonalLoansOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoansOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PersonalLoansOffersBinding)inflateInternal(inflater, R.layout.fragment_personal_loans_offers, root, attachToRoot, component));
  }
}
