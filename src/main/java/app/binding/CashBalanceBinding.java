/*
 * Ties the view_cash_balance_v2 layout to typed fields. inflate builds the layout and optionally
 * adds it to a parent, then bind looks up thirteen children under the LinearLayout root and passes
 * them to the private constructor. Several fields use tracking subclasses and a banner view, so
 * the layout must declare those exact classes for the assignments to succeed. Any missing child
 * ends bind with a NullPointerException that names its id.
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
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.views.BaseBannerView;

/**
 * A view binding for the view_cash_balance_v2 layout.
 */

public final class CashBalanceBinding implements ViewBinding {

  /**
   * Same object as the view given to bind; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout root;

  public final TrackLinearLayout addMoneyLayout;

  public final ImageView balanceInfoIcon;

  public final TextView balanceText;

  public final ImageView cardImage;

  public final TrackLinearLayout accountContainer;

  public final TrackImageView questionIcon;

  public final TextView displayName;

  public final TextView frozenText;

  public final TextView subtitleText;

  /**
   * Typed as plain View, so any view class under v_divider satisfies the lookup.
   */
  public final View divider;

  public final LinearLayout addMoneyButtonLayout;

  public final TrackTextView addMoneyButton;

  public final BaseBannerView coverMeBanner;

  /**
   * Private, so instances exist only after bind has found all thirteen children non-null.
   */
  private CashBalanceBinding(LinearLayout rootView, TrackLinearLayout addMoneyLayout,
      ImageView balanceInfoIcon, TextView balanceText, ImageView cardImage,
      TrackLinearLayout accountContainer, TrackImageView questionIcon, TextView displayName,
      TextView frozenText, TextView subtitleText, View divider, LinearLayout addMoneyButtonLayout,
      TrackTextView addMoneyButton, BaseBannerView coverMeBanner) {
    this.root = rootView;
    this.addMoneyLayout = addMoneyLayout;
    this.balanceInfoIcon = balanceInfoIcon;
    this.balanceText = balanceText;
    this.cardImage = cardImage;
    this.accountContainer = accountContainer;
    this.questionIcon = questionIcon;
    this.displayName = displayName;
    this.frozenText = frozenText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.addMoneyButtonLayout = addMoneyButtonLayout;
    this.addMoneyButton = addMoneyButton;
    this.coverMeBanner = coverMeBanner;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false even when attaching: LayoutInflater then returns the layout's
   * own root and still uses parent for its layout params, which bind needs, whereas inflating with
   * true would return the parent instead. The add is done by hand afterwards. With attachToParent
   * true, a null parent throws NullPointerException at addView.
   */
  public static CashBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cash_balance_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires thirteen children; the order here decides which missing id the exception names. A view
   * found under an id but of a class other than its field type, such as TrackLinearLayout, fails
   * with ClassCastException, not the NullPointerException below.
   */
  public static CashBalanceBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      // Lookups run top to bottom; for a layout lacking both tvFrozen and coverMeBanner, id holds
      // tvFrozen's value when the break fires, so only that name appears in the message.
      id = R.id.add_money_layout;
      TrackLinearLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.balanceInfoIconImg;
      ImageView balanceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoIcon == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ll_cb_account_container;
      TrackLinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.questionIconIv;
      TrackImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.tv_cb_display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.tvFrozen;
      TextView frozenText = ViewBindings.findChildViewById(rootView, id);
      if (frozenText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.add_money_button_layout;
      LinearLayout addMoneyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_money;
      TrackTextView addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.coverMeBanner;
      BaseBannerView coverMeBanner = ViewBindings.findChildViewById(rootView, id);
      if (coverMeBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all thirteen lookups, so a wrong root type surfaces
      // as ClassCastException only when every child exists.
      return new CashBalanceBinding((LinearLayout) rootView, addMoneyLayout, balanceInfoIcon,
          balanceText, cardImage, accountContainer, questionIcon, displayName, frozenText,
          subtitleText, divider, addMoneyButtonLayout, addMoneyButton, coverMeBanner);
    }
    // Runs only after a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
