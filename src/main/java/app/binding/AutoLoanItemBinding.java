/*
 * Holds typed references to the views of the view_autoloan_item_v2 layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and either returns a fully populated binding or throws on the first
 * absent id. The refinance section is wrapped in a nested LoanDetailsBinding rather than held as a
 * plain view, so callers reach its children through refinanceItem. All fields are final and set
 * once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleLinkTextView;

public final class AutoLoanItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout only when it builds the result, so a root of another
   * type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  private final FrameLayout rootView;

  public final Button applyNowButton;

  public final ImageView autoLoanImage;

  /**
   * barrier and topRowBarrier are ConstraintLayout helpers whose position follows the outermost of
   * the views they reference; they hold no content to set.
   */
  public final Barrier barrier;

  public final LinearLayout bulletsLayout;

  public final TextView detailsText;

  public final TextView disclaimerText;

  public final TextView disclaimerTextOne;

  public final ConstraintLayout layoutContainer;

  public final TextView partnerDisclaimer;

  public final TextView seeRatesFeesTextView;

  public final TextView titleText;

  public final Barrier topRowBarrier;

  /**
   * Held as a nested binding, not a View; its root is the view with id
   * viewAutoLoanItemV2Refinance, so the field name does not match its id.
   */
  public final LoanDetailsBinding refinanceItem;

  public final RoleLinkTextView viewMoreDetailsButton;

  private AutoLoanItemBinding(FrameLayout rootView, Button applyNowButton,
      ImageView autoLoanImage, Barrier barrier,
      LinearLayout bulletsLayout, TextView detailsText,
      TextView disclaimerText, TextView disclaimerTextOne,
      ConstraintLayout layoutContainer, TextView partnerDisclaimer,
      TextView seeRatesFeesTextView, TextView titleText,
      Barrier topRowBarrier, LoanDetailsBinding refinanceItem,
      RoleLinkTextView viewMoreDetailsButton) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.autoLoanImage = autoLoanImage;
    this.barrier = barrier;
    this.bulletsLayout = bulletsLayout;
    this.detailsText = detailsText;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextOne = disclaimerTextOne;
    this.layoutContainer = layoutContainer;
    this.partnerDisclaimer = partnerDisclaimer;
    this.seeRatesFeesTextView = seeRatesFeesTextView;
    this.titleText = titleText;
    this.topRowBarrier = topRowBarrier;
    this.refinanceItem = refinanceItem;
    this.viewMoreDetailsButton = viewMoreDetailsButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Tries the ids one at a time; a miss breaks out past the return with id still set to the
   * failing lookup. If autoLoanImage is absent, id holds R.id.autoLoanImage, the later ids are
   * never tried, and only that name is reported.
   */
  public static AutoLoanItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block label and the String local below share a name, but Java keeps labels and variables
    // in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.autoLoanImage;
      ImageView autoLoanImage = ViewBindings.findChildViewById(rootView, id);
      if (autoLoanImage == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimerTextOne;
      TextView disclaimerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextOne == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.partnerDisclaimer;
      TextView partnerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (partnerDisclaimer == null) {
        break missingId;
      }

      id = R.id.seeRatesFeesTextView;
      TextView seeRatesFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeRatesFeesTextView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topRowBarrier;
      Barrier topRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topRowBarrier == null) {
        break missingId;
      }

      id = R.id.viewAutoLoanItemV2Refinance;
      View refinanceItem = ViewBindings.findChildViewById(rootView, id);
      if (refinanceItem == null) {
        break missingId;
      }
      // If LoanDetailsBinding.bind throws, that exception leaves this method as it is, and
      // viewMoreDetailsButton is never checked.
      LoanDetailsBinding binding_refinanceItem = LoanDetailsBinding.bind(refinanceItem);

      id = R.id.viewMoreDetailsButton;
      RoleLinkTextView viewMoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsButton == null) {
        break missingId;
      }

      return new AutoLoanItemBinding((FrameLayout) rootView, applyNowButton, autoLoanImage,
          barrier, bulletsLayout, detailsText, disclaimerText, disclaimerTextOne, layoutContainer,
          partnerDisclaimer, seeRatesFeesTextView, titleText, topRowBarrier, binding_refinanceItem,
          viewMoreDetailsButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // with no resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AutoLoanItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView does the attaching; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_autoloan_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
