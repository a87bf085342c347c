/*
 * Holds direct references to the fourteen required views of the cash_enroll_step_banner layout
 * under a LinearLayout root, so callers reach them as fields instead of repeated lookups. Both
 * inflate overloads create the view tree and pass it to bind, which looks up every view by id and
 * builds the instance only when all are found; otherwise it throws before any binding exists. All
 * fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the cash_enroll_step_banner layout: acceptButton, bullet1Layout, bullet2Layout, bullet3Layout, bulletsContainer, declineButton and the rest of its views.
 */
public final class CashEnrollStepBannerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final LinearLayout bullet1Layout;

  @NonNull
  public final LinearLayout bullet2Layout;

  @NonNull
  public final LinearLayout bullet3Layout;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final LinearLayout disclaimerContainer;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerTextFour;

  @NonNull
  public final TextView disclaimerTextOne;

  @NonNull
  public final TextView disclaimerTextThree;

  @NonNull
  public final TextView disclaimerTextTwo;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subtitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CashEnrollStepBannerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton acceptButton, @NonNull LinearLayout bullet1Layout, @NonNull LinearLayout bullet2Layout, @NonNull LinearLayout bullet3Layout, @NonNull LinearLayout bulletsContainer, @NonNull MaterialButton declineButton, @NonNull LinearLayout disclaimerContainer, @NonNull TextView disclaimerText, @NonNull TextView disclaimerTextFour, @NonNull TextView disclaimerTextOne, @NonNull TextView disclaimerTextThree, @NonNull TextView disclaimerTextTwo, @NonNull TextView header, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bullet1Layout = bullet1Layout;
    this.bullet2Layout = bullet2Layout;
    this.bullet3Layout = bullet3Layout;
    this.bulletsContainer = bulletsContainer;
    this.declineButton = declineButton;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextFour = disclaimerTextFour;
    this.disclaimerTextOne = disclaimerTextOne;
    this.disclaimerTextThree = disclaimerTextThree;
    this.disclaimerTextTwo = disclaimerTextTwo;
    this.header = header;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CashEnrollStepBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashEnrollStepBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false so the parent's layout params are still
    // applied while the attaching is done by hand below.
    View root = inflater.inflate(R.layout.cash_enroll_step_banner, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CashEnrollStepBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // it is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bullet1Layout;
      LinearLayout bullet1Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Layout == null) {
        break missingId;
      }

      id = R.id.bullet2Layout;
      LinearLayout bullet2Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Layout == null) {
        break missingId;
      }

      id = R.id.bullet3Layout;
      LinearLayout bullet3Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Layout == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      LinearLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimerTextFour;
      TextView disclaimerTextFour = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextFour == null) {
        break missingId;
      }

      id = R.id.disclaimerTextOne;
      TextView disclaimerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextOne == null) {
        break missingId;
      }

      id = R.id.disclaimerTextThree;
      TextView disclaimerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextThree == null) {
        break missingId;
      }

      id = R.id.disclaimerTextTwo;
      TextView disclaimerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextTwo == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new CashEnrollStepBannerBinding((LinearLayout) rootView, acceptButton, bullet1Layout, bullet2Layout, bullet3Layout, bulletsContainer, declineButton, disclaimerContainer, disclaimerText, disclaimerTextFour, disclaimerTextOne, disclaimerTextThree, disclaimerTextTwo, header, subtitle);
    }
    // Example: if acceptButton and bullet1Layout are found but bullet2Layout is not, id is still
    // R.id.bullet2Layout here, so the message ends with that id's full resource name and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
