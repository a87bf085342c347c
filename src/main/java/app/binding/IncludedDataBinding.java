package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of PotentialRingBinding3: the views it hands up and the setters it implements.
 */
public abstract class IncludedDataBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mShowPotentialRing;

  @Nullable
  protected app.credit.items.CatchMeBeforeIFallItem mAccountModel;

  @Nullable
  protected listeners.CreditManagerActions mPaymentModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final StatusIconBinding mContainedBinding1;

  @NonNull
  public final TextViewDataBinding mContainedBinding2;

  @NonNull
  public final com.calravex.ui.views.SesamePotentialRingView potentialRing;

  protected IncludedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title,
      StatusIconBinding mContainedBinding1,
      TextViewDataBinding mContainedBinding2,
      com.calravex.ui.views.SesamePotentialRingView potentialRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.mContainedBinding1 = mContainedBinding1;
    this.mContainedBinding2 = mContainedBinding2;
    this.potentialRing = potentialRing;
  }

  public abstract void setShowPotentialRing(@Nullable Boolean showPotentialRing);

  @Nullable
  public Boolean getShowPotentialRing() {
    return mShowPotentialRing;
  }

  public abstract void setAccountModel(@Nullable app.credit.items.CatchMeBeforeIFallItem accountModel);

  @Nullable
  public app.credit.items.CatchMeBeforeIFallItem getAccountModel() {
    return mAccountModel;
  }

  public abstract void setPaymentModel(@Nullable listeners.CreditManagerActions paymentModel);

  @Nullable
  public listeners.CreditManagerActions getPaymentModel() {
    return mPaymentModel;
  }

}
