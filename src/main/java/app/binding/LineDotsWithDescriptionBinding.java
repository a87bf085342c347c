/*
 * Binds the views of a row that pairs a name and a value with a dashed dotted line and a
 * ConstraintLayout Barrier. As in the slider binding, inflate adds the layout's content into the
 * given parent and binds the parent, so the parent is the root. bind needs all four child ids
 * present and throws, naming the first one it misses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DashedLineWithDotsView;

public final class LineDotsWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashedLineWithDotsView dotsLineView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A Barrier is a layout helper rather than something drawn, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView valueTextView;

  private LineDotsWithDescriptionBinding(@NonNull View rootView,
      @NonNull DashedLineWithDotsView dotsLineView, @NonNull TextView nameTextView,
      @NonNull Barrier rightBarrier, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.dotsLineView = dotsLineView;
    this.nameTextView = nameTextView;
    this.rightBarrier = rightBarrier;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDotsWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; bind then searches below parent for the four ids.
    inflater.inflate(R.layout.view_line_dots_with_description, parent);
    return bind(parent);
  }

  @NonNull
  public static LineDotsWithDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dotsLineView;
      DashedLineWithDotsView dotsLineView = ViewBindings.findChildViewById(rootView, id);
      if (dotsLineView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new LineDotsWithDescriptionBinding(rootView, dotsLineView, nameTextView, rightBarrier,
          valueTextView);
    }
    // id is the last one assigned, so it names the view whose lookup failed, for example
    // rightBarrier when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
