/*
 * Binds a benefits row rooted at a ConstraintLayout that holds a title text, a tooltip image,
 * three benefit images and a Guideline. inflate creates the row from resources and hands it to
 * bind. bind resolves each of the six children in declaration order and builds the binding only
 * when all are present; any absent child ends the sequence with a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class MembershipBenefitsRowBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView freeBenefitImageView;

  /**
   * Filled from R.id.guideline33. The field name drops the number, so searching the layout for the
   * field name will not find the view.
   */
  public final Guideline guideline;

  public final ImageView oneBureauBenefitImageView;

  public final ImageView threeBureauBenefitImageView;

  public final TextView titleTextView;

  public final ImageView tooltipImageView;

  private MembershipBenefitsRowBinding(ConstraintLayout rootView, ImageView freeBenefitImageView,
      Guideline guideline, ImageView oneBureauBenefitImageView,
      ImageView threeBureauBenefitImageView, TextView titleTextView,
      ImageView tooltipImageView) {
    this.rootView = rootView;
    this.freeBenefitImageView = freeBenefitImageView;
    this.guideline = guideline;
    this.oneBureauBenefitImageView = oneBureauBenefitImageView;
    this.threeBureauBenefitImageView = threeBureauBenefitImageView;
    this.titleTextView = titleTextView;
    this.tooltipImageView = tooltipImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MembershipBenefitsRowBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.freeBenefitImageView;
      ImageView freeBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeBenefitImageView == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, so it is found by id like the image and
      // text children, and the layout must keep this id on it.
      id = R.id.guideline33;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.oneBureauBenefitImageView;
      ImageView oneBureauBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauBenefitImageView == null) {
        break missingId;
      }

      id = R.id.threeBureauBenefitImageView;
      ImageView threeBureauBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauBenefitImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      ImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      return new MembershipBenefitsRowBinding((ConstraintLayout) rootView, freeBenefitImageView,
          guideline, oneBureauBenefitImageView, threeBureauBenefitImageView, titleTextView,
          tooltipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true needs a non-null parent. The row is added to it before bind runs, so a
   * later missing-id exception still leaves the row attached.
   */
  public static MembershipBenefitsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_membership_benefits_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
