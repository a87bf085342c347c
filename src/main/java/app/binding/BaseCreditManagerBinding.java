/*
 * Holds the nested bindings and views of one data-bound layout, plus two bound variables: a state
 * item and an actions object. The constructor receives every nested binding and view already
 * resolved. The static bind methods attach an existing view by passing it, the layout resource and
 * a binding component to the data binding library, then cast the result to this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import app.credit.items.TellaRioItem;
import listeners.CreditManagerActions;

public abstract class BaseCreditManagerBinding extends ViewDataBinding {
  @NonNull
  public final AbstractItemBinding dateAndTimeLayout;

  @NonNull
  public final StatusIconBinding textWithDotLayout;

  @NonNull
  public final TextTripletBinding gradeImpactedLayout;

  @NonNull
  public final CreditManagerItemBinding footerLayout;

  @NonNull
  public final LayoutCreditManagerHeaderBinding headerLayout;

  @NonNull
  public final ChartViewModelBinding titleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View viewFooterDivider;

  /**
   * Read back by getState. Nothing in this class assigns it, so it stays null unless a subclass's
   * setState stores a value.
   */
  protected TellaRioItem mState;

  protected CreditManagerActions mViewState;

  protected BaseCreditManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractItemBinding dateAndTimeLayout, StatusIconBinding textWithDotLayout, TextTripletBinding gradeImpactedLayout,
      CreditManagerItemBinding footerLayout, LayoutCreditManagerHeaderBinding headerLayout, ChartViewModelBinding titleLayout,
      ConstraintLayout contentLayout, View viewFooterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAndTimeLayout = dateAndTimeLayout;
    this.textWithDotLayout = textWithDotLayout;
    this.gradeImpactedLayout = gradeImpactedLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.viewFooterDivider = viewFooterDivider;
  }

  public abstract void setState(@Nullable TellaRioItem state);

  public abstract void setViewState(@Nullable CreditManagerActions viewState);

  @Nullable
  public TellaRioItem getState() {
    return mState;
  }

  @Nullable
  public CreditManagerActions getViewState() {
    return mViewState;
  }

  public static BaseCreditManagerBinding bind(@NonNull View view) {
    // Uses the library's default binding component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseCreditManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this layout is not
    // a BaseCreditManagerBinding.
    return (BaseCreditManagerBinding)bind(component, view, R.layout.layout_rent_reporting_credit_manager);
  }
}
