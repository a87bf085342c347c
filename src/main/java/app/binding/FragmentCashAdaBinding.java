/*
 * Binds a layout whose LinearLayout root holds an AdaEmbedView chat widget. bind requires that one
 * child and builds the binding only if it is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import support.ada.embed.widget.AdaEmbedView;

/**
 * Binds the fragment_cash_ada layout: adaChatView.
 */
public final class FragmentCashAdaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaEmbedView adaChatView;

  private FragmentCashAdaBinding(@NonNull LinearLayout rootView, @NonNull AdaEmbedView adaChatView) {
    this.rootView = rootView;
    this.adaChatView = adaChatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashAdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashAdaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cash_ada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentCashAdaBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit: a missing adaChatView jumps
    // past the return to the throw with its id.
    missingId: {
      id = R.id.adaChatView;
      AdaEmbedView adaChatView = ViewBindings.findChildViewById(rootView, id);
      if (adaChatView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCashAdaBinding((LinearLayout) rootView, adaChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
