/*
 * View binding for the credit-card offers layout, holding its root ConstraintLayout, an
 * ElegantFallbackView and a RecyclerView. inflate builds the view tree and hands it to bind. bind
 * resolves both children by id and fails fast, naming the first one that is missing.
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

public final class FragmentOffersCreditCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ElegantFallbackView elegantFallback;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOffersCreditCardsBinding(@NonNull ConstraintLayout root,
      @NonNull ElegantFallbackView elegantFallback, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.elegantFallback = elegantFallback;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOffersCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always receives the
    // layout root itself. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_offers_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersCreditCardsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labelled block leaves the failing
    // view's id for the error message. Lookups stop at the first miss.
    missingId: {
      id = R.id.elegantFallback;
      ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, id);
      if (elegantFallback == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentOffersCreditCardsBinding((ConstraintLayout) rootView, elegantFallback,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
