/*
 * Wraps the fragment_plprequal_result layout, a ConstraintLayout holding a fallback view and a
 * RecyclerView, in typed fields. inflate inflates without attaching, adds the root to the parent
 * on request, and calls bind. bind looks up both children and throws a NullPointerException naming
 * the first missing id.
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
import com.calravex.ui.views.ElegantFallbackView;

public final class PlJaldelinResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElegantFallbackView elegantFallback;

  @NonNull
  public final RecyclerView recyclerView;

  private PlJaldelinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElegantFallbackView elegantFallback, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.elegantFallback = elegantFallback;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlJaldelinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name, so renaming the layout means changing this
    // reference. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_plprequal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlJaldelinResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The field is elegantFallback but the layout id is elegantFallbackJaldelin. Renaming either
      // one means updating this lookup.
      id = R.id.elegantFallbackJaldelin;
      ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, id);
      if (elegantFallback == null) {
        break missingId;
      }

      // Checked second, so when both views are missing only elegantFallbackJaldelin is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, only after both lookups have succeeded.
      return new PlJaldelinResultBinding((ConstraintLayout) rootView, elegantFallback, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
