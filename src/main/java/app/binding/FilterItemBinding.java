/*
 * Binds view_filter_item, a LinearLayout row with a check box and a text label. inflate builds the
 * row, and bind checks both children by id, throwing with the id's name if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class FilterItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatCheckBox checkBox;

  /**
   * The same object as the root: bind assigns the cast root view here, so itemLayout and getRoot()
   * return one instance.
   */
  public final LinearLayout itemLayout;

  public final TextView itemText;

  private FilterItemBinding(LinearLayout rootView, AppCompatCheckBox checkBox,
      LinearLayout itemLayout, TextView itemText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemCheckBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup here, so id stays at R.id.itemCheckBox and this step can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException at this cast, before
      // itemText is looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.itemTextView;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new FilterItemBinding((LinearLayout) rootView, checkBox, itemLayout, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
