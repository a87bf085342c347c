/*
 * Data-binding base type for fragment_personal_loans_step, holding an alert view and a
 * RecyclerView list. It declares no bound variables, and both inflate overloads go through
 * ViewDataBinding.inflateInternal.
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

public abstract class PersonalLoansStepBinding extends ViewDataBinding {
  @NonNull
  public final CSAlert alert;

  @NonNull
  public final RecyclerView list;

  protected PersonalLoansStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CSAlert alert, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.list = list;
  }

  @NonNull
  public static PersonalLoansStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoansStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes the binding made for this layout extends PersonalLoansStepBinding.
    return ((PersonalLoansStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_loans_step, parent, attachToParent, component));
  }
}
