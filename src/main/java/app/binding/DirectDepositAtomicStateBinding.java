/*
 * Binds the direct-deposit state layout, rooted in a ConstraintLayout, exposing its KonfettiView,
 * RecyclerView and toolbar as typed fields. inflate builds the tree and calls bind, which looks up
 * the three children in order and stops at the first one absent, throwing a NullPointerException
 * that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class DirectDepositAtomicStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Found under the resource id recycler_view, so the snake_case name must stay in the layout even
   * though the field is camelCase.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CashToolbar toolbar;

  private DirectDepositAtomicStateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final KonfettiView konfettiView, @NonNull final RecyclerView recyclerView,
      @NonNull final CashToolbar toolbar) {
    this.rootView = rootView;
    this.konfettiView = konfettiView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectDepositAtomicStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Layout parameters come from parent, but attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_atomic_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectDepositAtomicStateBinding bind(@NonNull final View rootView) {
    int id;
    // A failed lookup leaves id set to the absent view and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.konfettiView;
      final KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) break missingId;

      id = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;

      id = R.id.toolbar;
      final CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DirectDepositAtomicStateBinding((ConstraintLayout) rootView, konfettiView, recyclerView, toolbar);
    }
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
