/*
 * Binds a SwipeLayout row that holds two nested layouts, each wrapped by its own binding class.
 * Only bind exists. It finds the two nested roots by id, throws naming the first missing one, and
 * passes each found view to that nested class's bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.daimajia.swipe.SwipeLayout;

public final class SwipeRowBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RowCashBinding rowCashBinding;

  @NonNull
  public final SwipeRemoveBinding swipeAbleRemoveBinding;

  @NonNull
  public final SwipeLayout swipeLayout;

  private SwipeRowBinding(@NonNull SwipeLayout rootView, @NonNull RowCashBinding rowCashBinding,
      @NonNull SwipeRemoveBinding swipeAbleRemoveBinding, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.rowCashBinding = rowCashBinding;
    this.swipeAbleRemoveBinding = swipeAbleRemoveBinding;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRowBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.rowCashLayout;
      // The found view is passed to RowCashBinding.bind as that binding's root.
      View rowCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowCashLayout == null) {
        break missingId;
      }
      RowCashBinding binding_rowCashBinding = RowCashBinding.bind(rowCashLayout);

      id = R.id.swipeAbleRemoveView;
      View swipeAbleRemoveView = ViewBindings.findChildViewById(rootView, id);
      if (swipeAbleRemoveView == null) {
        break missingId;
      }
      SwipeRemoveBinding binding_swipeAbleRemoveBinding = SwipeRemoveBinding.bind(swipeAbleRemoveView);

      // swipeLayout is the root itself, not a lookup, so it gets no missing-id check. A root that
      // is not a SwipeLayout fails here with ClassCastException, and getRoot and swipeLayout
      // always return the same object.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new SwipeRowBinding((SwipeLayout) rootView, binding_rowCashBinding,
          binding_swipeAbleRemoveBinding, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
