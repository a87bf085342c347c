/*
 * Connects the direct-deposit tab layout to typed view references. inflate builds the tree from
 * the layout and optionally attaches it to a parent. bind then looks up sixteen required child
 * views by id and returns a binding holding all of them with the FrameLayout root. If any view is
 * absent, bind throws instead of returning a partial binding, naming the first missing id in
 * lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class FragmentDirectDepositClickSwitchTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The other fields are public final references
   * fixed at construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CSButton ddSetupButton;

  @NonNull
  public final CSAlert alertView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final ImageView automaticImage;

  @NonNull
  public final TextView automaticHeaderText;

  @NonNull
  public final TextView pointOneText;

  @NonNull
  public final TextView pointOneEmojiText;

  @NonNull
  public final TextView pointThreeText;

  @NonNull
  public final TextView pointThreeEmojiText;

  @NonNull
  public final TextView pointTwoText;

  @NonNull
  public final TextView pointTwoEmojiText;

  @NonNull
  public final TextView subtitleOneText;

  @NonNull
  public final TextView legalFourText;

  @NonNull
  public final TextView legalOneText;

  @NonNull
  public final TextView legalThreeText;

  @NonNull
  public final TextView legalTwoText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentDirectDepositClickSwitchTabBinding(@NonNull FrameLayout rootView,
      @NonNull CSButton ddSetupButton, @NonNull CSAlert alertView, @NonNull CSLoading loadingView,
      @NonNull ImageView automaticImage, @NonNull TextView automaticHeaderText,
      @NonNull TextView pointOneText, @NonNull TextView pointOneEmojiText,
      @NonNull TextView pointThreeText, @NonNull TextView pointThreeEmojiText,
      @NonNull TextView pointTwoText, @NonNull TextView pointTwoEmojiText,
      @NonNull TextView subtitleOneText, @NonNull TextView legalFourText,
      @NonNull TextView legalOneText, @NonNull TextView legalThreeText,
      @NonNull TextView legalTwoText) {
    this.rootView = rootView;
    this.ddSetupButton = ddSetupButton;
    this.alertView = alertView;
    this.loadingView = loadingView;
    this.automaticImage = automaticImage;
    this.automaticHeaderText = automaticHeaderText;
    this.pointOneText = pointOneText;
    this.pointOneEmojiText = pointOneEmojiText;
    this.pointThreeText = pointThreeText;
    this.pointThreeEmojiText = pointThreeEmojiText;
    this.pointTwoText = pointTwoText;
    this.pointTwoEmojiText = pointTwoEmojiText;
    this.subtitleOneText = subtitleOneText;
    this.legalFourText = legalFourText;
    this.legalOneText = legalOneText;
    this.legalThreeText = legalThreeText;
    this.legalTwoText = legalTwoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositClickSwitchTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_click_switch_tab, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both factory paths end in bind, so an inflated tree gets the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositClickSwitchTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break here jumps past the return, leaving id set to the view that was not found. If
    // several are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.btn_dd_setup;
      // The search covers descendants of rootView. The result is cast to the declared type on
      // assignment, so a view of another type with this id fails with a ClassCastException.
      CSButton ddSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (ddSetupButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.iv_dd_automatic;
      ImageView automaticImage = ViewBindings.findChildViewById(rootView, id);
      if (automaticImage == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_header;
      TextView automaticHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (automaticHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_one;
      TextView pointOneText = ViewBindings.findChildViewById(rootView, id);
      if (pointOneText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_one_emoji;
      TextView pointOneEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (pointOneEmojiText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_three;
      TextView pointThreeText = ViewBindings.findChildViewById(rootView, id);
      if (pointThreeText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_three_emoji;
      TextView pointThreeEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (pointThreeEmojiText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_two;
      TextView pointTwoText = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_point_two_emoji;
      TextView pointTwoEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoEmojiText == null) {
        break missingId;
      }

      id = R.id.tv_dd_automatic_subtitle_one;
      TextView subtitleOneText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOneText == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_four;
      TextView legalFourText = ViewBindings.findChildViewById(rootView, id);
      if (legalFourText == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_one;
      TextView legalOneText = ViewBindings.findChildViewById(rootView, id);
      if (legalOneText == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_three;
      TextView legalThreeText = ViewBindings.findChildViewById(rootView, id);
      if (legalThreeText == null) {
        break missingId;
      }

      id = R.id.tv_dd_legal_two;
      TextView legalTwoText = ViewBindings.findChildViewById(rootView, id);
      if (legalTwoText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView must be a FrameLayout, or the cast
      // throws.
      return new FragmentDirectDepositClickSwitchTabBinding((FrameLayout) rootView, ddSetupButton,
          alertView, loadingView, automaticImage, automaticHeaderText, pointOneText,
          pointOneEmojiText, pointThreeText, pointThreeEmojiText, pointTwoText, pointTwoEmojiText,
          subtitleOneText, legalFourText, legalOneText, legalThreeText, legalTwoText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing csAlert is reported with a name ending in id/csAlert.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
