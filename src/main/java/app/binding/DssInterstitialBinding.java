/*
 * Declares the data-binding wrapper for the fragment_dss_interstitial layout, holding an image, an
 * image button, a button and two text views as final fields. Both inflate overloads funnel into
 * the library's inflateInternal with that layout; the three-argument form only supplies
 * DataBindingUtil's default component. The class is abstract, so instances come from the
 * data-binding library rather than from direct construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class DssInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Hands the component, the root and the count of observed local fields to ViewDataBinding
   * unchanged, then stores views the subclass has already found.
   */
  protected DssInterstitialBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView, @NonNull ImageButton imageButton,
      @NonNull Button button, @NonNull TextView firstText, @NonNull TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DssInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DssInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding the library creates for this layout extends this class.
    return ((DssInterstitialBinding)inflateInternal(inflater, R.layout.fragment_dss_interstitial, root, attachToRoot, component));
  }
}
