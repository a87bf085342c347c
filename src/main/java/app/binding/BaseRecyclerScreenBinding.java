/*
 * Base for the recycler screen's data binding: it keeps a RecyclerView, a NestedScrollView around
 * it and an included profile-status section as final fields. The ViewDataBinding superclass
 * receives the binding component, root view and local field count through the constructor.
 */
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
 * Abstract base of RecyclerScreenBinding: the views it hands up and the setters it implements.
 */
public abstract class BaseRecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * A nested binding for an included layout rather than a view, so that layout's children are
   * reached through it.
   */
  @NonNull
  public final ProfileStatusBinding includedContent;

  protected BaseRecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      ProfileStatusBinding includedContent) {
    // ViewDataBinding uses the local field count to size its tracking of observable fields, so
    // subclasses must pass the count for their layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.includedContent = includedContent;
  }

}
