/*
 * Data-binding base for the fragment_mycredit layout. It exposes a scroll view, two credit-lock
 * views, a web view, a notification view, a footer, a frame layout, and a MaterialCardView with a
 * chevron image and a title text. It declares no bound variables. The static inflate overloads
 * hand the layout id to ViewDataBinding.inflateInternal, which builds the tree and returns the
 * concrete subclass whose constructor fills these fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CreditLockFreemiumView;
import com.calravex.ui.views.CreditLockModuleView;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.HybridWebView;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.card.MaterialCardView;

public abstract class MyCreditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout graphTrendCreditScore;

  @NonNull
  public final FooterView footerDisclaimerView;

  @NonNull
  public final HybridWebView hybridCreditReportsView;

  @NonNull
  public final MaterialCardView seeWhatsChangedLayout;

  @NonNull
  public final NotificationView paymentPendingNotificationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CreditLockFreemiumView creditLockFreemiumModuleView;

  @NonNull
  public final CreditLockModuleView creditLockModuleView;

  @NonNull
  public final ImageView openCloseChevronImage;

  @NonNull
  public final TextView seeWhatsChangedTitleText;

  /**
   * Parameter order differs from field order (creditLockFreemiumModuleView first, graphTrendCreditScore fourth), so
   * positional arguments must follow this signature, not the field list.
   */
  protected MyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditLockFreemiumView creditLockFreemiumModuleView, CreditLockModuleView creditLockModuleView,
      FooterView footerDisclaimerView, FrameLayout graphTrendCreditScore, HybridWebView hybridCreditReportsView,
      ImageView openCloseChevronImage, NotificationView paymentPendingNotificationView, NestedScrollView scrollView,
      MaterialCardView seeWhatsChangedLayout, TextView seeWhatsChangedTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphTrendCreditScore = graphTrendCreditScore;
    this.footerDisclaimerView = footerDisclaimerView;
    this.hybridCreditReportsView = hybridCreditReportsView;
    this.seeWhatsChangedLayout = seeWhatsChangedLayout;
    this.paymentPendingNotificationView = paymentPendingNotificationView;
    this.scrollView = scrollView;
    this.creditLockFreemiumModuleView = creditLockFreemiumModuleView;
    this.creditLockModuleView = creditLockModuleView;
    this.openCloseChevronImage = openCloseChevronImage;
    this.seeWhatsChangedTitleText = seeWhatsChangedTitleText;
  }

  /**
   * The three-argument form uses the app-wide default binding component from DataBindingUtil,
   * which may be null if none was set. Use the four-argument form to pass a different component
   * for a single inflation.
   */
  @NonNull
  public static MyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return MyCreditBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the view-binding classes here, this method does not call addView itself. attachToParent
   * is forwarded to inflateInternal, and the result comes back as this type. The layout must
   * therefore be a data-binding layout mapped to a subclass of MyCreditBinding.
   */
  @NonNull
  public static MyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mycredit, parent, attachToParent, component);
  }
}
