/*
 * Base data-binding class for the grade change card layout. It holds typed references to its views
 * and to the nested bindings of its sections, plus two bindable variables: a GradeChangeCardItem
 * state and a CreditManagerPresenter view model. Concrete setters live in a subclass, while the
 * static bind methods attach to an already inflated view and return the result cast to this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credit.items.GradeChangeCardItem;
import listeners.CreditManagerPresenter;

import com.calravex.R;

public abstract class GradeChangeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * firstAction and secondAction share one binding type, so each wraps its own view subtree with
   * the same set of fields.
   */
  @NonNull
  public final ChartDataBinding firstAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextItemBinding leadingSection;

  @NonNull
  public final AbstractItemBinding centerSection;

  @NonNull
  public final ChartDataBinding secondAction;

  @NonNull
  public final ChartViewModelBindingImpl trailingSection;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected GradeChangeCardItem mState;

  @Bindable
  protected CreditManagerPresenter mViewModel;

  protected GradeChangeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView titleText, TextItemBinding leadingSection,
      AbstractItemBinding centerSection, ChartViewModelBindingImpl trailingSection,
      ConstraintLayout container, ChartDataBinding firstAction, ChartDataBinding secondAction,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.leadingSection = leadingSection;
    this.centerSection = centerSection;
    this.trailingSection = trailingSection;
    this.container = container;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.footerText = footerText;
  }

  public abstract void setState(@Nullable GradeChangeCardItem state);

  public abstract void setViewModel(@Nullable CreditManagerPresenter viewModel);

  @NonNull
  public static GradeChangeCardBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default binding component, so this call behaves like the
    // two-argument form given that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GradeChangeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view, and the
    // result is then cast to this abstract type.
    return (GradeChangeCardBinding) ViewDataBinding.bind(component, view,
        R.layout.item_grade_change_card);
  }
}
