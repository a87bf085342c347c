/*
 * View binding that checks a ConstraintLayout layout for its four required children and wraps them
 * with the root. The children are a title text, a content text, a plus/minus image and a
 * RecyclerView. It offers only bind, so the caller inflates the view first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ExpandableRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentText;

  public final ImageView iconPlusMinusImage;

  public final RecyclerView recycler;

  public final TextView titleText;

  private ExpandableRecyclerBinding(ConstraintLayout rootView, TextView contentText,
      ImageView iconPlusMinusImage, RecyclerView recycler, TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.iconPlusMinusImage = iconPlusMinusImage;
    this.recycler = recycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first absent view ends the block. The exception
    // therefore names only that id, even if later ones are missing too.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconPlusMinusImage;
      ImageView iconPlusMinusImage = ViewBindings.findChildViewById(rootView, id);
      if (iconPlusMinusImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // fails with ClassCastException rather than the missing-view message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ExpandableRecyclerBinding((ConstraintLayout) rootView, contentText,
          iconPlusMinusImage, recycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
