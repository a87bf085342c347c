/*
 * Binds the fragment_balance_breakdown layout to twenty-one typed child views plus its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which looks up each
 * child by ID in a fixed order. bind stops at the first ID that is absent and throws a
 * NullPointerException naming that resource. The binding holds its views for its lifetime and has
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

/**
 * Every child field is required. bind never builds an instance with a null field; it throws
 * instead.
 */
public final class BalanceBreakdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout balanceItemLayout;

  /**
   * Filled from the ID barrier3, so renaming that ID in the layout means changing the lookup in
   * bind.
   */
  public final Barrier balanceBarrier;

  public final ImageView caret;

  public final View divider;

  /**
   * Filled from the ID divider2, while divider above comes from the ID divider.
   */
  public final View secondDivider;

  public final TextView reservedBuilderText;

  public final ImageView reservedInfoImg;

  public final TextView reservedPaymentAmountText;

  public final TextView securedBalanceAmountText;

  public final ImageView securedBalanceInfoImg;

  public final TextView securedBuilderText;

  public final TextView spendableAmountText;

  public final TextView spendableText;

  public final CashToolbar toolbar;

  public final TextView totalBalanceAmountText;

  public final TextView totalBalanceText;

  public final TextView totalBuilderBalanceText;

  public final ImageView totalBuilderInfoImg;

  public final TextView utilizedBalanceAmountText;

  public final TextView utilizedBuilderText;

  public final ImageView utilizedInfoImg;

  /**
   * Parameters are positional and many share a type, such as the TextView and ImageView runs. The
   * call in bind must list arguments in exactly this order, because a swap between two views of
   * the same type still compiles and silently binds the wrong view.
   */
  private BalanceBreakdownBinding(ConstraintLayout rootView, ConstraintLayout balanceItemLayout,
      Barrier balanceBarrier, ImageView caret, View divider, View secondDivider,
      TextView reservedBuilderText, ImageView reservedInfoImg, TextView reservedPaymentAmountText,
      TextView securedBalanceAmountText, ImageView securedBalanceInfoImg,
      TextView securedBuilderText, TextView spendableAmountText, TextView spendableText,
      CashToolbar toolbar, TextView totalBalanceAmountText, TextView totalBalanceText,
      TextView totalBuilderBalanceText, ImageView totalBuilderInfoImg,
      TextView utilizedBalanceAmountText, TextView utilizedBuilderText, ImageView utilizedInfoImg) {
    this.rootView = rootView;
    this.balanceItemLayout = balanceItemLayout;
    this.balanceBarrier = balanceBarrier;
    this.caret = caret;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.reservedBuilderText = reservedBuilderText;
    this.reservedInfoImg = reservedInfoImg;
    this.reservedPaymentAmountText = reservedPaymentAmountText;
    this.securedBalanceAmountText = securedBalanceAmountText;
    this.securedBalanceInfoImg = securedBalanceInfoImg;
    this.securedBuilderText = securedBuilderText;
    this.spendableAmountText = spendableAmountText;
    this.spendableText = spendableText;
    this.toolbar = toolbar;
    this.totalBalanceAmountText = totalBalanceAmountText;
    this.totalBalanceText = totalBalanceText;
    this.totalBuilderBalanceText = totalBuilderBalanceText;
    this.totalBuilderInfoImg = totalBuilderInfoImg;
    this.utilizedBalanceAmountText = utilizedBalanceAmountText;
    this.utilizedBuilderText = utilizedBuilderText;
    this.utilizedInfoImg = utilizedInfoImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  public static BalanceBreakdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the root gets layout params from parent. Attaching
    // is done separately so that bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_balance_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout, every lookup can still succeed, but the cast at
   * construction throws ClassCastException.
   */
  public static BalanceBreakdownBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found. With several views missing, only the first one in this order is reported.
      id = R.id.balance_item_layout;
      ConstraintLayout balanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to Barrier happens at this assignment. A view of
      // another type under this ID throws ClassCastException here rather than at a later use.
      id = R.id.barrier3;
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.reserved_builder_text;
      TextView reservedBuilderText = ViewBindings.findChildViewById(rootView, id);
      if (reservedBuilderText == null) {
        break missingId;
      }

      id = R.id.reserved_info_img;
      ImageView reservedInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (reservedInfoImg == null) {
        break missingId;
      }

      id = R.id.reserved_payment_amount_text;
      TextView reservedPaymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (reservedPaymentAmountText == null) {
        break missingId;
      }

      id = R.id.secured_balance_amount_text;
      TextView securedBalanceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (securedBalanceAmountText == null) {
        break missingId;
      }

      id = R.id.secured_balance_info_img;
      ImageView securedBalanceInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (securedBalanceInfoImg == null) {
        break missingId;
      }

      id = R.id.secured_builder_text;
      TextView securedBuilderText = ViewBindings.findChildViewById(rootView, id);
      if (securedBuilderText == null) {
        break missingId;
      }

      id = R.id.spendable_amount_text;
      TextView spendableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (spendableAmountText == null) {
        break missingId;
      }

      id = R.id.spendable_text;
      TextView spendableText = ViewBindings.findChildViewById(rootView, id);
      if (spendableText == null) {
        break missingId;
      }

      // The toolbar must be the custom CashToolbar type. A plain toolbar with this ID would fail
      // the implicit cast on this assignment.
      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_balance_amount_text;
      TextView totalBalanceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceAmountText == null) {
        break missingId;
      }

      id = R.id.total_balance_text;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.total_builder_balance_text;
      TextView totalBuilderBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBuilderBalanceText == null) {
        break missingId;
      }

      id = R.id.total_builder_info_img;
      ImageView totalBuilderInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (totalBuilderInfoImg == null) {
        break missingId;
      }

      id = R.id.utilized_balance_amount_text;
      TextView utilizedBalanceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (utilizedBalanceAmountText == null) {
        break missingId;
      }

      id = R.id.utilized_builder_text;
      TextView utilizedBuilderText = ViewBindings.findChildViewById(rootView, id);
      if (utilizedBuilderText == null) {
        break missingId;
      }

      id = R.id.utilized_info_img;
      ImageView utilizedInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (utilizedInfoImg == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups returned non-null.
      return new BalanceBreakdownBinding((ConstraintLayout) rootView, balanceItemLayout,
          balanceBarrier, caret, divider, secondDivider, reservedBuilderText, reservedInfoImg,
          reservedPaymentAmountText, securedBalanceAmountText, securedBalanceInfoImg,
          securedBuilderText, spendableAmountText, spendableText, toolbar, totalBalanceAmountText,
          totalBalanceText, totalBuilderBalanceText, totalBuilderInfoImg, utilizedBalanceAmountText,
          utilizedBuilderText, utilizedInfoImg);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the exception
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
