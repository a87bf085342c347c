/*
 * Gives typed access to three children of a row view rooted in a LinearLayout: a body text, a
 * call-to-action button and a header text. The inflate overloads inflate
 * unenrolled_cashback_offers_row and pass its root to bind. bind finds each child by id in the
 * order body, button, header. It either returns the binding or throws naming the first missing
 * child.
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

/**
 * Binds the unenrolled_cashback_offers_row layout: bodyText, ctaButton, headerText.
 */
public final class UnenrolledCashbackOffersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView headerText;

  private UnenrolledCashbackOffersRowBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText, @NonNull Button ctaButton, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnenrolledCashbackOffersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row gets no parent layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnenrolledCashbackOffersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the row itself, since LayoutInflater
    // returns the parent when it attaches; bind needs the row. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.unenrolled_cashback_offers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static UnenrolledCashbackOffersRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the row's root is not a
      // LinearLayout.
      return new UnenrolledCashbackOffersRowBinding((LinearLayout) rootView, bodyText, ctaButton, headerText);
    }
    // For example, if ctaButton is missing, id is R.id.ctaButton and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
