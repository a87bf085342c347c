/*
 * Binds the alvenex_list_footer layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and either returns a binding
 * holding them or throws, naming the first ID it could not find. Callers with an already inflated
 * footer can call bind directly, but the root they pass must be a LinearLayout, or the cast at
 * construction fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

/**
 * View binding for alvenex_list_footer. All four children are required, and each is held as a
 * final field for the binding's lifetime.
 */
public final class AlveNexFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView alveNexBottomDisclaimer;

  public final FooterView footerView;

  public final TextView seeMoreOfferTextView;

  public final TextView startTextView;

  private AlveNexFooterBinding(LinearLayout rootView,
      TextView alveNexBottomDisclaimer, FooterView footerView,
      TextView seeMoreOfferTextView, TextView startTextView) {
    this.rootView = rootView;
    this.alveNexBottomDisclaimer = alveNexBottomDisclaimer;
    this.footerView = footerView;
    this.seeMoreOfferTextView = seeMoreOfferTextView;
    this.startTextView = startTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlveNexFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params but
    // does not add the view. The add happens just below, only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.alvenex_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlveNexFooterBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out to the throw after this block. Because id is reassigned
    // before each lookup, it holds the ID of the view that was missing. Lookups run in the order
    // shown, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.alveNexBottomDisclaimer;
      TextView alveNexBottomDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (alveNexBottomDisclaimer == null) {
        break missingId;
      }

      // The footerView field is filled from the ID footerViewLayout.
      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.seeMoreOfferTextView;
      TextView seeMoreOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOfferTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      return new AlveNexFooterBinding((LinearLayout) rootView, alveNexBottomDisclaimer,
          footerView, seeMoreOfferTextView, startTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
