/*
 * Binds a layout whose root is a ConstraintLayout holding a description and a title text view.
 * bind looks both up by id and fails with the name of the first missing one; otherwise it wraps
 * the three views in an immutable holder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * View binding for a layout with a title and a description text.
 */
public final class ItemFactorOfferProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionView;

  public final TextView titleView;

  private ItemFactorOfferProfileBinding(ConstraintLayout rootView, TextView descriptionView,
      TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFactorOfferProfileBinding bind(View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error. id always holds the id
    // just searched, so the message names the view that was missing.
    missingId: {
      id = R.id.description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemFactorOfferProfileBinding((ConstraintLayout) rootView, descriptionView, titleView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
