/*
 * Wraps a card whose root is a CardView and exposes four checkmark icon-and-text pairs, their
 * LinearLayout and one button. bind receives a view that is already inflated and resolves the ten
 * children in the order written. If a child is absent, bind stops at that child and throws
 * NullPointerException with its resource name. If all ten are found, the private constructor
 * stores them along with the root, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CheckmarkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkmarkImage1;

  @NonNull
  public final ImageView checkmarkImage2;

  @NonNull
  public final ImageView checkmarkImage3;

  @NonNull
  public final ImageView checkmarkImage4;

  @NonNull
  public final LinearLayout checkmarkLayout;

  @NonNull
  public final TextView checkmarkText1;

  @NonNull
  public final TextView checkmarkText2;

  @NonNull
  public final TextView checkmarkText3;

  @NonNull
  public final TextView checkmarkText4;

  /**
   * Bound from the resource id of the same name, as with every other field here.
   */
  @NonNull
  public final Button getGarvoRoHowWorksButton;

  /**
   * Private, so instances come only from bind, and bind passes a non-null view for every argument.
   */
  private CheckmarkCardBinding(@NonNull CardView rootView, @NonNull ImageView checkmarkImage1,
      @NonNull ImageView checkmarkImage2, @NonNull ImageView checkmarkImage3,
      @NonNull ImageView checkmarkImage4, @NonNull LinearLayout checkmarkLayout,
      @NonNull TextView checkmarkText1, @NonNull TextView checkmarkText2,
      @NonNull TextView checkmarkText3, @NonNull TextView checkmarkText4,
      @NonNull Button getGarvoRoHowWorksButton) {
    this.rootView = rootView;
    this.checkmarkImage1 = checkmarkImage1;
    this.checkmarkImage2 = checkmarkImage2;
    this.checkmarkImage3 = checkmarkImage3;
    this.checkmarkImage4 = checkmarkImage4;
    this.checkmarkLayout = checkmarkLayout;
    this.checkmarkText1 = checkmarkText1;
    this.checkmarkText2 = checkmarkText2;
    this.checkmarkText3 = checkmarkText3;
    this.checkmarkText4 = checkmarkText4;
    this.getGarvoRoHowWorksButton = getGarvoRoHowWorksButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckmarkCardBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Each lookup first stores its id, so the code after this block can report which view was
    // missing; only a lookup that succeeds moves on to the next one.
    missingId: {
      // Example: if all four images are found but checkmarkLayout is not, id is left as
      // R.id.checkmarkLayout and the four text lookups and the button lookup never run.
      id = R.id.checkmarkImage1;
      ImageView checkmarkImage1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage1 == null) {
        break missingId;
      }

      id = R.id.checkmarkImage2;
      ImageView checkmarkImage2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage2 == null) {
        break missingId;
      }

      id = R.id.checkmarkImage3;
      ImageView checkmarkImage3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage3 == null) {
        break missingId;
      }

      id = R.id.checkmarkImage4;
      ImageView checkmarkImage4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage4 == null) {
        break missingId;
      }

      id = R.id.checkmarkLayout;
      LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkLayout == null) {
        break missingId;
      }

      id = R.id.checkmarkText1;
      TextView checkmarkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText1 == null) {
        break missingId;
      }

      id = R.id.checkmarkText2;
      TextView checkmarkText2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText2 == null) {
        break missingId;
      }

      id = R.id.checkmarkText3;
      TextView checkmarkText3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText3 == null) {
        break missingId;
      }

      id = R.id.checkmarkText4;
      TextView checkmarkText4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText4 == null) {
        break missingId;
      }

      id = R.id.getGarvoRoHowWorksButton;
      Button getGarvoRoHowWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (getGarvoRoHowWorksButton == null) {
        break missingId;
      }

      // The cast to CardView is done only once all ten children have been found; a root of another
      // type throws ClassCastException here.
      return new CheckmarkCardBinding((CardView) rootView, checkmarkImage1, checkmarkImage2,
          checkmarkImage3, checkmarkImage4, checkmarkLayout, checkmarkText1, checkmarkText2,
          checkmarkText3, checkmarkText4, getGarvoRoHowWorksButton);
    }
    // Turns the failed id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
