/*
 * Holds the three required views of the fragment_invisible_offers layout under a CoordinatorLayout
 * root. The inflate overloads load the layout and pass its root to bind. bind looks each view up
 * by id and either builds the holder or throws, naming the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CategoryTabLayout;

public final class InvisibleOffersBinding implements ViewBinding {
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  public final CategoryTabLayout categoryTabLayout;

  public final LinearLayout headerVariationLayout;

  public final RecyclerView recycler;

  private InvisibleOffersBinding(
      androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
      CategoryTabLayout categoryTabLayout,
      LinearLayout headerVariationLayout, RecyclerView recycler) {
    this.rootLayout = rootLayout;
    this.categoryTabLayout = categoryTabLayout;
    this.headerVariationLayout = headerVariationLayout;
    this.recycler = recycler;
  }

  @Override
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  public static InvisibleOffersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added here only when requested; attachToParent true with
   * a null parent throws a NullPointerException at addView.
   */
  public static InvisibleOffersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invisible_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so after a break the exception names exactly the missing
   * view. Views are checked in the order tab layout, header, recycler.
   */
  public static InvisibleOffersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTabLayout;
      CategoryTabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.headerVariationLayout;
      LinearLayout headerVariationLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerVariationLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a CoordinatorLayout.
      return new InvisibleOffersBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          categoryTabLayout, headerVariationLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
