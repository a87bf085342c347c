/*
 * Holds fourteen views of an order entry under a ConstraintLayout root. They are a clickable area,
 * a chevron image, order number and date texts, product name, type, dates, amount and receipt
 * texts, four LinearLayouts, and a Group named fullOrderHistoryInfo. bind fetches each view by id
 * from the root's subtree and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it casts the root and passes every view to the private constructor. There is no
 * inflate method, so callers hand bind a view tree that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods; any view type with this id
   * passes the lookup.
   */
  @NonNull
  public final View clickableArea;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group fullOrderHistoryInfo;

  @NonNull
  public final ImageView openCloseChevronImage;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final LinearLayout productAmountLayout;

  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final LinearLayout productDatesLayout;

  @NonNull
  public final TextView productDatesText;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPrintReceiptText;

  @NonNull
  public final LinearLayout productTypeLayout;

  @NonNull
  public final TextView productTypeText;

  /**
   * Private, so instances come from bind, which has already checked every argument for null.
   */
  private OrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableArea,
      @NonNull Group fullOrderHistoryInfo, @NonNull ImageView openCloseChevronImage,
      @NonNull TextView orderDateText, @NonNull TextView orderNumberText,
      @NonNull LinearLayout productAmountLayout, @NonNull TextView productAmountText,
      @NonNull LinearLayout productDatesLayout, @NonNull TextView productDatesText,
      @NonNull LinearLayout productLayout, @NonNull TextView productNameText,
      @NonNull TextView productPrintReceiptText, @NonNull LinearLayout productTypeLayout,
      @NonNull TextView productTypeText) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.fullOrderHistoryInfo = fullOrderHistoryInfo;
    this.openCloseChevronImage = openCloseChevronImage;
    this.orderDateText = orderDateText;
    this.orderNumberText = orderNumberText;
    this.productAmountLayout = productAmountLayout;
    this.productAmountText = productAmountText;
    this.productDatesLayout = productDatesLayout;
    this.productDatesText = productDatesText;
    this.productLayout = productLayout;
    this.productNameText = productNameText;
    this.productPrintReceiptText = productPrintReceiptText;
    this.productTypeLayout = productTypeLayout;
    this.productTypeText = productTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id currently being resolved; after a break it is the value the error message
    // reports.
    int id;
    // Each successful lookup falls through to the return at the end of this block; a break jumps
    // to the error lines after it.
    missingId: {
      id = R.id.clickableArea;
      // Lookups run in alphabetical order of id, and the first missing view in that order is
      // reported. For example, if both orderDateText and productTypeText are absent, the message
      // names orderDateText.
      View clickableArea = ViewBindings.findChildViewById(rootView, R.id.clickableArea);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.fullOrderHistoryInfo;
      // Group extends View and lives in the view tree under the root, so it is found by id like
      // any other child.
      Group fullOrderHistoryInfo = ViewBindings.findChildViewById(rootView, R.id.fullOrderHistoryInfo);
      if (fullOrderHistoryInfo == null) {
        break missingId;
      }

      id = R.id.openCloseChevronImage;
      ImageView openCloseChevronImage = ViewBindings.findChildViewById(rootView, R.id.openCloseChevronImage);
      if (openCloseChevronImage == null) {
        break missingId;
      }

      id = R.id.orderDateText;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, R.id.orderDateText);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, R.id.orderNumberText);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.productAmountLayout;
      LinearLayout productAmountLayout = ViewBindings.findChildViewById(rootView, R.id.productAmountLayout);
      if (productAmountLayout == null) {
        break missingId;
      }

      id = R.id.productAmountText;
      TextView productAmountText = ViewBindings.findChildViewById(rootView, R.id.productAmountText);
      if (productAmountText == null) {
        break missingId;
      }

      id = R.id.productDatesLayout;
      LinearLayout productDatesLayout = ViewBindings.findChildViewById(rootView, R.id.productDatesLayout);
      if (productDatesLayout == null) {
        break missingId;
      }

      id = R.id.productDatesText;
      TextView productDatesText = ViewBindings.findChildViewById(rootView, R.id.productDatesText);
      if (productDatesText == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, R.id.productLayout);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = ViewBindings.findChildViewById(rootView, R.id.productNameText);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productPrintReceiptText;
      TextView productPrintReceiptText = ViewBindings.findChildViewById(rootView, R.id.productPrintReceiptText);
      if (productPrintReceiptText == null) {
        break missingId;
      }

      id = R.id.productTypeLayout;
      LinearLayout productTypeLayout = ViewBindings.findChildViewById(rootView, R.id.productTypeLayout);
      if (productTypeLayout == null) {
        break missingId;
      }

      id = R.id.productTypeText;
      TextView productTypeText = ViewBindings.findChildViewById(rootView, R.id.productTypeText);
      if (productTypeText == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new OrderHistoryBinding((ConstraintLayout) rootView, clickableArea, fullOrderHistoryInfo,
          openCloseChevronImage, orderDateText, orderNumberText, productAmountLayout,
          productAmountText, productDatesLayout, productDatesText, productLayout, productNameText,
          productPrintReceiptText, productTypeLayout, productTypeText);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
