/*
 * Wraps one inflated layout whose root is a FrameLayout and exposes each named child view as a
 * final, non-null public field. A caller can hand a LayoutInflater to inflate, which builds the
 * tree, optionally attaches it to a parent and then delegates to bind. A caller can also pass an
 * already inflated root straight to bind. bind looks up every required child by resource id in a
 * fixed order and calls the private constructor only after all of them resolve. The first absent
 * id aborts with a NullPointerException naming it, and getRoot returns the same root bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class FragmentDirectDepositManualTabBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to FrameLayout before storing it here, so
   * getRoot can return it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor and is non-null
   * because bind constructs only after each lookup has produced a view.
   */
  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivDdManual;

  @NonNull
  public final ImageView ivDdManualAccountNumberCopy;

  @NonNull
  public final ImageView ivDdManualCustomerNameCopy;

  @NonNull
  public final ImageView ivDdManualRoutingNumberCopy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDdLegalOne;

  @NonNull
  public final TextView tvDdLegalThree;

  @NonNull
  public final TextView tvDdLegalTwo;

  @NonNull
  public final TextView tvDdManualAccountNumber;

  @NonNull
  public final TextView tvDdManualAccountNumberTitle;

  @NonNull
  public final TextView tvDdManualCustomerName;

  @NonNull
  public final TextView tvDdManualCustomerNameTitle;

  @NonNull
  public final TextView tvDdManualHeader;

  @NonNull
  public final TextView tvDdManualPointOne;

  @NonNull
  public final TextView tvDdManualPointOneEmoji;

  @NonNull
  public final TextView tvDdManualPointThree;

  @NonNull
  public final TextView tvDdManualPointThreeEmoji;

  @NonNull
  public final TextView tvDdManualPointTwo;

  @NonNull
  public final TextView tvDdManualPointTwoEmoji;

  @NonNull
  public final TextView tvDdManualRoutingNumber;

  @NonNull
  public final TextView tvDdManualRoutingNumberTitle;

  @NonNull
  public final TextView tvDdManualSubtitleOne;

  @NonNull
  public final TextView tvDdManualSubtitleTwo;

  /**
   * Private, so instances come only from bind, directly or through inflate; it performs no checks
   * of its own and relies on bind having resolved every argument.
   */
  private FragmentDirectDepositManualTabBinding(@NonNull FrameLayout rootView,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull ImageView ivDdManual, @NonNull ImageView ivDdManualAccountNumberCopy,
      @NonNull ImageView ivDdManualCustomerNameCopy, @NonNull ImageView ivDdManualRoutingNumberCopy,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDdLegalOne,
      @NonNull TextView tvDdLegalThree, @NonNull TextView tvDdLegalTwo,
      @NonNull TextView tvDdManualAccountNumber, @NonNull TextView tvDdManualAccountNumberTitle,
      @NonNull TextView tvDdManualCustomerName, @NonNull TextView tvDdManualCustomerNameTitle,
      @NonNull TextView tvDdManualHeader, @NonNull TextView tvDdManualPointOne,
      @NonNull TextView tvDdManualPointOneEmoji, @NonNull TextView tvDdManualPointThree,
      @NonNull TextView tvDdManualPointThreeEmoji, @NonNull TextView tvDdManualPointTwo,
      @NonNull TextView tvDdManualPointTwoEmoji, @NonNull TextView tvDdManualRoutingNumber,
      @NonNull TextView tvDdManualRoutingNumberTitle, @NonNull TextView tvDdManualSubtitleOne,
      @NonNull TextView tvDdManualSubtitleTwo) {
    // Stores the references as given, so each field points at the live view in the tree and
    // changes made through a field affect that view.
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivDdManual = ivDdManual;
    this.ivDdManualAccountNumberCopy = ivDdManualAccountNumberCopy;
    this.ivDdManualCustomerNameCopy = ivDdManualCustomerNameCopy;
    this.ivDdManualRoutingNumberCopy = ivDdManualRoutingNumberCopy;
    this.scrollView = scrollView;
    this.tvDdLegalOne = tvDdLegalOne;
    this.tvDdLegalThree = tvDdLegalThree;
    this.tvDdLegalTwo = tvDdLegalTwo;
    this.tvDdManualAccountNumber = tvDdManualAccountNumber;
    this.tvDdManualAccountNumberTitle = tvDdManualAccountNumberTitle;
    this.tvDdManualCustomerName = tvDdManualCustomerName;
    this.tvDdManualCustomerNameTitle = tvDdManualCustomerNameTitle;
    this.tvDdManualHeader = tvDdManualHeader;
    this.tvDdManualPointOne = tvDdManualPointOne;
    this.tvDdManualPointOneEmoji = tvDdManualPointOneEmoji;
    this.tvDdManualPointThree = tvDdManualPointThree;
    this.tvDdManualPointThreeEmoji = tvDdManualPointThreeEmoji;
    this.tvDdManualPointTwo = tvDdManualPointTwo;
    this.tvDdManualPointTwoEmoji = tvDdManualPointTwoEmoji;
    this.tvDdManualRoutingNumber = tvDdManualRoutingNumber;
    this.tvDdManualRoutingNumberTitle = tvDdManualRoutingNumberTitle;
    this.tvDdManualSubtitleOne = tvDdManualSubtitleOne;
    this.tvDdManualSubtitleTwo = tvDdManualSubtitleTwo;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as FrameLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static FragmentDirectDepositManualTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, and bind needs
    // that root; parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_manual_tab, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation attaches the root to parent while keeping the inflated root
      // itself in hand for bind.
      parent.addView(root);
    }
    // If a child is missing, bind throws, so inflate either returns a complete binding or fails;
    // when attachToParent is true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the root itself must also be a
   * FrameLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentDirectDepositManualTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup either assigns its view or breaks with id still holding the id just tried, so
    // the code after the block sees exactly that id; the label and the later local variable share
    // a name but live in separate namespaces.
    missingId: {
      id = R.id.csAlert;
      // findChildViewById searches only the children of a ViewGroup root and their subtrees,
      // returning null when nothing carries the id; a root that is not a ViewGroup therefore fails
      // here and the exception names csAlert.
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported: if both divider2 and
      // tv_dd_legal_one are absent, the block breaks at divider2 and the exception names only that
      // one.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The result type comes from the assignment, so a view with this id but not an ImageView
      // fails with ClassCastException here instead of reaching the null check.
      id = R.id.iv_dd_manual;
      ImageView ivDdManual = ViewBindings.findChildViewById(rootView, id);
      if (ivDdManual == null) {
        break missingId;
      }

      id = R.id.iv_dd_manual_account_number_copy;
      ImageView ivDdManualAccountNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDdManualAccountNumberCopy == null) {
        break missingId;
      }

      id = R.id.iv_dd_manual_customer_name_copy;
      ImageView ivDdManualCustomerNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDdManualCustomerNameCopy == null) {
        break missingId;
      }

      id = R.id.iv_dd_manual_routing_number_copy;
      ImageView ivDdManualRoutingNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDdManualRoutingNumberCopy == null) {
        break missingId;
      }

      // Found by id like the other children, so it sits below the root; views nested inside it are
      // still reached because findViewById descends through every level.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_one;
      TextView tvDdLegalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDdLegalOne == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_three;
      TextView tvDdLegalThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDdLegalThree == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_two;
      TextView tvDdLegalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDdLegalTwo == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_account_number;
      TextView tvDdManualAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_account_number_title;
      TextView tvDdManualAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_customer_name;
      TextView tvDdManualCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_customer_name_title;
      TextView tvDdManualCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_header;
      TextView tvDdManualHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualHeader == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_one;
      TextView tvDdManualPointOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointOne == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_one_emoji;
      TextView tvDdManualPointOneEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointOneEmoji == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_three;
      TextView tvDdManualPointThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointThree == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_three_emoji;
      TextView tvDdManualPointThreeEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointThreeEmoji == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_two;
      TextView tvDdManualPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_point_two_emoji;
      TextView tvDdManualPointTwoEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualPointTwoEmoji == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_routing_number;
      TextView tvDdManualRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualRoutingNumber == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_routing_number_title;
      TextView tvDdManualRoutingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualRoutingNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_subtitle_one;
      TextView tvDdManualSubtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualSubtitleOne == null) {
        break missingId;
      }

      id = R.id.tv_dd_manual_subtitle_two;
      TextView tvDdManualSubtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDdManualSubtitleTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this cast is the sole check on the root's type
      // and throws ClassCastException for any root other than a FrameLayout.
      return new FragmentDirectDepositManualTabBinding((FrameLayout) rootView, csAlert, csLoading,
          divider1, divider2, divider3, divider4, ivDdManual, ivDdManualAccountNumberCopy,
          ivDdManualCustomerNameCopy, ivDdManualRoutingNumberCopy, scrollView, tvDdLegalOne,
          tvDdLegalThree, tvDdLegalTwo, tvDdManualAccountNumber, tvDdManualAccountNumberTitle,
          tvDdManualCustomerName, tvDdManualCustomerNameTitle, tvDdManualHeader,
          tvDdManualPointOne, tvDdManualPointOneEmoji, tvDdManualPointThree,
          tvDdManualPointThreeEmoji, tvDdManualPointTwo, tvDdManualPointTwoEmoji,
          tvDdManualRoutingNumber, tvDdManualRoutingNumberTitle, tvDdManualSubtitleOne,
          tvDdManualSubtitleTwo);
    }
    // Turns the failing numeric id into its full resource name in the package:type/entry form, so
    // the message shows the id's entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never constructed on this path, so callers get either a complete binding or
    // this exception with the resolved name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
