/*
 * Wraps the fragment_coupon layout so a screen can reach its offer buttons, offer texts, alert and
 * loading views, and timer row through typed fields. inflate inflates the layout without
 * attaching, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * fifteen children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Fields are final and set once by bind; every one refers to a view inside the tree returned by
 * getRoot.
 */
public final class CouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CSButton claimOfferButton;

  @NonNull
  public final ImageView closeCouponButton;

  @NonNull
  public final CSButton continueDeactivateButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final TextView limitedOfferText;

  @NonNull
  public final TextView offerDetailText;

  @NonNull
  public final TextView premWorkSubheader;

  @NonNull
  public final TextView premWorkText;

  @NonNull
  public final TextView specialOfferLabel;

  @NonNull
  public final TextView timerExpiryText;

  @NonNull
  public final ImageView timerIcon;

  /**
   * The timer row container. timerIcon, timerValue and timerExpiryText are each looked up from the
   * root separately, not through this layout.
   */
  @NonNull
  public final RelativeLayout timerSection;

  @NonNull
  public final TextView timerValue;

  /**
   * Private, so only bind creates instances, and only after confirming that every view exists.
   */
  private CouponBinding(@NonNull RelativeLayout rootView, @NonNull CSButton claimOfferButton,
      @NonNull ImageView closeCouponButton, @NonNull CSButton continueDeactivateButton,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull TextView freeTrialText,
      @NonNull TextView limitedOfferText, @NonNull TextView offerDetailText,
      @NonNull TextView premWorkSubheader, @NonNull TextView premWorkText,
      @NonNull TextView specialOfferLabel, @NonNull TextView timerExpiryText,
      @NonNull ImageView timerIcon, @NonNull RelativeLayout timerSection,
      @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.claimOfferButton = claimOfferButton;
    this.closeCouponButton = closeCouponButton;
    this.continueDeactivateButton = continueDeactivateButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.freeTrialText = freeTrialText;
    this.limitedOfferText = limitedOfferText;
    this.offerDetailText = offerDetailText;
    this.premWorkSubheader = premWorkSubheader;
    this.premWorkText = premWorkText;
    this.specialOfferLabel = specialOfferLabel;
    this.timerExpiryText = timerExpiryText;
    this.timerIcon = timerIcon;
    this.timerSection = timerSection;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView, so the root
    // handed to bind is the coupon layout rather than the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both closeCouponBtn and timerValue are
   * absent, the exception names closeCouponBtn because its check runs first.
   */
  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, so field names do not always match their ids. For
      // example, claimOfferButton comes from claim_offer_btn and premWorkText from prem_work_txt.
      id = R.id.claim_offer_btn;
      CSButton claimOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferButton == null) {
        break missingId;
      }

      id = R.id.closeCouponBtn;
      ImageView closeCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCouponButton == null) {
        break missingId;
      }

      id = R.id.continue_deactivate_btn;
      CSButton continueDeactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (continueDeactivateButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.freeTrialText;
      TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      id = R.id.limited_offer_txt;
      TextView limitedOfferText = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferText == null) {
        break missingId;
      }

      id = R.id.offer_detail_txt;
      TextView offerDetailText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailText == null) {
        break missingId;
      }

      id = R.id.prem_work_subheader;
      TextView premWorkSubheader = ViewBindings.findChildViewById(rootView, id);
      if (premWorkSubheader == null) {
        break missingId;
      }

      id = R.id.prem_work_txt;
      TextView premWorkText = ViewBindings.findChildViewById(rootView, id);
      if (premWorkText == null) {
        break missingId;
      }

      id = R.id.specialOfferLabel;
      TextView specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLabel == null) {
        break missingId;
      }

      id = R.id.timer_expiry_txt;
      TextView timerExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (timerExpiryText == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timerSection;
      RelativeLayout timerSection = ViewBindings.findChildViewById(rootView, id);
      if (timerSection == null) {
        break missingId;
      }

      id = R.id.timerValue;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore throws a ClassCastException rather than the missing-view error.
      return new CouponBinding((RelativeLayout) rootView, claimOfferButton, closeCouponButton,
          continueDeactivateButton, csAlert, csLoading, freeTrialText, limitedOfferText,
          offerDetailText, premWorkSubheader, premWorkText, specialOfferLabel, timerExpiryText,
          timerIcon, timerSection, timerValue);
    }
    // Only reached by a break. id holds the id that failed, and getResourceName converts it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
