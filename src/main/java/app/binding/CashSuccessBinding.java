/*
 * Binds the fragment_cash_success layout to typed fields. Its root LinearLayout serves as both the
 * binding root and contentLayout, and five child views are looked up by ID. inflate defers to
 * bind, which throws for the first absent child.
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

public final class CashSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * actionButton is a TrackTextView, not a Button. messageText and titleText are found by
   * R.id.messageTv and R.id.titleTv.
   */
  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * The same object as the root returned by getRoot, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CashToolbar toolbar;

  private CashSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull TextView messageText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView successIcon,
      @NonNull TextView titleText, @NonNull CashToolbar toolbar) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.successIcon = successIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so addView below is the only attachment; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is rootView itself, cast, so it has no missing-ID
      // check. A root that is not a LinearLayout throws ClassCastException here, before the later
      // lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CashSuccessBinding((LinearLayout) rootView, actionButton, messageText,
          contentLayout, successIcon, titleText, toolbar);
    }
    // The reported ID is always one of the five lookups, for example R.id.successIcon when
    // actionButton and messageTv were found but successIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
