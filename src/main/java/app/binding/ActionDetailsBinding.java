/*
 * Holds typed references to the views of one data-binding layout, set once in the constructor that
 * the data binding library calls after inflation. Both inflate overloads end in inflateInternal
 * with the same layout resource. The shorter one only adds the process-wide default binding
 * component that DataBindingUtil returns.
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

public abstract class ActionDetailsBinding extends ViewDataBinding {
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

  public final View shadoow;

  protected ActionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CSAlert csAlert, NestedScrollView scrollView, RecyclerView recyclerView, Toolbar toolbar,
      AppBarLayout appBarLayout, View shadoow) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields that it uses to track changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.csAlert = csAlert;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.shadoow = shadoow;
  }

  @NonNull
  public static ActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding the library builds for this layout; attachToRoot decides whether the
    // inflated root is added to root.
    return ViewDataBinding.<ActionDetailsBinding>inflateInternal(inflater, R.layout.fragment_action_details, root, attachToRoot, bindingComponent);
  }
}
