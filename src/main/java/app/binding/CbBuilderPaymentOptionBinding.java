/*
 * Gives typed references to the views of the fragment_cb_builder_payment_option layout and to its
 * LinearLayout root, including custom types such as ValneRexPaymentOptionsView, MessageLoadLayout
 * and a TrackTextView held as skipButton. inflate builds the tree and hands it to bind. bind finds
 * each view in turn and builds the object only when all nine are present; otherwise it throws,
 * naming the first missing id.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views.ValneRexPaymentOptionsView;

public final class CbBuilderPaymentOptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot() typed as LinearLayout; bind fails with ClassCastException if the
   * layout's root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final TextView paymentOptionHeaderText;

  @NonNull
  public final ValneRexPaymentOptionsView paymentOptionView;

  @NonNull
  public final TrackTextView skipButton;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private CbBuilderPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView descriptionText, @NonNull TextView faqText,
      @NonNull TextView headerText, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull TextView paymentOptionHeaderText,
      @NonNull ValneRexPaymentOptionsView paymentOptionView,
      @NonNull TrackTextView skipButton, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.faqText = faqText;
    this.headerText = headerText;
    this.messageLoadLayout = messageLoadLayout;
    this.paymentOptionHeaderText = paymentOptionHeaderText;
    this.paymentOptionView = paymentOptionView;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so parent still supplies layout parameters, then attaches with addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CbBuilderPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cb_builder_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several layout ids differ from the field names they fill (confirmBtn, descriptionTv, faqTv,
   * headerTv, paymentOptionHeaderTv, paymentOptionV, skipBtn). Renaming an id in the layout means
   * changing the matching R.id reference here, not the field.
   */
  @NonNull
  public static CbBuilderPaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Example: with confirmBtn absent from the layout, the first break happens here and the
      // message names id/confirmBtn, even if later views are also missing.
      id = R.id.confirmBtn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.faqTv;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.paymentOptionHeaderTv;
      TextView paymentOptionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionHeaderText == null) {
        break missingId;
      }

      id = R.id.paymentOptionV;
      ValneRexPaymentOptionsView paymentOptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionView == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      // The type of the local fixes what the found view must be. If skipBtn is some other View
      // class, this assignment throws ClassCastException instead of taking the missing-view path.
      TrackTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CbBuilderPaymentOptionBinding((LinearLayout) rootView, confirmButton,
          descriptionText, faqText, headerText, messageLoadLayout, paymentOptionHeaderText,
          paymentOptionView, skipButton, toolbar);
    }
    // The id left over from the failed step becomes its resource name in the message, so the
    // layout name such as skipBtn appears, not the field name skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
