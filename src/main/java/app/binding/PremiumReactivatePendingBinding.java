/*
 * Turns the view_premiumreactivate_pending layout into a typed holder whose root is a CardView
 * containing title, body and days-left texts, a Button and a Guideline. inflate creates and
 * optionally attaches the tree before calling bind. bind resolves the five children in order and,
 * if all are present, passes them to the private constructor. The first absent child ends the
 * search, and its id appears in the thrown message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumReactivatePendingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final Button bannerCTA;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView daysLeftTextView;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it is required here like the visible
   * views, so its absence also makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  private PremiumReactivatePendingBinding(@NonNull CardView rootView, @NonNull TextView bannerBody,
      @NonNull Button bannerCTA, @NonNull TextView bannerTitle,
      @NonNull TextView daysLeftTextView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerCTA = bannerCTA;
    this.bannerTitle = bannerTitle;
    this.daysLeftTextView = daysLeftTextView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumReactivatePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premiumreactivate_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumReactivatePendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with bannerBody, bannerCTA and bannerTitle present and daysLeftTextView missing, id
    // equals R.id.daysLeftTextView when control leaves the block, and guideline is never looked
    // up.
    missingId: {
      id = R.id.bannerBody;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bannerCTA;
      Button bannerCTA = ViewBindings.findChildViewById(rootView, id);
      if (bannerCTA == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.daysLeftTextView;
      TextView daysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new PremiumReactivatePendingBinding((CardView) rootView, bannerBody, bannerCTA,
          bannerTitle, daysLeftTextView, guideline);
    }
    // The label and this local both use the name missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
