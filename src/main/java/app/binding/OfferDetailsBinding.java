/*
 * Binds the fragment_offer_details layout to twelve typed fields plus its LinearLayout root. Ten
 * of the fields are views, and two wrap included layouts in their own binding classes. inflate
 * builds the layout detached and passes the root to bind. bind walks the ids in a fixed order: for
 * each included layout it first finds the include's root view, then passes it to that layout's
 * bind. The binding is built only when every lookup succeeds; otherwise it throws, naming the
 * first absent id.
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
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.customview.FormContentView;
import com.calravex.cashbase.view.message.MessageLoadLayout;

/**
 * Binding for fragment_offer_details. Two fields, activateSection and offerHeader, hold bindings of
 * included layouts rather than views.
 */
public final class OfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormContentView aboutRow;

  /**
   * Filled from the view found under R.id.activatePanelView, not from a direct view lookup.
   */
  @NonNull
  public final OfferActionCardBinding activateSection;

  @NonNull
  public final FormContentView addressRow;

  @NonNull
  public final LinearLayout addressSection;

  @NonNull
  public final FormContentView eligibilityRow;

  /**
   * Filled from the view found under R.id.headerLayout, bound through OfferCardBinding3.
   */
  @NonNull
  public final OfferCardBinding3 offerHeader;

  @NonNull
  public final FormContentView hoursRow;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  /**
   * Filled from R.id.offerMoreInfoContainer; the field name does not match the id.
   */
  @NonNull
  public final LinearLayout detailsSection;

  @NonNull
  public final FormContentView phoneRow;

  @NonNull
  public final FormContentView redeemRow;

  @NonNull
  public final CashToolbar toolbar;

  private OfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull FormContentView aboutRow,
      @NonNull OfferActionCardBinding activateSection, @NonNull FormContentView addressRow,
      @NonNull LinearLayout addressSection, @NonNull FormContentView eligibilityRow,
      @NonNull OfferCardBinding3 offerHeader, @NonNull FormContentView hoursRow,
      @NonNull MessageLoadLayout messageLoadLayout, @NonNull LinearLayout detailsSection,
      @NonNull FormContentView phoneRow, @NonNull FormContentView redeemRow,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.aboutRow = aboutRow;
    this.activateSection = activateSection;
    this.addressRow = addressRow;
    this.addressSection = addressSection;
    this.eligibilityRow = eligibilityRow;
    this.offerHeader = offerHeader;
    this.hoursRow = hoursRow;
    this.messageLoadLayout = messageLoadLayout;
    this.detailsSection = detailsSection;
    this.phoneRow = phoneRow;
    this.redeemRow = redeemRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned View equal to the layout root, which bind needs for its
    // lookups and final cast.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.aboutRow;
      FormContentView aboutRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutRow == null) {
        break missingId;
      }

      id = R.id.activatePanelView;
      // The include's root is looked up as a plain View. Checking it for null before the nested
      // bind means a missing include is reported with this id.
      View activatePanelView = ViewBindings.findChildViewById(rootView, id);
      if (activatePanelView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out unchanged. Only a break from the labeled
      // block reaches the missing-view message below.
      OfferActionCardBinding activateSection = OfferActionCardBinding.bind(activatePanelView);

      id = R.id.addressRow;
      FormContentView addressRow = ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      // addressRowContainer fills addressSection; the error message names the id.
      id = R.id.addressRowContainer;
      LinearLayout addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection == null) {
        break missingId;
      }

      id = R.id.eligibilityRow;
      FormContentView eligibilityRow = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityRow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Same two-step pattern as activatePanelView: null check on the include root, then the
      // nested binding class binds it.
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      OfferCardBinding3 offerHeader = OfferCardBinding3.bind(headerLayoutView);

      id = R.id.hoursRow;
      FormContentView hoursRow = ViewBindings.findChildViewById(rootView, id);
      if (hoursRow == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.offerMoreInfoContainer;
      LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.phoneRow;
      FormContentView phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.redeemRow;
      FormContentView redeemRow = ViewBindings.findChildViewById(rootView, id);
      if (redeemRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OfferDetailsBinding((LinearLayout) rootView, aboutRow, activateSection, addressRow,
          addressSection, eligibilityRow, offerHeader, hoursRow, messageLoadLayout,
          detailsSection, phoneRow, redeemRow, toolbar);
    }
    // Example: if aboutRow, activatePanelView and addressRow are found but addressRowContainer is
    // not, id holds R.id.addressRowContainer. The message then carries that id's resource name,
    // even though the field is called addressSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
