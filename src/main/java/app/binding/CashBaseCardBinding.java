/*
 * Binds the views of a card layout whose root is a TrackFrameLayout, giving callers typed fields
 * for its button, text views and image. bind looks up each required child by id, in a fixed order,
 * inside a labelled block. The first lookup that finds nothing leaves the block early, and bind
 * then throws a NullPointerException naming that id; otherwise it builds the binding. There is no
 * inflate method here, so the caller must already hold an inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

public final class CashBaseCardBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootLayout;

  @NonNull
  public final Button addMoneyTv;

  @NonNull
  public final TextView cbBody1Tv;

  @NonNull
  public final TextView cbBody2Tv;

  @NonNull
  public final TextView cbBody3Tv;

  /**
   * Not looked up by id: it is the root view cast to TrackFrameLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final TrackFrameLayout containerLayout;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCbBody;

  @NonNull
  public final TextView tvCbTitle;

  private CashBaseCardBinding(@NonNull TrackFrameLayout rootLayout, @NonNull Button addMoneyTv,
      @NonNull TextView cbBody1Tv, @NonNull TextView cbBody2Tv, @NonNull TextView cbBody3Tv,
      @NonNull TrackFrameLayout containerLayout, @NonNull TextView disclaimerTv,
      @NonNull ImageView imageView, @NonNull TextView tvCbBody, @NonNull TextView tvCbTitle) {
    this.rootLayout = rootLayout;
    this.addMoneyTv = addMoneyTv;
    this.cbBody1Tv = cbBody1Tv;
    this.cbBody2Tv = cbBody2Tv;
    this.cbBody3Tv = cbBody3Tv;
    this.containerLayout = containerLayout;
    this.disclaimerTv = disclaimerTv;
    this.imageView = imageView;
    this.tvCbBody = tvCbBody;
    this.tvCbTitle = tvCbTitle;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CashBaseCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addMoneyTv;
      Button addMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTv == null) {
        break missingId;
      }

      id = R.id.cbBody1Tv;
      TextView cbBody1Tv = ViewBindings.findChildViewById(rootView, id);
      if (cbBody1Tv == null) {
        break missingId;
      }

      id = R.id.cbBody2Tv;
      TextView cbBody2Tv = ViewBindings.findChildViewById(rootView, id);
      if (cbBody2Tv == null) {
        break missingId;
      }

      id = R.id.cbBody3Tv;
      TextView cbBody3Tv = ViewBindings.findChildViewById(rootView, id);
      if (cbBody3Tv == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. If rootView is not a
      // TrackFrameLayout, this cast throws ClassCastException before the remaining lookups run.
      TrackFrameLayout containerLayout = (TrackFrameLayout) rootView;

      id = R.id.disclaimerTv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_cb_body;
      TextView tvCbBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCbBody == null) {
        break missingId;
      }

      id = R.id.tv_cb_title;
      TextView tvCbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCbTitle == null) {
        break missingId;
      }

      return new CashBaseCardBinding((TrackFrameLayout) rootView, addMoneyTv, cbBody1Tv, cbBody2Tv,
          cbBody3Tv, containerLayout, disclaimerTv, imageView, tvCbBody, tvCbTitle);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, with every
    // child present except disclaimerTv, id is R.id.disclaimerTv and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
