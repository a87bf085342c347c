/*
 * Binds the views of a credit repair section that is inflated straight into an existing parent, so
 * the parent serves as this binding's root. inflate adds the layout's views under parent and then
 * calls bind on parent. bind looks up twelve children in a fixed order, among them a recycler
 * view, an expandable section, a view pager and tabs, and throws a NullPointerException naming the
 * first id it cannot find. The root is kept as a plain View and is never cast, so any view type
 * can be passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.ExpandableSectionView;
import com.calravex.ui.views.LexingtonLawView;
import com.google.android.material.tabs.TabLayout;

public final class CreditRepairRedesignBinding implements ViewBinding {
  /**
   * When the binding is created through inflate, this is the parent passed in, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed as View, so no layout-specific methods are available without a cast.
   */
  @NonNull
  public final View contentLinearLayout;

  /**
   * Looked up under an id whose name differs from this field's name, so renaming either one must
   * keep bind's lookup in step.
   */
  @NonNull
  public final LexingtonLawView creditRepairView;

  @NonNull
  public final RecyclerView negativeMarkRecyclerView;

  @NonNull
  public final ExpandableSectionView negativeMarksExpandableSectionView;

  @NonNull
  public final TextView potentialScoreChangeTextView;

  @NonNull
  public final ImageView potentialScoreChangeTooltip;

  @NonNull
  public final TextView potentialScoreLabel;

  @NonNull
  public final ViewPager2 redesignedScorePotentialChangeViewPager;

  @NonNull
  public final TextView simulatorPHAoopActionTextView;

  @NonNull
  public final TextView simulatorPHAoopHeaderTextView;

  @NonNull
  public final TabLayout tabs;

  private CreditRepairRedesignBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull View contentLinearLayout, @NonNull LexingtonLawView creditRepairView,
      @NonNull RecyclerView negativeMarkRecyclerView,
      @NonNull ExpandableSectionView negativeMarksExpandableSectionView,
      @NonNull TextView potentialScoreChangeTextView, @NonNull ImageView potentialScoreChangeTooltip,
      @NonNull TextView potentialScoreLabel,
      @NonNull ViewPager2 redesignedScorePotentialChangeViewPager,
      @NonNull TextView simulatorPHAoopActionTextView,
      @NonNull TextView simulatorPHAoopHeaderTextView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.contentLinearLayout = contentLinearLayout;
    this.creditRepairView = creditRepairView;
    this.negativeMarkRecyclerView = negativeMarkRecyclerView;
    this.negativeMarksExpandableSectionView = negativeMarksExpandableSectionView;
    this.potentialScoreChangeTextView = potentialScoreChangeTextView;
    this.potentialScoreChangeTooltip = potentialScoreChangeTooltip;
    this.potentialScoreLabel = potentialScoreLabel;
    this.redesignedScorePotentialChangeViewPager = redesignedScorePotentialChangeViewPager;
    this.simulatorPHAoopActionTextView = simulatorPHAoopActionTextView;
    this.simulatorPHAoopHeaderTextView = simulatorPHAoopHeaderTextView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRepairRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes the root.
    // A null one fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. Calling
    // inflate twice on the same parent adds a second set of views with the same ids.
    inflater.inflate(R.layout.layout_lexingtonlaw_redesign_aoop, parent);
    // bind searches parent, which may already hold other children besides this layout's views.
    return bind(parent);
  }

  @NonNull
  public static CreditRepairRedesignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      View contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.lexingtonLawView;
      LexingtonLawView creditRepairView = ViewBindings.findChildViewById(rootView, id);
      if (creditRepairView == null) {
        break missingId;
      }

      id = R.id.negativeMarkRecyclerView;
      // bind only finds the recycler view and the view pager; it sets no adapter or layout manager
      // on them.
      RecyclerView negativeMarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.negativeMarksExpandableSectionView;
      ExpandableSectionView negativeMarksExpandableSectionView = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarksExpandableSectionView == null) {
        break missingId;
      }

      id = R.id.potentialScoreChangeTextView;
      TextView potentialScoreChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (potentialScoreChangeTextView == null) {
        break missingId;
      }

      id = R.id.potentialScoreChangeTooltip;
      ImageView potentialScoreChangeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (potentialScoreChangeTooltip == null) {
        break missingId;
      }

      id = R.id.potentialScoreLabel;
      TextView potentialScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (potentialScoreLabel == null) {
        break missingId;
      }

      id = R.id.redesignedScorePotentialChangeViewPager;
      ViewPager2 redesignedScorePotentialChangeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (redesignedScorePotentialChangeViewPager == null) {
        break missingId;
      }

      id = R.id.simulatorPHAoopActionTextView;
      TextView simulatorPHAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorPHAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.simulatorPHAoopHeaderTextView;
      TextView simulatorPHAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorPHAoopHeaderTextView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is passed as is, so getRoot returns exactly the view given to bind.
      return new CreditRepairRedesignBinding(rootView, bottomDivider, contentLinearLayout,
          creditRepairView, negativeMarkRecyclerView, negativeMarksExpandableSectionView,
          potentialScoreChangeTextView, potentialScoreChangeTooltip, potentialScoreLabel,
          redesignedScorePotentialChangeViewPager, simulatorPHAoopActionTextView,
          simulatorPHAoopHeaderTextView, tabs);
    }
    // id holds whichever lookup failed first. For example, if only tabs is absent, all eleven
    // earlier lookups succeed and the message names R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
