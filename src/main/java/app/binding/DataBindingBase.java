/*
 * Holds a RecyclerView, an arrow image and a page title that a concrete data binding finds in its
 * layout. It also declares the click-listener variable that the subclass must implement.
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
 * Abstract base of AccountDetailsBinding2: the views it hands up and the setters it implements.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountDetailsRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowDownView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPageTitle;

  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView accountDetailsRecyclerView,
      androidx.appcompat.widget.AppCompatImageView arrowDownView,
      androidx.appcompat.widget.AppCompatTextView tvPageTitle) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsRecyclerView = accountDetailsRecyclerView;
    this.arrowDownView = arrowDownView;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * This is left for the subclass to fill and is null until a value is assigned.
   */
  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners clickListeners;

  public abstract void setClickListeners(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners clickListeners);

}
