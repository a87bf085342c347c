/*
 * Binds a list row whose root is a ConstraintLayout holding two TextViews and an ImageView,
 * exposing them as final fields. The only entry point, bind, looks each child up by id in a fixed
 * order and either returns the finished binding or throws on the first id it cannot find; there is
 * no inflate method, so callers must pass an already inflated row.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ChevronListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  public final ImageView iconCircleChevron;

  public final TextView title;

  private ChevronListItemBinding(ConstraintLayout rootView, TextView content,
      ImageView iconCircleChevron, TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconCircleChevron = iconCircleChevron;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChevronListItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calravex.R.id.iconCircleChevron;
      ImageView iconCircleChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleChevron == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new ChevronListItemBinding((ConstraintLayout) rootView, content, iconCircleChevron,
          title);
    }
    // getResourceName turns the int into package:type/entry form; id still holds the value
    // assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
