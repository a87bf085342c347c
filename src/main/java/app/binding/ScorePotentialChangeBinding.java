/*
 * Gives typed access to the views of a score potential change section: a tooltip image and text, a
 * content layout, a ViewPager2 with its TabLayout, and the root layout. Only bind is offered, so
 * the view tree must already be inflated elsewhere. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.google.android.material.tabs.TabLayout;

public final class ScorePotentialChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout scoreChangeContainer;

  @NonNull
  public final ViewPager2 potentialChangePager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final TextView tooltipText;

  /**
   * The constructor takes views in lookup order, and bind passes the same LinearLayout as both
   * rootView and scoreChangeContainer.
   */
  private ScorePotentialChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tooltipImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout scoreChangeContainer, @NonNull ViewPager2 potentialChangePager,
      @NonNull TabLayout tabLayout, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scoreChangeContainer = scoreChangeContainer;
    this.potentialChangePager = potentialChangePager;
    this.tabLayout = tabLayout;
    this.tooltipImage = tooltipImage;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorePotentialChangeBinding bind(@NonNull View rootView) {
    int id;
    // If the tooltip image is missing, the block exits with id still equal to its ID, so no later
    // lookup runs and the error names that view.
    missingId: {
      id = R.id.averageScoreChangeTooltipImageView;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // scoreChangeContainer is the root itself rather than a child, so no null check applies; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout scoreChangeContainer = (LinearLayout) rootView;

      id = R.id.redesignedScorePotentialChangeViewPager;
      ViewPager2 potentialChangePager = ViewBindings.findChildViewById(rootView, id);
      if (potentialChangePager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tooltipAverageScorePotentialTextView;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new ScorePotentialChangeBinding((LinearLayout) rootView, tooltipImage, contentLayout,
          scoreChangeContainer, potentialChangePager, tabLayout, tooltipText);
    }
    // The resource name turns the failing numeric ID into readable text, such as one ending in
    // id/tabs when the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
