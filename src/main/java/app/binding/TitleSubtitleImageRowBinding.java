/*
 * Binds a row rooted at a LinearLayout with an icon image, a title and a subtitle. inflate creates
 * the row from resources and passes it to bind, which requires all three children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TitleSubtitleImageRowBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: icon comes from iconIv, subtitle from subtitleTv and
   * title from titleTv.
   */
  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  private TitleSubtitleImageRowBinding(LinearLayout rootView, ImageView icon, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is icon, subtitle, title, so a row missing both subtitle and title reports
   * subtitleTv.
   */
  public static TitleSubtitleImageRowBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleSubtitleImageRowBinding((LinearLayout) rootView, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Attaching happens here rather than inside inflate so that bind receives the row and not
   * parent. A true flag with a null parent fails at addView.
   */
  public static TitleSubtitleImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_subtitle_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
