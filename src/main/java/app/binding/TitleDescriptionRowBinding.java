/*
 * Holds typed references to a list row with a title, a description, a right arrow and a separator,
 * under a ConstraintLayout root. The static bind method checks the four child ids in order. It
 * builds the binding only when all four are found, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TitleDescriptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * The separator is held as a plain View, so the layout may use any view type for that id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind. By then, each of the four
   * children has been found.
   */
  private TitleDescriptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView rightArrowImageView,
      @NonNull View separator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.rightArrowImageView = rightArrowImageView;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ids are checked in order: descriptionTv, rightArrowImageView, separator, titleTv. For
   * example, a row whose layout lacks both separator and titleTv fails with a message naming
   * separator.
   */
  @NonNull
  public static TitleDescriptionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after the four lookups succeed. A root of another
      // type throws a ClassCastException here, not the missing-view exception.
      return new TitleDescriptionRowBinding((ConstraintLayout) rootView, descriptionTv,
          rightArrowImageView, separator, titleTv);
    }
    // The failing id is turned into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
