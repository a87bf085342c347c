/*
 * Binds an inflated header layout with a LinearLayout root, exposing three plain child views and a
 * nested binding for an included sub-layout. bind checks the ids in order and throws on the first
 * one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HeaderTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view: the child found at this id is handed to
   * SimpleTextBinding.bind, and callers reach its views through this object.
   */
  public final SimpleTextBinding advertiserDisclosureView;

  public final Space emptySpace;

  public final TextView headerCardsText;

  public final TextView headerText;

  private HeaderTextBinding(LinearLayout rootView,
      SimpleTextBinding advertiserDisclosureView, Space emptySpace, TextView headerCardsText,
      TextView headerText) {
    this.rootView = rootView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.emptySpace = emptySpace;
    this.headerCardsText = headerCardsText;
    this.headerText = headerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.advertiserDisclosureView;
      View advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before emptySpace and the two
      // text views are looked up, so anything it throws surfaces ahead of a missing-id error for
      // those later views.
      SimpleTextBinding binding_advertiserDisclosureView = SimpleTextBinding.bind(advertiserDisclosureView);

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.headerCardsText;
      TextView headerCardsText = ViewBindings.findChildViewById(rootView, id);
      if (headerCardsText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails only after all four
      // lookups have passed.
      return new HeaderTextBinding((LinearLayout) rootView, binding_advertiserDisclosureView,
          emptySpace, headerCardsText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
