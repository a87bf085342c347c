/*
 * Abstract data-binding base for the feature ad layout. It holds the layout's views as public
 * fields and keeps the item and click-handler variables, which a subclass fills in through the
 * abstract setters. The static bind methods attach to a view already inflated from
 * item_feature_ad_v2; the one-argument form uses the default binding component.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.profile.FeaturedAdItem;
import com.calravex.ui.profile.ProfileListener;
import com.calravex.ui.views.RoleLinkTextView;

public abstract class ItemFeatureAdV2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final Button button;
  @NonNull
  public final AppCompatTextView subTitleText;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final Barrier headerBarrier;
  @NonNull
  public final RoleLinkTextView linkText;
  @NonNull
  public final TextView description;
  // variables
  protected FeaturedAdItem mItem;
  /**
   * mItem above and this handler are written by the subclass setters; nothing in this class reads
   * them.
   */
  protected ProfileListener mClickHandler;

  protected ItemFeatureAdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AppCompatTextView subTitleText, ImageView icon, TextView title,
      Barrier headerBarrier, RoleLinkTextView linkText, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.subTitleText = subTitleText;
    this.icon = icon;
    this.title = title;
    this.headerBarrier = headerBarrier;
    this.linkText = linkText;
    this.description = description;
  }

  public abstract void setClickHandler(@Nullable ProfileListener clickHandler);

  public abstract void setItem(@Nullable FeaturedAdItem item);

  @NonNull
  public static ItemFeatureAdV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureAdV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast expects the
    // result to be of this type.
    return (ItemFeatureAdV2Binding) ViewDataBinding.bind(component, view, R.layout.item_feature_ad_v2);
  }
}
