/*
 * Describes the data-binding layout fragment_bottom_sheet_my_benefits_tooltip: two TextViews and a
 * Button as view handles, plus title and body as bindable string variables. Instances come from
 * the data binding library through inflate, and callers then supply text through setTitle and
 * setBody.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class MyBenefitsTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected String body;

  @Bindable
  protected String title;

  protected MyBenefitsTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, Button actionButton, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.actionButton = actionButton;
    this.secondaryText = secondaryText;
  }

  public abstract void setBody(String body);

  public abstract void setTitle(String title);

  @NonNull
  public static MyBenefitsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBenefitsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the library provides for it,
    // typed here as this abstract class.
    return ViewDataBinding.<MyBenefitsTooltipBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_my_benefits_tooltip, root, attachToRoot, component);
  }
}
