/*
 * Declares the data-binding type for the goals layout, holding its RecyclerView and a nested
 * ProfileStatusBinding for the header. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter overload supplies DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;

public abstract class GoalsBinding extends ViewDataBinding {
  public final RecyclerView goals;

  public final ProfileStatusBinding goalsHeader;

  protected GoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goals, ProfileStatusBinding goalsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goals = goals;
    this.goalsHeader = goalsHeader;
  }

  public static GoalsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GoalsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning a binding made for R.layout.fragment_goals.
    return (GoalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goals, root, attachToRoot, component);
  }
}
