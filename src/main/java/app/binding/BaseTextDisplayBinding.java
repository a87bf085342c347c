/*
 * Base for a data-bound text display with primary and secondary text and a close button.
 * Subclasses supply the view references to the constructor and implement the title and body
 * setters. The protected title and body fields hold the last values given to those setters.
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
 * Abstract base of TextDisplayBinding: the views it hands up and the setters it implements.
 */
public abstract class BaseTextDisplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView secondaryText;

  /**
   * Set by the subclass's setTitle, so the value survives rebinding.
   */
  protected String title;

  protected String body;

  protected BaseTextDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView primaryText,
      android.widget.Button closeButton,
      android.widget.TextView secondaryText) {
    // ViewDataBinding keeps the binding component and root; the three views are stored here
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.closeButton = closeButton;
    this.secondaryText = secondaryText;
  }

  /**
   * Subclasses store the value and apply it to the views; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setBody(@Nullable String body);

}
