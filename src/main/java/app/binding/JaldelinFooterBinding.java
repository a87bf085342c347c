/*
 * Binds a footer layout whose LinearLayout root holds a FooterView, a button and a disclaimer
 * text. inflate inflates that layout, attaches it if asked, and passes the new view to bind. bind
 * resolves the three children by id and throws if any of them is absent, so a returned instance
 * has all three references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class JaldelinFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final Button searchWithoutPrequalificationButton;

  @NonNull
  public final TextView totalCostDisclaimer;

  private JaldelinFooterBinding(@NonNull LinearLayout rootView, @NonNull FooterView footerView,
      @NonNull Button searchWithoutPrequalificationButton,
      @NonNull TextView totalCostDisclaimer) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.searchWithoutPrequalificationButton = searchWithoutPrequalificationButton;
    this.totalCostDisclaimer = totalCostDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * As in the other inflate helpers, parent must be non-null when attachToParent is true, since
   * addView is called on it without a check.
   */
  @NonNull
  public static JaldelinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_plprequal_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldelinFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footerView field is read from the footerViewLayout id, the same id the credit-limit
      // binding uses for its FooterView.
      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The view under this id is assigned to a Button, so it must be a Button or a subclass;
      // otherwise a ClassCastException is thrown here.
      id = R.id.searchWithoutPrequalificationTextView;
      Button searchWithoutPrequalificationButton = ViewBindings.findChildViewById(rootView, id);
      if (searchWithoutPrequalificationButton == null) {
        break missingId;
      }

      id = R.id.totalCostDisclaimer;
      TextView totalCostDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostDisclaimer == null) {
        break missingId;
      }

      return new JaldelinFooterBinding((LinearLayout) rootView, footerView,
          searchWithoutPrequalificationButton, totalCostDisclaimer);
    }
    // The message names the first missing id. For example, if only the disclaimer is absent, id
    // holds totalCostDisclaimer after the two earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
