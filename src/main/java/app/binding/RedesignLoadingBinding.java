/*
 * Data-binding base for the fragment_redesign_loading_fragment layout, with a logo image, a
 * powered-by text, a progress bar, a message text and two bound booleans, error and loading. The
 * setters are abstract and implemented by the concrete subclass that inflateInternal returns. The
 * getters read the protected fields that those setters keep.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class RedesignLoadingBinding extends ViewDataBinding {
  /**
   * Primitive booleans, so both read false until a setter stores a value; unlike a boxed Boolean
   * there is no unset state.
   */
  protected boolean mError;

  protected boolean mLoading;

  @NonNull
  public final ImageView tuLogo;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * Parameter order (poweredBy, progressBar, messageText, tuLogo) differs from field order, so
   * positional arguments follow this signature.
   */
  protected RedesignLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poweredBy, ProgressBar progressBar, TextView messageText, ImageView tuLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tuLogo = tuLogo;
    this.poweredBy = poweredBy;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @NonNull
  public static RedesignLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return RedesignLoadingBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedesignLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed to inflateInternal rather than applied with a manual addView, as it
    // is in the view-binding classes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redesign_loading_fragment, parent, attachToParent, component);
  }

  public abstract void setError(boolean value);

  @Nullable
  public boolean getError() {
    return mError;
  }

  public abstract void setLoading(boolean value);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }
}
