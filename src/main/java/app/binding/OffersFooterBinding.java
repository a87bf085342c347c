/*
 * Binds a list footer layout with a LinearLayout root, exposing a FooterView and a disclaimer
 * TextView. inflate creates the root under the optional parent and passes it to bind. bind looks
 * up both children by id and either returns a filled binding or throws, naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class OffersFooterBinding implements ViewBinding {
  /**
   * Filled from the id footerViewLayout, not from an id matching the field name.
   */
  @NonNull
  public final FooterView footerView;

  @NonNull
  public final TextView totalCostDisclaimer;

  @NonNull
  private final LinearLayout rootView;

  private OffersFooterBinding(@NonNull LinearLayout rootView, @NonNull FooterView footerView,
      @NonNull TextView totalCostDisclaimer) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.totalCostDisclaimer = totalCostDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offerspl_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersFooterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing lookup's id survives the break into the error
    // message.
    int id;
    missingId: {
      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.totalCostDisclaimer;
      TextView totalCostDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostDisclaimer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new OffersFooterBinding((LinearLayout) rootView, footerView, totalCostDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
