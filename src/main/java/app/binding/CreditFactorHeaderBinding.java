/*
 * Declares the four text views of the item_credit_factor_header data binding layout on an abstract
 * ViewDataBinding and offers static factories for it. Each inflate overload either supplies the
 * default binding component or takes one, then goes through ViewDataBinding.inflateInternal with
 * this layout's id. The two bind overloads do the same through ViewDataBinding's bind and cast the
 * result to this type.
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
 * Abstract base for the item_credit_factor_header layout. VantageScoreSubtitleBinding fills the views and implements the setters.
 */
public abstract class CreditFactorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView grade;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView fourthText;

  protected CreditFactorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView grade,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      android.widget.TextView fourthText) {
    // Only stores what a concrete subclass passes in, after ViewDataBinding has been set up with
    // the component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.subtitle = subtitle;
    this.title = title;
    this.fourthText = fourthText;
  }

  @NonNull
  public static CreditFactorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads chain: this three-argument form fills in DataBindingUtil's default component,
    // so both routes end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates item_credit_factor_header through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static CreditFactorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditFactorHeaderBinding>inflateInternal(inflater, R.layout.item_credit_factor_header, root, attachToRoot, component);
  }

  @NonNull
  public static CreditFactorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditFactorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is neither attached nor given layout
    // params from a container.
    return ViewDataBinding.<CreditFactorHeaderBinding>inflateInternal(inflater, R.layout.item_credit_factor_header, null, false, component);
  }

  public static CreditFactorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreditFactorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here tells ViewDataBinding which binding class to create for the view.
    // The result is then cast to this abstract type.
    return (CreditFactorHeaderBinding)bind(component, view, R.layout.item_credit_factor_header);
  }
}
