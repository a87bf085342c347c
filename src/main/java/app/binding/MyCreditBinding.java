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

/**
 * Abstract data-binding base for fragment_mycredit; instances come from inflateInternal, which
 * creates the concrete binding for the layout.
 */
public abstract class MyCreditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final HybridWebView loanAssesmentAgreementWebContent;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CreditLockFreemiumView vDMFreemiumInPlace;

  @NonNull
  public final CreditLockModuleView vDMHolderView;

  @NonNull
  public final ImageView vDMImage;

  @NonNull
  public final TextView vDMText;

  /**
   * Parameter order differs from field order (vDMFreemiumInPlace first, container fourth), so
   * positional arguments must follow this signature, not the field list.
   */
  protected MyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditLockFreemiumView vDMFreemiumInPlace, CreditLockModuleView vDMHolderView,
      FooterView footerView, FrameLayout container, HybridWebView loanAssesmentAgreementWebContent,
      ImageView vDMImage, NotificationView notificationView, NestedScrollView scrollView,
      MaterialCardView materialCardView, TextView vDMText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerView = footerView;
    this.loanAssesmentAgreementWebContent = loanAssesmentAgreementWebContent;
    this.materialCardView = materialCardView;
    this.notificationView = notificationView;
    this.scrollView = scrollView;
    this.vDMFreemiumInPlace = vDMFreemiumInPlace;
    this.vDMHolderView = vDMHolderView;
    this.vDMImage = vDMImage;
    this.vDMText = vDMText;
  }

  /**
   * Uses the default binding component; the overload below takes an explicit one, which may be
   * null.
   */
  @NonNull
  public static MyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return MyCreditBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the view-binding classes here, attachToParent is passed straight through, and the
   * binding's root is still the inflated layout either way.
   */
  @NonNull
  public static MyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mycredit, parent, attachToParent, component);
  }
}
