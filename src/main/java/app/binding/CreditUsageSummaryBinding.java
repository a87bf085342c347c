/*
 * Wraps an already inflated summary layout whose root is a LinearLayout and exposes its twenty-two
 * required child views as public final fields. No inflate method is declared here, so callers
 * inflate the layout themselves and pass its root to bind, the only way to build an instance. bind
 * looks every child up by resource id, and the first one it cannot find aborts the whole binding
 * with an exception naming that id. Once built, the object only holds references and does not
 * change the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.LexingtonLawView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * bind returns because each lookup is checked before construction.
 */
public final class CreditUsageSummaryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; that cast happens only after all child
   * lookups succeed, so a root of another type fails with ClassCastException rather than the
   * missing-id exception.
   */
  private final LinearLayout rootView;

  public final TextView accountsOver30TextView;

  public final AdvertiserDisclosureView advertiserDisclosureView;

  public final LinearLayout cardsWithLatePaymentLayout;

  public final LinearLayout ccOver30Layout;

  public final ImageView creditUsageSummaryCaretImageView;

  public final LinearLayout creditUsageSummaryHeaderLayout;

  public final LinearLayout creditUsageSummaryLayout;

  public final TextView creditUsageSummaryOfferHeader;

  public final LinearLayout creditUsageSummaryOfferLayout;

  /**
   * Only the reference is bound; this class sets neither an adapter nor a layout manager on the
   * list, so the caller supplies both.
   */
  public final RecyclerView creditUsageSummaryOfferRecyclerView;

  public final TextView creditUsageSummaryOfferTitle;

  public final TextView creditUsageSummaryTextView;

  public final LinearLayout latePaymentSummaryHeaderLayout;

  public final LinearLayout latePaymentSummaryLayout;

  public final TextView latePaymentSummaryOfferHeaderBody;

  public final TextView latePaymentSummaryOfferHeaderTitle;

  public final ImageView latePaymentsSummaryCaretImageView;

  public final TextView latePaymentsSummaryTextView;

  public final LinearLayout lexingtonLawContainer;

  public final LexingtonLawView lexingtonLawView;

  public final TextView totalCCImpactedTextView;

  public final TextView totalCCLatePaymentsTextView;

  /**
   * Stores the references in parameter order. bind is the only caller and passes them in the field
   * declaration order, so adding a view means changing the parameter list, the assignments and the
   * bind call together.
   */
  private CreditUsageSummaryBinding(LinearLayout rootView, TextView accountsOver30TextView,
      AdvertiserDisclosureView advertiserDisclosureView, LinearLayout cardsWithLatePaymentLayout,
      LinearLayout ccOver30Layout, ImageView creditUsageSummaryCaretImageView,
      LinearLayout creditUsageSummaryHeaderLayout, LinearLayout creditUsageSummaryLayout,
      TextView creditUsageSummaryOfferHeader, LinearLayout creditUsageSummaryOfferLayout,
      RecyclerView creditUsageSummaryOfferRecyclerView, TextView creditUsageSummaryOfferTitle,
      TextView creditUsageSummaryTextView, LinearLayout latePaymentSummaryHeaderLayout,
      LinearLayout latePaymentSummaryLayout, TextView latePaymentSummaryOfferHeaderBody,
      TextView latePaymentSummaryOfferHeaderTitle, ImageView latePaymentsSummaryCaretImageView,
      TextView latePaymentsSummaryTextView, LinearLayout lexingtonLawContainer,
      LexingtonLawView lexingtonLawView, TextView totalCCImpactedTextView,
      TextView totalCCLatePaymentsTextView) {
    this.rootView = rootView;
    this.accountsOver30TextView = accountsOver30TextView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.cardsWithLatePaymentLayout = cardsWithLatePaymentLayout;
    this.ccOver30Layout = ccOver30Layout;
    this.creditUsageSummaryCaretImageView = creditUsageSummaryCaretImageView;
    this.creditUsageSummaryHeaderLayout = creditUsageSummaryHeaderLayout;
    this.creditUsageSummaryLayout = creditUsageSummaryLayout;
    this.creditUsageSummaryOfferHeader = creditUsageSummaryOfferHeader;
    this.creditUsageSummaryOfferLayout = creditUsageSummaryOfferLayout;
    this.creditUsageSummaryOfferRecyclerView = creditUsageSummaryOfferRecyclerView;
    this.creditUsageSummaryOfferTitle = creditUsageSummaryOfferTitle;
    this.creditUsageSummaryTextView = creditUsageSummaryTextView;
    this.latePaymentSummaryHeaderLayout = latePaymentSummaryHeaderLayout;
    this.latePaymentSummaryLayout = latePaymentSummaryLayout;
    this.latePaymentSummaryOfferHeaderBody = latePaymentSummaryOfferHeaderBody;
    this.latePaymentSummaryOfferHeaderTitle = latePaymentSummaryOfferHeaderTitle;
    this.latePaymentsSummaryCaretImageView = latePaymentsSummaryCaretImageView;
    this.latePaymentsSummaryTextView = latePaymentsSummaryTextView;
    this.lexingtonLawContainer = lexingtonLawContainer;
    this.lexingtonLawView = lexingtonLawView;
    this.totalCCImpactedTextView = totalCCImpactedTextView;
    this.totalCCLatePaymentsTextView = totalCCLatePaymentsTextView;
  }

  /**
   * Returns the exact view given to bind, narrowed from ViewBinding's View return type to
   * LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in alphabetical order of id name and stops at the first one
   * missing. Example: if the first two lookups succeed and cardsWithLatePaymentLayout is absent,
   * id still holds that id when the break leaves the block, so the exception names it and the
   * later ids are never checked.
   */
  public static CreditUsageSummaryBinding bind(View rootView) {
    // Declared outside the labelled block so the failing id is still in scope after a break; it is
    // reassigned before every lookup, so it always equals the last id tried.
    int id;
    // Every null check breaks out of this labelled block, and the block ends with a return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.accountsOver30TextView;
      // findChildViewById searches the root's children rather than the root itself and returns
      // null when no view carries the id.
      TextView accountsOver30TextView = ViewBindings.findChildViewById(rootView, id);
      if (accountsOver30TextView == null) {
        break missingId;
      }

      id = R.id.advertiserDisclosureView;
      // The generic return type is inferred from the declaration, so a view with this id that is
      // not an AdvertiserDisclosureView throws ClassCastException here instead of going through
      // the missing-id path.
      AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }

      id = R.id.cardsWithLatePaymentLayout;
      LinearLayout cardsWithLatePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsWithLatePaymentLayout == null) {
        break missingId;
      }

      id = R.id.ccOver30Layout;
      LinearLayout ccOver30Layout = ViewBindings.findChildViewById(rootView, id);
      if (ccOver30Layout == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryCaretImageView;
      ImageView creditUsageSummaryCaretImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryCaretImageView == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryHeaderLayout;
      LinearLayout creditUsageSummaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryLayout;
      LinearLayout creditUsageSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryLayout == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryOfferHeader;
      TextView creditUsageSummaryOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryOfferHeader == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryOfferLayout;
      LinearLayout creditUsageSummaryOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryOfferLayout == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryOfferRecyclerView;
      RecyclerView creditUsageSummaryOfferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryOfferRecyclerView == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryOfferTitle;
      TextView creditUsageSummaryOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryOfferTitle == null) {
        break missingId;
      }

      id = R.id.creditUsageSummaryTextView;
      TextView creditUsageSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageSummaryTextView == null) {
        break missingId;
      }

      id = R.id.latePaymentSummaryHeaderLayout;
      LinearLayout latePaymentSummaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentSummaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.latePaymentSummaryLayout;
      LinearLayout latePaymentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.latePaymentSummaryOfferHeaderBody;
      TextView latePaymentSummaryOfferHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentSummaryOfferHeaderBody == null) {
        break missingId;
      }

      id = R.id.latePaymentSummaryOfferHeaderTitle;
      TextView latePaymentSummaryOfferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentSummaryOfferHeaderTitle == null) {
        break missingId;
      }

      id = R.id.latePaymentsSummaryCaretImageView;
      ImageView latePaymentsSummaryCaretImageView = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentsSummaryCaretImageView == null) {
        break missingId;
      }

      id = R.id.latePaymentsSummaryTextView;
      TextView latePaymentsSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentsSummaryTextView == null) {
        break missingId;
      }

      id = R.id.lexingtonLawContainer;
      LinearLayout lexingtonLawContainer = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonLawContainer == null) {
        break missingId;
      }

      id = R.id.lexingtonLawView;
      LexingtonLawView lexingtonLawView = ViewBindings.findChildViewById(rootView, id);
      if (lexingtonLawView == null) {
        break missingId;
      }

      id = R.id.totalCCImpactedTextView;
      TextView totalCCImpactedTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCCImpactedTextView == null) {
        break missingId;
      }

      id = R.id.totalCCLatePaymentsTextView;
      TextView totalCCLatePaymentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCCLatePaymentsTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new CreditUsageSummaryBinding((LinearLayout) rootView, accountsOver30TextView,
          advertiserDisclosureView, cardsWithLatePaymentLayout, ccOver30Layout,
          creditUsageSummaryCaretImageView, creditUsageSummaryHeaderLayout,
          creditUsageSummaryLayout, creditUsageSummaryOfferHeader, creditUsageSummaryOfferLayout,
          creditUsageSummaryOfferRecyclerView, creditUsageSummaryOfferTitle,
          creditUsageSummaryTextView, latePaymentSummaryHeaderLayout, latePaymentSummaryLayout,
          latePaymentSummaryOfferHeaderBody, latePaymentSummaryOfferHeaderTitle,
          latePaymentsSummaryCaretImageView, latePaymentsSummaryTextView, lexingtonLawContainer,
          lexingtonLawView, totalCCImpactedTextView, totalCCLatePaymentsTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. The local variable can share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout variant lacking any
    // one of these ids cannot be bound by this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
