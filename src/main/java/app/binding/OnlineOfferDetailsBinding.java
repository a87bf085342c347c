/*
 * Binds an offer-details screen whose root is a LinearLayout: inflate creates the layout and hands
 * it to bind, which looks up nine child ids in a fixed order and throws on the first one missing.
 * Two of the found children are kept not as plain views but wrapped in their own bindings,
 * OfferActionCardBinding and CashOfferBinding, which become the activateLayout and offerHeader
 * fields. The resulting object holds only references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.customview.FormContentView;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class OnlineOfferDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FormContentView aboutRow;

  public final OfferActionCardBinding activateLayout;

  public final FormContentView categoriesRow;

  public final CashOfferBinding offerHeader;

  public final MessageLoadLayout messageLoadLayout;

  public final LinearLayout offerMoreInfoContainer;

  public final FormContentView redeemRow;

  public final FormContentView termsRow;

  public final CashToolbar toolbar;

  private OnlineOfferDetailsBinding(LinearLayout rootView, FormContentView aboutRow,
      OfferActionCardBinding activateLayout, FormContentView categoriesRow,
      CashOfferBinding offerHeader, MessageLoadLayout messageLoadLayout,
      LinearLayout offerMoreInfoContainer, FormContentView redeemRow, FormContentView termsRow,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.aboutRow = aboutRow;
    this.activateLayout = activateLayout;
    this.categoriesRow = categoriesRow;
    this.offerHeader = offerHeader;
    this.messageLoadLayout = messageLoadLayout;
    this.offerMoreInfoContainer = offerMoreInfoContainer;
    this.redeemRow = redeemRow;
    this.termsRow = termsRow;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OnlineOfferDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent while leaving attachment to the next step; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_online_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnlineOfferDetailsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.aboutRow;
      FormContentView aboutRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutRow == null) {
        break missingId;
      }

      id = R.id.cashbackPanelView;
      View cashbackPanelView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPanelView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so its own bind runs before the
      // later ids here are checked; only this binding is kept, as activateLayout, not the View
      // with id cashbackPanelView.
      OfferActionCardBinding activateLayout = OfferActionCardBinding.bind(cashbackPanelView);

      id = R.id.categoriesRow;
      FormContentView categoriesRow = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }
      // Same pattern for the view with id headerLayout: its CashOfferBinding, not the View,
      // becomes the offerHeader field.
      CashOfferBinding headerLayoutBinding = CashOfferBinding.bind(offerHeader);

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.offerMoreInfoContainer;
      LinearLayout offerMoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerMoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.redeemRow;
      FormContentView redeemRow = ViewBindings.findChildViewById(rootView, id);
      if (redeemRow == null) {
        break missingId;
      }

      id = R.id.termsRow;
      FormContentView termsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order follows the constructor, so headerLayoutBinding lands in offerHeader; the
      // cast assumes the inflated root is a LinearLayout and throws ClassCastException otherwise.
      return new OnlineOfferDetailsBinding((LinearLayout) rootView, aboutRow, activateLayout,
          categoriesRow, headerLayoutBinding, messageLoadLayout, offerMoreInfoContainer, redeemRow,
          termsRow, toolbar);
    }
    // Example: if only termsRow is absent, every lookup before it succeeds, id still holds
    // R.id.termsRow at the break, and the message ends with that resource's full name in
    // package:id/termsRow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
