/*
 * Binds a score summary screen, rooted in a ConstraintLayout, to eight typed child fields: two
 * CreditRingViews, a TabLayout, a LinearLayout and four TextViews. bind resolves the children by
 * ID beneath the root in declaration order and throws a NullPointerException naming the first one
 * missing. Otherwise it casts the root and builds the binding, and getRoot returns the cast root.
 * The fields are final and set once, so callers read views from them without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CreditRingView;
import com.google.android.material.tabs.TabLayout;

public final class CreditScoreSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Two fields share the CreditRingView type, current and potential. They differ only by the ID
   * each is found under.
   */
  @NonNull
  public final CreditRingView currentCreditRingView;

  /**
   * Bound as its own field, separately from the description TextViews. bind requires each of them
   * independently.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionOneText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTwoText;

  @NonNull
  public final CreditRingView potentialCreditRingView;

  @NonNull
  public final TabLayout tabLayout;

  private CreditScoreSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull CreditRingView currentCreditRingView,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionOneText,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTwoText,
      @NonNull CreditRingView potentialCreditRingView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.currentCreditRingView = currentCreditRingView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionOneText = descriptionOneText;
    this.descriptionText = descriptionText;
    this.descriptionTwoText = descriptionTwoText;
    this.potentialCreditRingView = potentialCreditRingView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditScoreSummaryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the failure message can name the view that was
    // missing.
    int id;
    // Any null lookup leaves this labeled block at once, skipping both the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.currentCreditRingView;
      CreditRingView currentCreditRingView = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditRingView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // The ID ends in TextView while the field name does not. Callers use the field name.
      id = R.id.descriptionOneTextView;
      TextView descriptionOneText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOneText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTwoTextView;
      TextView descriptionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwoText == null) {
        break missingId;
      }

      id = R.id.potentialCreditRingView;
      CreditRingView potentialCreditRingView = ViewBindings.findChildViewById(rootView, id);
      if (potentialCreditRingView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight children were found. A root that is not a ConstraintLayout
      // fails this cast.
      return new CreditScoreSummaryBinding((ConstraintLayout) rootView, contentText,
          currentCreditRingView, descriptionLayout, descriptionOneText, descriptionText,
          descriptionTwoText, potentialCreditRingView, tabLayout);
    }
    // For instance, a layout lacking tabLayout reaches here with id set to the tabLayout ID, the
    // last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
