/*
 * Declares the data-binding base for the item_inquiry_fall_off layout. It holds final references
 * to a description TextView, the ConstraintLayout root layout and six nested bindings for included
 * blocks, plus the bound item in mItem. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this one layout id. The data binding library
 * supplies the concrete subclass that fills these fields and implements setInquiryItem. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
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
 * Abstract base for the item_inquiry_fall_off layout. ItemInquiryFallOffBindingImpl fills the views and implements the setters.
 */
public abstract class InquiryFallOffBinding extends ViewDataBinding {
  /**
   * Protected and nullable so the subclass can store the bound item here and read it while
   * binding; nothing in this class writes it.
   */
  @Nullable
  protected app.credit.items.InquiryFallOffItem mItem;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final TextItemBinding footerBlock;

  @NonNull
  public final LayoutCreditManagerHeaderBinding headerBlock;

  @NonNull
  public final AbstractItemBinding dateBlock;

  @NonNull
  public final TextTripletBinding linkBlock;

  @NonNull
  public final ChartViewModelBinding titleBlock;

  @NonNull
  public final ChartDataBinding pieChartBlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected InquiryFallOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionText,
      TextItemBinding footerBlock,
      LayoutCreditManagerHeaderBinding headerBlock,
      AbstractItemBinding dateBlock,
      TextTripletBinding linkBlock,
      ChartViewModelBinding titleBlock,
      ChartDataBinding pieChartBlock,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.footerBlock = footerBlock;
    this.headerBlock = headerBlock;
    this.dateBlock = dateBlock;
    this.linkBlock = linkBlock;
    this.titleBlock = titleBlock;
    this.pieChartBlock = pieChartBlock;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the subclass; the nullable parameter means passing null to clear the item is
   * allowed.
   */
  public abstract void setInquiryItem(@Nullable app.credit.items.InquiryFallOffItem item);

  @NonNull
  public static InquiryFallOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates item_inquiry_fall_off through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static InquiryFallOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InquiryFallOffBinding>inflateInternal(inflater, R.layout.item_inquiry_fall_off, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryFallOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InquiryFallOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with no root and attachToRoot false, so the returned view
    // has no parent layout params.
    return ViewDataBinding.<InquiryFallOffBinding>inflateInternal(inflater, R.layout.item_inquiry_fall_off, null, false, component);
  }

  public static InquiryFallOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InquiryFallOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast back. The cast fails if the binding found for the view is of another type.
    return (InquiryFallOffBinding)bind(component, view, R.layout.item_inquiry_fall_off);
  }
}
