/*
 * Binds an already inflated cash balance layout with a LinearLayout root, and offers only bind,
 * with no inflate. bind resolves, in order, a divider, a nested CashBalanceBinding, two
 * TrackLinearLayout containers, a nav bar icon and text, a FrameLayout container, a prompt text
 * and a second divider. The nested binding is built from the child under layoutViewCashBalance
 * before the later lookups run. Any missing child ends the search with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ViewCashBalanceSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View balanceDivider;

  /**
   * Typed binding for the included balance section; its views are reached through this object
   * rather than as direct fields here.
   */
  @NonNull
  public final CashBalanceBinding cashBalance;

  @NonNull
  public final TrackLinearLayout llCbNotFundedContainerSimple;

  @NonNull
  public final TrackLinearLayout navBarContainer;

  @NonNull
  public final ImageView navBarIv;

  @NonNull
  public final TextView navBarTv;

  @NonNull
  public final FrameLayout simpleFlValneRexContainer;

  @NonNull
  public final TextView simplePromptTv;

  @NonNull
  public final View simpleVDivider;

  private ViewCashBalanceSimpleBinding(@NonNull LinearLayout rootView, @NonNull View balanceDivider,
      @NonNull CashBalanceBinding cashBalance,
      @NonNull TrackLinearLayout llCbNotFundedContainerSimple,
      @NonNull TrackLinearLayout navBarContainer, @NonNull ImageView navBarIv,
      @NonNull TextView navBarTv, @NonNull FrameLayout simpleFlValneRexContainer,
      @NonNull TextView simplePromptTv, @NonNull View simpleVDivider) {
    this.rootView = rootView;
    this.balanceDivider = balanceDivider;
    this.cashBalance = cashBalance;
    this.llCbNotFundedContainerSimple = llCbNotFundedContainerSimple;
    this.navBarContainer = navBarContainer;
    this.navBarIv = navBarIv;
    this.navBarTv = navBarTv;
    this.simpleFlValneRexContainer = simpleFlValneRexContainer;
    this.simplePromptTv = simplePromptTv;
    this.simpleVDivider = simpleVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass a LinearLayout that already contains every child below, since nothing here
   * inflates.
   */
  @NonNull
  public static ViewCashBalanceSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceDivider;
      View balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }

      // The include is found by its own id, and only then is CashBalanceBinding.bind applied to
      // it, so a missing include is reported under layoutViewCashBalance.
      id = R.id.layoutViewCashBalance;
      View layoutViewCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCashBalance == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates and the lookups after it do not run.
      CashBalanceBinding cashBalance = CashBalanceBinding.bind(layoutViewCashBalance);

      id = R.id.ll_cb_not_funded_container_simple;
      TrackLinearLayout llCbNotFundedContainerSimple = ViewBindings.findChildViewById(rootView, id);
      if (llCbNotFundedContainerSimple == null) {
        break missingId;
      }

      id = R.id.navBarContainer;
      TrackLinearLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.navBarIv;
      ImageView navBarIv = ViewBindings.findChildViewById(rootView, id);
      if (navBarIv == null) {
        break missingId;
      }

      id = R.id.navBarTv;
      TextView navBarTv = ViewBindings.findChildViewById(rootView, id);
      if (navBarTv == null) {
        break missingId;
      }

      id = R.id.simple_fl_credit_booster_container;
      FrameLayout simpleFlValneRexContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleFlValneRexContainer == null) {
        break missingId;
      }

      id = R.id.simplePromptTv;
      TextView simplePromptTv = ViewBindings.findChildViewById(rootView, id);
      if (simplePromptTv == null) {
        break missingId;
      }

      id = R.id.simple_v_divider;
      View simpleVDivider = ViewBindings.findChildViewById(rootView, id);
      if (simpleVDivider == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the view is not a
      // LinearLayout.
      return new ViewCashBalanceSimpleBinding((LinearLayout) rootView, balanceDivider, cashBalance,
          llCbNotFundedContainerSimple, navBarContainer, navBarIv, navBarTv,
          simpleFlValneRexContainer, simplePromptTv, simpleVDivider);
    }
    // Example: with balanceDivider and the include present but ll_cb_not_funded_container_simple
    // missing, id holds R.id.ll_cb_not_funded_container_simple and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
