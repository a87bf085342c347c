/*
 * Declares the typed view handles of the fragment_cashredesign_unenrolled data-binding layout: a
 * RecyclerView, a NestedScrollView and the binding of an included layout. The class is abstract,
 * and its inflate methods leave creation to the data binding library, which inflates the layout
 * and returns the matching binding object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;

public abstract class CashRedesignUnenrolledBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the nested binding of the included layout rather than its root view, so the included
   * layout's own fields are reached through it.
   */
  @NonNull
  public final ProfileStatusBinding includedContent;

  protected CashRedesignUnenrolledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView,
      ProfileStatusBinding includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.includedContent = includedContent;
  }

  @NonNull
  public static CashRedesignUnenrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; call the four-argument form to
    // supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashRedesignUnenrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so a binding obtained through these methods always corresponds
    // to fragment_cashredesign_unenrolled.
    return ViewDataBinding.<CashRedesignUnenrolledBinding>inflateInternal(inflater, R.layout.fragment_cashredesign_unenrolled, root, attachToRoot, component);
  }
}
