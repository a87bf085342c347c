/*
 * Wraps the bottomsheet_account_details layout in a data-binding object that exposes its list,
 * image and text views and holds a CreditReportClickListeners object for the layout. The static
 * inflate methods hand inflation to the data-binding runtime, which returns a concrete subclass.
 * That subclass supplies setClickListeners, and getClickListeners reads back the protected field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;

public abstract class BottomsheetAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Read by getClickListeners. Only this class and its subclasses can write it, so it stays null
   * until a subclass assigns it.
   */
  protected CreditReportClickListeners mClickListeners;

  protected BottomsheetAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatImageView imageView,
      AppCompatTextView textView) {
    // _localFieldCount tells the data-binding base class how many observable local fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Abstract, so the concrete binding subclass decides how a new listener is stored.
   */
  public abstract void setClickListeners(@Nullable CreditReportClickListeners clickListeners);

  @Nullable
  public CreditReportClickListeners getClickListeners() {
    return mClickListeners;
  }

  @NonNull
  public static BottomsheetAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component from DataBindingUtil, then delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the runtime, so with true a non-null root is needed for
    // the new views to be attached.
    return ViewDataBinding.<BottomsheetAccountDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_account_details, root, attachToRoot, component);
  }
}
