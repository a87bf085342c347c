/*
 * Provides typed access to the fragment_cash_new_transfer_funds layout. This covers the amount
 * input, banner, arrow image, continue control, alert, loading view, scroll container, toolbar,
 * and two balance views of the same type, one for the sender and one for the receiver. inflate
 * builds the layout and passes its root to bind. bind resolves all ten children in a fixed order
 * and either returns a fully populated instance or throws with the resource name of the first
 * missing ID. The root has to be a RelativeLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.BaseBannerView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.FundTransferAmountInputView;
import com.calravex.ui.views.LinkedBankAccountBalanceView;

public final class NewTransferFundsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type so callers can place it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FundTransferAmountInputView amountInputView;

  @NonNull
  public final BaseBannerView bannerView;

  @NonNull
  public final TrackImageView bidirectionalArrowIv;

  @NonNull
  public final TrackTextView continueButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  /**
   * receiverBalanceView and senderBalanceView share a type and are told apart only by their IDs,
   * so swapping the two IDs in the layout would not make bind fail.
   */
  @NonNull
  public final LinkedBankAccountBalanceView receiverBalanceView;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final LinkedBankAccountBalanceView senderBalanceView;

  @NonNull
  public final CashToolbar toolbar;

  private NewTransferFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull FundTransferAmountInputView amountInputView, @NonNull BaseBannerView bannerView,
      @NonNull TrackImageView bidirectionalArrowIv, @NonNull TrackTextView continueButton,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull LinkedBankAccountBalanceView receiverBalanceView, @NonNull ScrollView scrollableContent,
      @NonNull LinkedBankAccountBalanceView senderBalanceView, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.bannerView = bannerView;
    this.bidirectionalArrowIv = bidirectionalArrowIv;
    this.continueButton = continueButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.receiverBalanceView = receiverBalanceView;
    this.scrollableContent = scrollableContent;
    this.senderBalanceView = senderBalanceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent. The parent
    // is still used to derive layout params, and it is read again only for the addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_new_transfer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this labeled block, so the code after it runs only on
    // failure, with id naming the view that was not found. Views later in the order are not looked
    // up once one is missing.
    missingId: {
      id = R.id.amountInputView;
      FundTransferAmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BaseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bidirectionalArrowIv;
      TrackImageView bidirectionalArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (bidirectionalArrowIv == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TrackTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.receiverBalanceView;
      LinkedBankAccountBalanceView receiverBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (receiverBalanceView == null) {
        break missingId;
      }

      // The ID uses the underscore form scrollable_content while the field is scrollableContent,
      // so renaming one does not rename the other.
      id = R.id.scrollable_content;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.senderBalanceView;
      LinkedBankAccountBalanceView senderBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (senderBalanceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is typed as CashToolbar, so a plain toolbar with this ID would throw
      // ClassCastException at this assignment instead of reaching the null check.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NewTransferFundsBinding((RelativeLayout) rootView, amountInputView, bannerView,
          bidirectionalArrowIv, continueButton, csAlert, csLoading, receiverBalanceView,
          scrollableContent, senderBalanceView, toolbar);
    }
    // Produces the full package:type/entry name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
