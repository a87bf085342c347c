/*
 * Binds an already-inflated view whose root is a TrackLinearLayout and exposes ten required
 * descendants: an action TrackTextView, five TextViews and four LinearLayout containers. There is
 * no inflate method, so callers inflate the layout themselves and pass the root to bind. bind
 * resolves each ID in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

/**
 * Instances exist only through bind, and every public field is final and fixed for the binding's
 * life.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final TextView cbDisplayName;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout extraInfoContainer;

  /**
   * Separate from extraInfoContainer although both are LinearLayouts; it comes from
   * R.id.extraInfoLinearLayout, the name an error message would show.
   */
  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView paymentDateMessage;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentBalanceText;

  private PaymentDetailsBinding(@NonNull TrackLinearLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull TextView cbDisplayName,
      @NonNull LinearLayout errorContainer, @NonNull LinearLayout extraInfoContainer,
      @NonNull LinearLayout extraInfoLayout, @NonNull TextView paymentDateMessage,
      @NonNull TextView paymentTitle, @NonNull TextView subTitle,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentBalanceText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cbDisplayName = cbDisplayName;
    this.errorContainer = errorContainer;
    this.extraInfoContainer = extraInfoContainer;
    this.extraInfoLayout = extraInfoLayout;
    this.paymentDateMessage = paymentDateMessage;
    this.paymentTitle = paymentTitle;
    this.subTitle = subTitle;
    this.contentLayout = contentLayout;
    this.currentBalanceText = currentBalanceText;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search the root's descendants, not the root itself; the root is only cast to
   * TrackLinearLayout when the binding is built.
   */
  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cbDisplayName;
      TextView cbDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplayName == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.extraInfoContainer;
      LinearLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      // Field and ID names differ for this view and the next three: extraInfoLinearLayout,
      // paymentDateMessageTextView, paymentTitleTextView and subTitleTextView feed
      // extraInfoLayout, paymentDateMessage, paymentTitle and subTitle.
      id = R.id.extraInfoLinearLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.paymentDateMessageTextView;
      TextView paymentDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateMessage == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentBalanceText;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      // Arguments line up with the constructor by position; five TextViews and four LinearLayouts
      // share types, so reordering would compile yet assign the wrong views.
      return new PaymentDetailsBinding((TrackLinearLayout) rootView, actionButton, cbDisplayName,
          errorContainer, extraInfoContainer, extraInfoLayout, paymentDateMessage, paymentTitle,
          subTitle, contentLayout, currentBalanceText);
    }
    // Example: if every view through subTitleTextView is found and contentLayout is missing, id is
    // R.id.contentLayout and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
