/*
 * Binds a plan change card whose root is a MaterialCardView holding a radio button, title, body,
 * price and data texts, a bullet container and two images. inflate creates the card detached, adds
 * it to parent if asked, and passes the card to bind. bind looks up eight children by id and takes
 * the card itself as cardView. It builds the binding only if every lookup succeeds, so rootView
 * and cardView always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PlusEditPlanChangeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final TextView bureauData;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView logosLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView transunionLogo;

  private PlusEditPlanChangeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyText, @NonNull LinearLayout bulletsLayout,
      @NonNull TextView bureauData, @NonNull MaterialCardView cardView,
      @NonNull ImageView logosLayout, @NonNull TextView priceText,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView titleText,
      @NonNull ImageView transunionLogo) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bulletsLayout = bulletsLayout;
    this.bureauData = bureauData;
    this.cardView = cardView;
    this.logosLayout = logosLayout;
    this.priceText = priceText;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.transunionLogo = transunionLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusEditPlanChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The card is inflated with parent for its layout params but not attached. Adding it depends
    // only on attachToParent.
    View root = inflater.inflate(R.layout.view_plus_edit_plan_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusEditPlanChangeCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Lookups run in field order, and a null breaks out with id still set to that view's id. The
    // error therefore names the first missing child, for example bodyText when bodyText and
    // priceText are both gone.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.bureauData;
      TextView bureauData = ViewBindings.findChildViewById(rootView, id);
      if (bureauData == null) {
        break missingId;
      }

      // The card is the root, and findChildViewById searches only below the view it is given, so
      // the card is taken by casting rootView instead of by lookup. The cast throws
      // ClassCastException if the root is not a MaterialCardView, and it does so before the
      // remaining lookups run. id keeps bureauData's value here, which does no harm because
      // nothing breaks at this point.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.logosLayout;
      ImageView logosLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transunionLogo;
      ImageView transunionLogo = ViewBindings.findChildViewById(rootView, id);
      if (transunionLogo == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same object already held in cardView. Callers
      // can reach the card through either getRoot or cardView.
      return new PlusEditPlanChangeCardBinding((MaterialCardView) rootView, bodyText, bulletsLayout,
          bureauData, cardView, logosLayout, priceText, radioButton, titleText, transunionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
