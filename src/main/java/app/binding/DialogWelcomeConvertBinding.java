/*
 * Declares the view fields and the closable flag shared by bindings of the welcome-convert dialog
 * layout, and leaves setClosable to a concrete subclass. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with dialog_fragment_welcome_convert. The three-argument form
 * fills in DataBindingUtil's default component, which is whatever component was set as the default
 * and may be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class DialogWelcomeConvertBinding extends ViewDataBinding {
  protected boolean closable;

  public final TextView titleText;

  public final ImageView iconImage;

  public final Button actionButton;

  public final TextView subtitleText;

  public final ImageView closeImage;

  protected DialogWelcomeConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, Button actionButton, TextView subtitleText,
      ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract here, so its effect on the title, icon, button and close image comes wholly from the
   * subclass that inflateInternal returns.
   */
  public abstract void setClosable(boolean closable);

  public static DialogWelcomeConvertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object instead of DataBindingComponent.
   */
  public static DialogWelcomeConvertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument makes the result a DialogWelcomeConvertBinding. If the layout
    // maps to some other binding type, the mismatch fails here with a ClassCastException rather
    // than later in the caller.
    return ViewDataBinding.<DialogWelcomeConvertBinding>inflateInternal(inflater, R.layout.dialog_fragment_welcome_convert, root, attachToRoot, component);
  }
}
