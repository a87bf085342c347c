/*
 * Holds typed references to the views of the payee-added success layout. inflate builds the layout
 * unattached, adds it to the parent only when asked, then passes its root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding. The first child not found
 * ends the lookup with a NullPointerException naming that id, so no binding is returned with a
 * null field. The root view is kept both as rootView and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class BillPayeeAddedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView payeesButton;

  @NonNull
  public final TrackTextView paymentButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView titleView;

  private BillPayeeAddedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView payeesButton, @NonNull TrackTextView paymentButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageView,
      @NonNull ImageView successIcon, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.payeesButton = payeesButton;
    this.paymentButton = paymentButton;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.successIcon = successIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayeeAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // below always gets that root; the parent still supplies layout params. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_bill_payee_added_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayeeAddedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns it into the error message; a full match returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.goToPayeesButton;
      TrackTextView payeesButton = ViewBindings.findChildViewById(rootView, id);
      if (payeesButton == null) {
        break missingId;
      }

      id = R.id.makePaymentButton;
      TrackTextView paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so this view can never be reported missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.messageTv;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BillPayeeAddedSuccessBinding((LinearLayout) rootView, payeesButton, paymentButton,
          contentLayout, messageView, successIcon, titleView);
    }
    // getResourceName turns the failed id back into its package:type/entry name, so a missing
    // title view gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
