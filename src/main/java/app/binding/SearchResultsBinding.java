/*
 * Binds the view_search_results layout, which is inflated straight into a caller's parent. The
 * parent itself then serves as the binding root, and its one RecyclerView child is required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.StatefulRecyclerView;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  private SearchResultsBinding(@NonNull View rootView,
      @NonNull StatefulRecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a named exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent directly, then binds against parent, so getRoot
    // returns the caller's parent.
    inflater.inflate(R.layout.view_search_results, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is applied to the root, which is why it is typed as plain View.
      return new SearchResultsBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
