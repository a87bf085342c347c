/*
 * Holds the three TextViews of item_sesame_plus_picks_banner and fills them from a
 * SesamePlusPicksBannerItem. inflate creates the layout detached, attaches it only when asked, and
 * calls bind. bind finds each view by id in the order title, subtitle, link and throws on the
 * first absent one. setData can be called any number of times after binding, and passing null
 * clears all three texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;
import com.calravex.ui.items.sesamepluspicks.banner.SesamePlusPicksBannerItem;

/**
 * Binds the item_sesame_plus_picks_banner layout, the Sesame Plus picks banner: its title, subtitle and learn link.
 */
public final class ItemSesamePlusPicksBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView learnLink;

  private ItemSesamePlusPicksBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView learnLink) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.learnLink = learnLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shows the banner item's title, subtitle and link text.
   */
  public void setData(@Nullable SesamePlusPicksBannerItem data) {
    // Each getter is read only when data is non-null. A null item sets null text, which TextView
    // shows as empty.
    titleText.setText(data == null ? null : data.getTitleText());
    subtitleText.setText(data == null ? null : data.getSubtitleText());
    learnLink.setText(data == null ? null : data.getLinkText());
  }

  @NonNull
  public static ItemSesamePlusPicksBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. It is attached below only when requested and
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_sesame_plus_picks_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemSesamePlusPicksBannerBinding bind(@NonNull View rootView) {
    // findViewById returns null rather than throwing when no view has the id, hence the check
    // after each lookup.
    TextView titleText = rootView.findViewById(R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    TextView subtitleText = rootView.findViewById(R.id.subtitleText);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleText));
    }
    TextView learnLink = rootView.findViewById(R.id.learnLink);
    if (learnLink == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.learnLink));
    }
    // The root must be a LinearLayout; any other type throws ClassCastException.
    return new ItemSesamePlusPicksBannerBinding((LinearLayout) rootView, titleText, subtitleText, learnLink);
  }
}
