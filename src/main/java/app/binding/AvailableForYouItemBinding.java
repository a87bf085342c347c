package app.binding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.creditcards.AvailableForYouItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for item_available_for_you. A concrete subclass implements setItem, and mItem
 * is protected so that subclass can hold and read the bound item.
 */
public abstract class AvailableForYouItemBinding extends ViewDataBinding{
  protected AvailableForYouItem mItem;

  public final LinearLayout rootLayout;
  public final TextView titleTextView;
  public final TextView subtitleTextView;
  public final MaterialCardView firstCardView;
  public final TextView firstValueTextView;
  public final TextView firstLabelTextView;
  public final TextView firstDetailTextView;
  public final TextView firstActionTextView;
  public final MaterialCardView secondCardView;
  public final TextView secondValueTextView;
  public final TextView secondLabelTextView;
  public final TextView secondDetailTextView;
  public final TextView secondActionTextView;
  public final MaterialCardView thirdCardView;
  public final TextView thirdValueTextView;
  public final TextView thirdLabelTextView;
  public final TextView thirdDetailTextView;
  public final TextView thirdActionTextView;
  /**
   * The fourth card has only value and label views. The first three cards also have detail and
   * action views.
   */
  public final MaterialCardView fourthCardView;
  public final TextView fourthValueTextView;
  public final TextView fourthLabelTextView;
  public final LinearLayout contentLayout;

  protected AvailableForYouItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleTextView, TextView subtitleTextView,
      MaterialCardView firstCardView, TextView firstValueTextView, TextView firstLabelTextView,
      TextView firstDetailTextView, TextView firstActionTextView, MaterialCardView secondCardView,
      TextView secondValueTextView, TextView secondLabelTextView, TextView secondDetailTextView,
      TextView secondActionTextView, MaterialCardView thirdCardView, TextView thirdValueTextView,
      TextView thirdLabelTextView, TextView thirdDetailTextView, TextView thirdActionTextView,
      MaterialCardView fourthCardView, TextView fourthValueTextView, TextView fourthLabelTextView,
      LinearLayout contentLayout) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
    // observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstCardView = firstCardView;
    this.firstValueTextView = firstValueTextView;
    this.firstLabelTextView = firstLabelTextView;
    this.firstDetailTextView = firstDetailTextView;
    this.firstActionTextView = firstActionTextView;
    this.secondCardView = secondCardView;
    this.secondValueTextView = secondValueTextView;
    this.secondLabelTextView = secondLabelTextView;
    this.secondDetailTextView = secondDetailTextView;
    this.secondActionTextView = secondActionTextView;
    this.thirdCardView = thirdCardView;
    this.thirdValueTextView = thirdValueTextView;
    this.thirdLabelTextView = thirdLabelTextView;
    this.thirdDetailTextView = thirdDetailTextView;
    this.thirdActionTextView = thirdActionTextView;
    this.fourthCardView = fourthCardView;
    this.fourthValueTextView = fourthValueTextView;
    this.fourthLabelTextView = fourthLabelTextView;
    this.contentLayout = contentLayout;
  }

  public abstract void setItem(AvailableForYouItem item);

  @Nullable
  public AvailableForYouItem getItem() {
    return mItem;
  }

  public static AvailableForYouItemBinding bind(View view) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AvailableForYouItemBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id. The cast holds only
    // while item_available_for_you maps to a subclass of this type.
    return (AvailableForYouItemBinding) bind(component, view, R.layout.item_available_for_you);
  }
}
