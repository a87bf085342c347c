/*
 * Gives typed access to the views of the cash feature action layout, whose root is a LinearLayout.
 * inflate creates the layout detached, optionally adds it to the parent, then calls bind. bind
 * checks seven child ids one after another and builds the binding only when all are found. The
 * root is stored twice, as rootView and as contentLayout; the first missing child aborts with a
 * NullPointerException naming its resource.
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
import com.calravex.cashbase.view.customview.CashToolbar;

public final class CashFeatureActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TrackTextView cornerButton;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * Same object as rootView, taken from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CashToolbar toolbar;

  private CashFeatureActionBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull ImageView actionIcon,
      @NonNull TrackTextView cornerButton, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageView,
      @NonNull TextView titleView, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.cornerButton = cornerButton;
    this.descriptionContainer = descriptionContainer;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashFeatureActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; adding to the parent
    // happens next, only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cash_feature_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFeatureActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest one appears in the message, e.g. actionButton is reported before toolbar.
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.cornerButton;
      TrackTextView cornerButton = ViewBindings.findChildViewById(rootView, id);
      if (cornerButton == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // A cast of the root, not a search: a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.messageTv;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CashFeatureActionBinding((LinearLayout) rootView, actionButton, actionIcon,
          cornerButton, descriptionContainer, contentLayout, messageView, titleView, toolbar);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
