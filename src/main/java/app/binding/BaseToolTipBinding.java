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
 * Abstract base of ToolTipTextBinding: the views it hands up and the setters it implements.
 */
public abstract class BaseToolTipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  protected BaseToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Nullable
  protected app.credit.items.TextItemWithCtaAndColor model;
  @Nullable
  protected java.lang.Boolean enabled;
  @Nullable
  protected listeners.CreditManagerActions listener;
  @Nullable
  protected java.lang.String text;

  public abstract void setModel(@Nullable app.credit.items.TextItemWithCtaAndColor model);

  public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

  public abstract void setListener(@Nullable listeners.CreditManagerActions listener);

  public abstract void setText(@Nullable java.lang.String text);

}
