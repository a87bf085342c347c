/*
 * Abstract data binding for the item_hosted_application_header layout: the card image and name,
 * personal info, contact and date-of-birth text, an edit icon and a gradient view. Each static
 * inflate and bind goes through ViewDataBinding with R.layout.item_hosted_application_header. The
 * data-binding runtime then returns the concrete binding registered for that layout, typed as this
 * base class. The header text is the single bound variable: a subclass's setHeaderText stores it
 * in mHeaderText, and getHeaderText reads it back.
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
 * Abstract base for the item_hosted_application_header layout. CardDetailsBinding fills the views and implements the setters.
 */
public abstract class CardDetailsBindingBase extends ViewDataBinding {
  /**
   * Last value given to setHeaderText; it stays null until that setter is called.
   */
  @Nullable
  protected java.lang.String mHeaderText;

  @NonNull
  public final android.widget.TextView cardDetailsText;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.widget.TextView cardNameText;

  @NonNull
  public final android.widget.TextView dateOfBirthHeaderText;

  @NonNull
  public final android.widget.TextView dateOfBirthText;

  @NonNull
  public final android.widget.ImageView editImage;

  /**
   * Typed as plain View, so callers can reach it only through View methods.
   */
  @NonNull
  public final android.view.View gradientView;

  @NonNull
  public final android.widget.TextView personalEmailText;

  @NonNull
  public final android.widget.TextView personalInfoHeaderText;

  @NonNull
  public final android.widget.TextView personalInfoText;

  @NonNull
  public final android.widget.TextView personalPhoneText;

  protected CardDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardDetailsText,
      android.widget.ImageView cardImage,
      android.widget.TextView cardNameText,
      android.widget.TextView dateOfBirthHeaderText,
      android.widget.TextView dateOfBirthText,
      android.widget.ImageView editImage,
      android.view.View gradientView,
      android.widget.TextView personalEmailText,
      android.widget.TextView personalInfoHeaderText,
      android.widget.TextView personalInfoText,
      android.widget.TextView personalPhoneText) {
    // The superclass receives the binding component, root and local field count; the eleven views
    // are stored here as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsText = cardDetailsText;
    this.cardImage = cardImage;
    this.cardNameText = cardNameText;
    this.dateOfBirthHeaderText = dateOfBirthHeaderText;
    this.dateOfBirthText = dateOfBirthText;
    this.editImage = editImage;
    this.gradientView = gradientView;
    this.personalEmailText = personalEmailText;
    this.personalInfoHeaderText = personalInfoHeaderText;
    this.personalInfoText = personalInfoText;
    this.personalPhoneText = personalPhoneText;
  }

  /**
   * Implemented by the concrete binding, which both stores the value and updates the views from
   * it.
   */
  public abstract void setHeaderText(@Nullable java.lang.String headerText);

  @Nullable
  public java.lang.String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static CardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates item_hosted_application_header through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static CardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mapper, so the
    // concrete class that comes back depends on that mapping, not on this method.
    return ViewDataBinding.<CardDetailsBindingBase>inflateInternal(inflater, R.layout.item_hosted_application_header, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is detached and without
    // LayoutParams.
    return ViewDataBinding.<CardDetailsBindingBase>inflateInternal(inflater, R.layout.item_hosted_application_header, null, false, component);
  }

  public static CardDetailsBindingBase bind(@NonNull View view) {
    // Delegates with the default component, so it matches bind(view, null) when no default has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardDetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id and builds it on the
    // given view. The cast narrows the result to this base type.
    return (CardDetailsBindingBase)bind(component, view, R.layout.item_hosted_application_header);
  }
}
