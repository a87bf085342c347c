/*
 * Declares the data-binding class for a status icon. It holds a title string, a highlight flag and
 * the icon view, and has no bind or inflate helpers. Because the flag is a Boolean wrapper, null
 * is a separate state from false.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusIconBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Boolean highlighted;

  @NonNull
  public final AppCompatImageView iconView;

  protected StatusIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
