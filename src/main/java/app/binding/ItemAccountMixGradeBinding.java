/*
 * Defines the data-binding holder for the account mix grade item. Header, footer and summary rows
 * come as nested TextNameAndValueBinding objects, alongside a RingPie and text views, and there is
 * a single bindable item. bind gets the binding for a view through ViewDataBinding's lookup keyed
 * by R.layout.item_account_mix_grade. setItem is implemented by a generated subclass, and getItem
 * returns whatever that setter stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem;
import com.calravex.ui.views.RingPie;
import com.calravex.ui.views.RoleLinkTextView;

public abstract class ItemAccountMixGradeBinding extends ViewDataBinding {
  /**
   * Each of the three rows is a separate nested binding, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TextNameAndValueBinding header;

  @NonNull
  public final TextNameAndValueBinding footer;

  @NonNull
  public final TextNameAndValueBinding summary;

  @NonNull
  public final RingPie ringPie;

  @NonNull
  public final RoleLinkTextView learnMoreText;

  @Bindable
  protected AccountMixGradeItem mItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoleLinkTextView viewDetailsText;

  protected ItemAccountMixGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextNameAndValueBinding header, @NonNull TextNameAndValueBinding footer,
      @NonNull TextNameAndValueBinding summary,
      @NonNull RingPie ringPie, @NonNull RoleLinkTextView learnMoreText,
      @NonNull TextView titleText, @NonNull RoleLinkTextView viewDetailsText) {
    // The super call must run before the fields are stored; the count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.summary = summary;
    this.ringPie = ringPie;
    this.learnMoreText = learnMoreText;
    this.titleText = titleText;
    this.viewDetailsText = viewDetailsText;
  }

  public abstract void setItem(@Nullable AccountMixGradeItem item);

  /**
   * Returns null until the subclass setter has stored an item.
   */
  @Nullable
  public AccountMixGradeItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless it was set elsewhere.
   */
  public static ItemAccountMixGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which generated binding ViewDataBinding produces, and the cast assumes
   * it is a subclass of this type.
   */
  public static ItemAccountMixGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountMixGradeBinding)bind(component, view, R.layout.item_account_mix_grade);
  }
}
