/*
 * Binds fragment_cb_utilization: a LinearLayout root holding a toolbar, a MessageLoadLayout, a
 * transaction-limit view, a warning banner, an FAQ text, and next and skip buttons. inflate
 * produces the view tree and passes it to bind. bind resolves all seven children in a fixed order
 * and builds a holder of final references, or throws naming the first id it could not find.
 * getRoot returns the root that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.valnerex.views.ValneRexTransactionLimitView;
import com.calravex.ui.views.BaseBannerView;

public final class CbUtilizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView faqText;

  @NonNull
  public final MessageLoadLayout messageLoad;

  /**
   * nextButton and skipButton are TrackTextView, not Button, and come from the ids nextBtn and
   * skipBtn.
   */
  @NonNull
  public final TrackTextView nextButton;

  @NonNull
  public final TrackTextView skipButton;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final ValneRexTransactionLimitView transactionLimitView;

  @NonNull
  public final BaseBannerView warningBanner;

  private CbUtilizationBinding(@NonNull LinearLayout rootView, @NonNull TrackTextView faqText,
      @NonNull MessageLoadLayout messageLoad, @NonNull TrackTextView nextButton,
      @NonNull TrackTextView skipButton, @NonNull CashToolbar toolbar,
      @NonNull ValneRexTransactionLimitView transactionLimitView,
      @NonNull BaseBannerView warningBanner) {
    this.rootView = rootView;
    this.faqText = faqText;
    this.messageLoad = messageLoad;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.transactionLimitView = transactionLimitView;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout params. The
    // explicit addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cb_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbUtilizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go faqTv, messageLoadLayout, nextBtn, skipBtn, toolbar, transactionLimitView,
    // warningBannerView, and id is overwritten before each one. Example: if only skipBtn is
    // absent, the first three succeed and id equals R.id.skipBtn at the break. The message then
    // names skipBtn, and the later views are never looked up.
    missingId: {
      id = R.id.faqTv;
      TrackTextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoad = ViewBindings.findChildViewById(rootView, id);
      if (messageLoad == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TrackTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TrackTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionLimitView;
      ValneRexTransactionLimitView transactionLimitView = ViewBindings.findChildViewById(rootView, id);
      if (transactionLimitView == null) {
        break missingId;
      }

      id = R.id.warningBannerView;
      BaseBannerView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields. The root cast requires
      // the layout root to be a LinearLayout.
      return new CbUtilizationBinding((LinearLayout) rootView, faqText, messageLoad, nextButton,
          skipButton, toolbar, transactionLimitView, warningBanner);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
