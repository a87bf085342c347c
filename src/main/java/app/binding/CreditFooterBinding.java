/*
 * Declares the six views of the credit_footer data binding layout as fields of an abstract
 * ViewDataBinding and provides static factories for it: five text views and one plain divider
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with the credit_footer id,
 * and every bind overload ends in ViewDataBinding's bind with the same id. The forms without a
 * component pass DataBindingUtil's default component. A concrete subclass fills the fields through
 * the protected constructor.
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
 * Abstract base for the credit_footer layout. CreditFooterBindingImpl fills the views and implements the setters.
 */
public abstract class CreditFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView copyright;

  @NonNull
  public final android.widget.TextView creditText;

  @NonNull
  public final android.widget.TextView dash;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView editorialDisclosure;

  @NonNull
  public final android.widget.TextView providersTerms;

  protected CreditFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView copyright,
      android.widget.TextView creditText,
      android.widget.TextView dash,
      android.view.View divider,
      android.widget.TextView editorialDisclosure,
      android.widget.TextView providersTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyright = copyright;
    this.creditText = creditText;
    this.dash = dash;
    this.divider = divider;
    this.editorialDisclosure = editorialDisclosure;
    this.providersTerms = providersTerms;
  }

  @NonNull
  public static CreditFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component, so a caller that names none gets DataBindingUtil's global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates credit_footer through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static CreditFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditFooterBinding>inflateInternal(inflater, R.layout.credit_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CreditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the inflated root stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<CreditFooterBinding>inflateInternal(inflater, R.layout.credit_footer, null, false, component);
  }

  public static CreditFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreditFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind keys the lookup on credit_footer's layout id. The cast turns ViewDataBinding's general
    // result into this type.
    return (CreditFooterBinding)bind(component, view, R.layout.credit_footer);
  }
}
