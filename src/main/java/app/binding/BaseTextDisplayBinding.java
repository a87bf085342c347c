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
  public final android.widget.TextView view2;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView view1;

  protected BaseTextDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView view2,
      android.widget.Button closeButton,
      android.widget.TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.closeButton = closeButton;
    this.view1 = view1;
  }

}
