/*
 * Binds a card layout whose root is a TrackLinearLayout, exposing header, title and body text
 * views and two TrackButton fields. bind checks five children in a fixed order and builds the
 * binding only when all are found. The first missing one ends the labelled block and becomes the
 * id named in the thrown NullPointerException. No inflate method is provided, so the view must
 * already exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ConnectPayrollCardBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootLayout;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TrackButton connectPayrollButton;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TrackButton transferMoneyButton;

  private ConnectPayrollCardBinding(@NonNull TrackLinearLayout rootLayout, @NonNull TextView bodyTv,
      @NonNull TrackButton connectPayrollButton, @NonNull TextView headerTv,
      @NonNull TextView titleTv, @NonNull TrackButton transferMoneyButton) {
    this.rootLayout = rootLayout;
    this.bodyTv = bodyTv;
    this.connectPayrollButton = connectPayrollButton;
    this.headerTv = headerTv;
    this.titleTv = titleTv;
    this.transferMoneyButton = transferMoneyButton;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConnectPayrollCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.connectPayrollButton;
      TrackButton connectPayrollButton = ViewBindings.findChildViewById(rootView, id);
      if (connectPayrollButton == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transferMoneyButton;
      TrackButton transferMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException, and only after all five children were found.
      return new ConnectPayrollCardBinding((TrackLinearLayout) rootView, bodyTv,
          connectPayrollButton, headerTv, titleTv, transferMoneyButton);
    }
    // id still holds the id of the failed lookup. For example, with headerTv missing, bodyTv and
    // connectPayrollButton were found and the message names R.id.headerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
