/*
 * Gives typed access to the views of the activity_tradeline_detail layout: a RelativeLayout root
 * holding a toolbar and app bar, a scroll view of label and value rows, tooltip buttons, alert and
 * loading views, and an included sub-layout. Either inflate overload builds the tree and forwards
 * its root to bind. bind resolves 30 children by id in a fixed order and builds the binding only
 * when every one is present, throwing with the first missing id otherwise. The included sub-layout
 * is found as a plain View and then wrapped in its own ItemNoticeAnErrorBinding, so this binding
 * nests another binding rather than holding that view directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class TradelineDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts its argument to this type only after every
   * lookup passes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountBalanceTextView;

  @NonNull
  public final TextView accountStatusTextView;

  @NonNull
  public final TextView accountTypeTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final LinearLayout buyNowPayLaterLayout;

  /**
   * Typed as AppCompatTextView rather than TextView, so AppCompat-specific methods are usable on
   * it without a cast; the layout must declare a view of that class.
   */
  @NonNull
  public final AppCompatTextView buyNowPayLaterText;

  @NonNull
  public final ImageButton buyNowPayLaterTooltip;

  @NonNull
  public final LinearLayout creditLimitRow;

  @NonNull
  public final TextView creditLimitTextView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView dateOpenedTextView;

  @NonNull
  public final ImageView editAPRImageView;

  @NonNull
  public final TextView interestRateDisclaimerTextView;

  @NonNull
  public final TextView interestRateLabel;

  @NonNull
  public final LinearLayout interestRateLayout;

  /**
   * Typed as a RelativeLayout, unlike the three other fields ending in Row, which are
   * LinearLayouts; changing this view's class in the layout requires changing this field and its
   * lookup in bind together.
   */
  @NonNull
  public final RelativeLayout interestRateRow;

  @NonNull
  public final TextView interestRateTextView;

  @NonNull
  public final LinearLayout minimumMonthlyPaymentRow;

  @NonNull
  public final TextView minimumMonthlyPaymentTextView;

  @NonNull
  public final LinearLayout monthlyPaymentRow;

  @NonNull
  public final TextView monthlyPaymentTextView;

  @NonNull
  public final ImageButton monthlyPaymentTooltip;

  /**
   * Holds a nested binding, not a View: bind finds the included layout under the id
   * noticeAnErrorInclude and wraps it with ItemNoticeAnErrorBinding.bind, so the included views
   * are reached through this object.
   */
  @NonNull
  public final ItemNoticeAnErrorBinding noticeAnError;

  /**
   * The scrolling container is a child found by id, not the root, so scrolling code uses this
   * field rather than getRoot.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tradelineLastReportedTextView;

  @NonNull
  public final TextView tradelineNameTextView;

  @NonNull
  public final FrameLayout updateAPRFrameLayout;

  /**
   * Private and reached only from bind; noticeAnError arrives as the nested binding already built
   * from the include, not as the raw view.
   */
  private TradelineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountBalanceTextView, @NonNull TextView accountStatusTextView,
      @NonNull TextView accountTypeTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView balanceTextView, @NonNull LinearLayout buyNowPayLaterLayout,
      @NonNull AppCompatTextView buyNowPayLaterText, @NonNull ImageButton buyNowPayLaterTooltip,
      @NonNull LinearLayout creditLimitRow, @NonNull TextView creditLimitTextView,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextView dateOpenedTextView, @NonNull ImageView editAPRImageView,
      @NonNull TextView interestRateDisclaimerTextView, @NonNull TextView interestRateLabel,
      @NonNull LinearLayout interestRateLayout, @NonNull RelativeLayout interestRateRow,
      @NonNull TextView interestRateTextView, @NonNull LinearLayout minimumMonthlyPaymentRow,
      @NonNull TextView minimumMonthlyPaymentTextView, @NonNull LinearLayout monthlyPaymentRow,
      @NonNull TextView monthlyPaymentTextView, @NonNull ImageButton monthlyPaymentTooltip,
      @NonNull ItemNoticeAnErrorBinding noticeAnError, @NonNull ScrollView parentScrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tradelineLastReportedTextView,
      @NonNull TextView tradelineNameTextView, @NonNull FrameLayout updateAPRFrameLayout) {
    this.rootView = rootView;
    this.accountBalanceTextView = accountBalanceTextView;
    this.accountStatusTextView = accountStatusTextView;
    this.accountTypeTextView = accountTypeTextView;
    this.appBarLayout = appBarLayout;
    this.balanceTextView = balanceTextView;
    this.buyNowPayLaterLayout = buyNowPayLaterLayout;
    this.buyNowPayLaterText = buyNowPayLaterText;
    this.buyNowPayLaterTooltip = buyNowPayLaterTooltip;
    this.creditLimitRow = creditLimitRow;
    this.creditLimitTextView = creditLimitTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.dateOpenedTextView = dateOpenedTextView;
    this.editAPRImageView = editAPRImageView;
    this.interestRateDisclaimerTextView = interestRateDisclaimerTextView;
    this.interestRateLabel = interestRateLabel;
    this.interestRateLayout = interestRateLayout;
    this.interestRateRow = interestRateRow;
    this.interestRateTextView = interestRateTextView;
    this.minimumMonthlyPaymentRow = minimumMonthlyPaymentRow;
    this.minimumMonthlyPaymentTextView = minimumMonthlyPaymentTextView;
    this.monthlyPaymentRow = monthlyPaymentRow;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.monthlyPaymentTooltip = monthlyPaymentTooltip;
    this.noticeAnError = noticeAnError;
    this.parentScrollView = parentScrollView;
    this.toolbar = toolbar;
    this.tradelineLastReportedTextView = tradelineLastReportedTextView;
    this.tradelineNameTextView = tradelineNameTextView;
    this.updateAPRFrameLayout = updateAPRFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root's layout_ attributes get no parent to build
   * params from and nothing is attached, so the caller must place getRoot into a container or set
   * it as content itself.
   */
  @NonNull
  public static TradelineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached as in the other overload, because with attachToRoot true LayoutInflater
   * returns the parent, whereas bind needs the layout's own root.
   */
  @NonNull
  public static TradelineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tradeline_detail, parent, false);
    // Manual attach before bind; callers passing true must supply a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided it contains all 30 ids with matching view
   * classes and its root is a RelativeLayout.
   */
  @NonNull
  public static TradelineDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow field order, so the first absent id in that order is the one reported; for
      // example, a layout missing both csAlert and toolbar reports csAlert, and toolbar is never
      // searched.
      id = R.id.accountBalanceTextView;
      TextView accountBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.accountStatusTextView;
      TextView accountStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      // AppBarLayout is the Material Components class, and the assignment casts the found view to
      // it, so a plain view under this id throws ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterLayout;
      LinearLayout buyNowPayLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterLayout == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterText;
      AppCompatTextView buyNowPayLaterText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterText == null) {
        break missingId;
      }

      id = R.id.buyNowPayLaterTooltip;
      ImageButton buyNowPayLaterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterTooltip == null) {
        break missingId;
      }

      id = R.id.creditLimitRow;
      LinearLayout creditLimitRow = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitRow == null) {
        break missingId;
      }

      id = R.id.creditLimitTextView;
      TextView creditLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitTextView == null) {
        break missingId;
      }

      // CSAlert and CSLoading are looked up like any other child; only their presence under these
      // ids is checked here, not their contents.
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

      id = R.id.dateOpenedTextView;
      TextView dateOpenedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOpenedTextView == null) {
        break missingId;
      }

      id = R.id.editAPRImageView;
      ImageView editAPRImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAPRImageView == null) {
        break missingId;
      }

      id = R.id.interestRateDisclaimerTextView;
      TextView interestRateDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestRateDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.interestRateLabel;
      TextView interestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLabel == null) {
        break missingId;
      }

      id = R.id.interestRateLayout;
      LinearLayout interestRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLayout == null) {
        break missingId;
      }

      id = R.id.interestRateRow;
      RelativeLayout interestRateRow = ViewBindings.findChildViewById(rootView, id);
      if (interestRateRow == null) {
        break missingId;
      }

      id = R.id.interestRateTextView;
      TextView interestRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestRateTextView == null) {
        break missingId;
      }

      id = R.id.minimumMonthlyPaymentRow;
      LinearLayout minimumMonthlyPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (minimumMonthlyPaymentRow == null) {
        break missingId;
      }

      id = R.id.minimumMonthlyPaymentTextView;
      TextView minimumMonthlyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumMonthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentRow;
      LinearLayout monthlyPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentRow == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTooltip;
      ImageButton monthlyPaymentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentTooltip == null) {
        break missingId;
      }

      // The include is searched under its own id, which differs from the field name noticeAnError,
      // so renaming the include in the layout means changing this id as well.
      id = R.id.noticeAnErrorInclude;
      View noticeAnError = ViewBindings.findChildViewById(rootView, id);
      if (noticeAnError == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it throws propagates
      // from here, skips the remaining five lookups and does not go through the missingId path
      // below.
      ItemNoticeAnErrorBinding binding_noticeAnError = ItemNoticeAnErrorBinding.bind(noticeAnError);

      id = R.id.parentScrollView;
      ScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tradelineLastReportedTextView;
      TextView tradelineLastReportedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradelineLastReportedTextView == null) {
        break missingId;
      }

      id = R.id.tradelineNameTextView;
      TextView tradelineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradelineNameTextView == null) {
        break missingId;
      }

      id = R.id.updateAPRFrameLayout;
      FrameLayout updateAPRFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAPRFrameLayout == null) {
        break missingId;
      }

      // Reached only with all 30 views found; the root cast comes last, and the nested binding
      // takes the place of the raw include view in the argument list.
      return new TradelineDetailBinding((RelativeLayout) rootView, accountBalanceTextView,
          accountStatusTextView, accountTypeTextView, appBarLayout, balanceTextView,
          buyNowPayLaterLayout, buyNowPayLaterText, buyNowPayLaterTooltip, creditLimitRow,
          creditLimitTextView, csAlert, csLoading, dateOpenedTextView, editAPRImageView,
          interestRateDisclaimerTextView, interestRateLabel, interestRateLayout, interestRateRow,
          interestRateTextView, minimumMonthlyPaymentRow, minimumMonthlyPaymentTextView,
          monthlyPaymentRow, monthlyPaymentTextView, monthlyPaymentTooltip, binding_noticeAnError,
          parentScrollView, toolbar, tradelineLastReportedTextView, tradelineNameTextView,
          updateAPRFrameLayout);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a
    // package:type/entry string so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown instead of returning null, so callers never see a half-filled binding;
    // the message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
