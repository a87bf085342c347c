/*
 * Wraps an already inflated ConstraintLayout and exposes three required children: a LinearLayout,
 * an AdvertiserDisclosureView and a TextView. Only bind builds instances; it looks the children up
 * by id in order, and the first one not found stops the search and is reported by resource name in
 * a NullPointerException.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calravex.ui.views.AdvertiserDisclosureView;

public final class AdvertiserDisclosureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosure;

  /**
   * Field names differ from the ids: actionsLayout comes from id actions, advertiserDisclosure
   * from advertiserDisclosureView and descriptionText from description, so searching the layout
   * for a field name finds nothing.
   */
  @NonNull
  public final TextView descriptionText;

  private AdvertiserDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull AdvertiserDisclosureView advertiserDisclosure,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.advertiserDisclosure = advertiserDisclosure;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiserDisclosureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = com.calravex.R.id.advertiserDisclosureView;
      AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      id = com.calravex.R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all three children were found.
      return new AdvertiserDisclosureBinding((ConstraintLayout) rootView, actionsLayout,
          advertiserDisclosure, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
