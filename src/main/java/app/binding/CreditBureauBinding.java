/*
 * Exposes a ConstraintLayout that shows three bureau entries, each made of a description text
 * view, a logo image view and its own ConstraintLayout container. bind looks up all nine children
 * by resource ID, one group at a time, and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * ID it could not find. getRoot returns the outer layout that was passed to bind.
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

public final class CreditBureauBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView equifaxDescription;

  /**
   * Each group's layout field is a child container found by ID. It is separate from rootView,
   * which is the outer layout.
   */
  @NonNull
  public final ConstraintLayout equifaxLayout;

  @NonNull
  public final ImageView equifaxLogo;

  @NonNull
  public final TextView experianDescription;

  @NonNull
  public final ConstraintLayout experianLayout;

  @NonNull
  public final ImageView experianLogo;

  @NonNull
  public final TextView transunionDescription;

  @NonNull
  public final ConstraintLayout transunionLayout;

  @NonNull
  public final ImageView transunionLogo;

  private CreditBureauBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView equifaxDescription, @NonNull ConstraintLayout equifaxLayout,
      @NonNull ImageView equifaxLogo, @NonNull TextView experianDescription,
      @NonNull ConstraintLayout experianLayout, @NonNull ImageView experianLogo,
      @NonNull TextView transunionDescription, @NonNull ConstraintLayout transunionLayout,
      @NonNull ImageView transunionLogo) {
    this.rootView = rootView;
    this.equifaxDescription = equifaxDescription;
    this.equifaxLayout = equifaxLayout;
    this.equifaxLogo = equifaxLogo;
    this.experianDescription = experianDescription;
    this.experianLayout = experianLayout;
    this.experianLogo = experianLogo;
    this.transunionDescription = transunionDescription;
    this.transunionLayout = transunionLayout;
    this.transunionLogo = transunionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBureauBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one id variable; each assignment comes before its lookup, so a break
    // always leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.equifaxDescription;
      TextView equifaxDescription = ViewBindings.findChildViewById(rootView, id);
      if (equifaxDescription == null) {
        break missingId;
      }

      // For example, if the first description is found but this container is not, the block breaks
      // here and the message names this container's ID.
      id = R.id.equifaxLayout;
      ConstraintLayout equifaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLayout == null) {
        break missingId;
      }

      id = R.id.equifaxLogo;
      ImageView equifaxLogo = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLogo == null) {
        break missingId;
      }

      id = R.id.experianDescription;
      TextView experianDescription = ViewBindings.findChildViewById(rootView, id);
      if (experianDescription == null) {
        break missingId;
      }

      id = R.id.experianLayout;
      ConstraintLayout experianLayout = ViewBindings.findChildViewById(rootView, id);
      if (experianLayout == null) {
        break missingId;
      }

      id = R.id.experianLogo;
      ImageView experianLogo = ViewBindings.findChildViewById(rootView, id);
      if (experianLogo == null) {
        break missingId;
      }

      id = R.id.transunionDescription;
      TextView transunionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transunionDescription == null) {
        break missingId;
      }

      id = R.id.transunionLayout;
      ConstraintLayout transunionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transunionLayout == null) {
        break missingId;
      }

      id = R.id.transunionLogo;
      ImageView transunionLogo = ViewBindings.findChildViewById(rootView, id);
      if (transunionLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of description, layout and logo for each group;
      // swapping two arguments of the same type would still compile and bind the wrong views.
      return new CreditBureauBinding((ConstraintLayout) rootView, equifaxDescription, equifaxLayout,
          equifaxLogo, experianDescription, experianLayout, experianLogo, transunionDescription,
          transunionLayout, transunionLogo);
    }
    // The integer ID is turned into its resource name so the message identifies which of the nine
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
