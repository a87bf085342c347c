/*
 * Abstract data-binding base for a layout with one exposed image view and two nullable variables,
 * a Boolean and a String. Subclasses must implement both setters, and the constructor passes the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanStringBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView image;
  // variables
  protected Boolean mBoolean;

  protected String mString;

  protected BooleanStringBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView image
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
  public abstract void setBoolean(@Nullable java.lang.Boolean Boolean);

  public abstract void setString(@Nullable java.lang.String String);
}
