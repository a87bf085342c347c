/*
 * Gives typed access to the fallback view, the footer and the RecyclerView of
 * fragment_mortgage_offers, all under a ConstraintLayout root. inflate creates the layout,
 * attaches it on request and hands it to bind. bind looks up the three views in order and throws
 * an exception naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ElegantFallbackView;
import com.calravex.ui.views.FooterView;

/**
 * A view binding object class for the {@code fragment_mortgage_offers.xml} layout file.
 */
public final class MortgageOffersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ElegantFallbackView elegantFallbackView;

  public final FooterView footerView;

  public final RecyclerView mortgageRecyclerView;

  private MortgageOffersBinding(ConstraintLayout rootView,
      ElegantFallbackView elegantFallbackView, FooterView footerView,
      RecyclerView mortgageRecyclerView) {
    this.rootView = rootView;
    this.elegantFallbackView = elegantFallbackView;
    this.footerView = footerView;
    this.mortgageRecyclerView = mortgageRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static MortgageOffersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mortgage_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast on the return line requires rootView to be a ConstraintLayout.
   */
  public static MortgageOffersBinding bind(View rootView) {
    int id;
    missingId: {
      // The field is elegantFallbackView but the layout id is elegantFallback, and footerView
      // comes from the id footerViewLayout below, so renaming an id in the layout means editing
      // these lookups.
      id = R.id.elegantFallback;
      ElegantFallbackView elegantFallbackView = ViewBindings.findChildViewById(rootView, id);
      if (elegantFallbackView == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.mortgageRecyclerView;
      RecyclerView mortgageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mortgageRecyclerView == null) {
        break missingId;
      }

      return new MortgageOffersBinding((ConstraintLayout) rootView, elegantFallbackView, footerView,
          mortgageRecyclerView);
    }
    // id still holds the id of the failed lookup, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
