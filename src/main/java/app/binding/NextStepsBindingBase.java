/*
 * Declares the typed views of the fragment_legacy_application data-binding layout and the static
 * entry points that produce a binding for it. Overloads without a component argument forward
 * DataBindingUtil's default component. The others call ViewDataBinding's inflateInternal or bind
 * with the layout id. The data binding library then creates the binding class generated for that
 * layout, and these methods return it as this base type. The nine view fields are set once in the
 * constructor, which only subclasses can call.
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
 * Abstract base for the fragment_legacy_application layout. NextStepsBinding fills the views and implements the setters.
 */
public abstract class NextStepsBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.Button ctaButton;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView option1Text;

  @NonNull
  public final android.widget.TextView option2Text;

  @NonNull
  public final android.widget.TextView section2BodyText;

  @NonNull
  public final android.widget.TextView section2TitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView whatYouCanDoNextTitleText;

  /**
   * The first three arguments go straight to ViewDataBinding. The views follow in field order and
   * are stored as given, with no null checks.
   */
  protected NextStepsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton closeButton,
      android.widget.Button ctaButton,
      android.view.View divider,
      android.widget.TextView option1Text,
      android.widget.TextView option2Text,
      android.widget.TextView section2BodyText,
      android.widget.TextView section2TitleText,
      android.widget.TextView titleText,
      android.widget.TextView whatYouCanDoNextTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.divider = divider;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.section2BodyText = section2BodyText;
    this.section2TitleText = section2TitleText;
    this.titleText = titleText;
    this.whatYouCanDoNextTitleText = whatYouCanDoNextTitleText;
  }

  @NonNull
  public static NextStepsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates fragment_legacy_application through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static NextStepsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result comes back typed by the generic argument, so no explicit cast is needed. root
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<NextStepsBindingBase>inflateInternal(inflater, R.layout.fragment_legacy_application, root, attachToRoot, component);
  }

  @NonNull
  public static NextStepsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextStepsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root is created detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<NextStepsBindingBase>inflateInternal(inflater, R.layout.fragment_legacy_application, null, false, component);
  }

  public static NextStepsBindingBase bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NextStepsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_legacy_application. ViewDataBinding.bind resolves
    // the binding through that layout id, and the result is cast to this type.
    return (NextStepsBindingBase)bind(component, view, R.layout.fragment_legacy_application);
  }
}
