/*
 * Declares the abstract data-binding class for a layout with three dial labels: it holds nine view
 * references and a bindable model. Its static inflate methods have ViewDataBinding inflate the
 * layout resource and return the binding. Because the class is abstract, an instance always comes
 * from a subclass, which is what inflateInternal returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.sdk.model.PremiumLPRedesignThreeDialsModel;

public abstract class PremiumLPRedesignThreeDialsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView dialOneImage;

  @NonNull
  public final ImageView dialTwoImage;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView dialOneLabel;

  @NonNull
  public final TextView dialTwoLabel;

  @NonNull
  public final TextView dialThreeLabel;

  @Bindable
  protected PremiumLPRedesignThreeDialsModel mModel;

  /**
   * The parameter order differs from the field declaration order (headerTextView first, dial
   * labels last), so callers must follow this list. _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected PremiumLPRedesignThreeDialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTextView, TextView subtitleTextView,
      Button primaryButton, ImageView dialOneImage, ImageView dialTwoImage, Button secondaryButton,
      TextView dialOneLabel, TextView dialTwoLabel, TextView dialThreeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.subtitleTextView = subtitleTextView;
    this.primaryButton = primaryButton;
    this.dialOneImage = dialOneImage;
    this.dialTwoImage = dialTwoImage;
    this.secondaryButton = secondaryButton;
    this.dialOneLabel = dialOneLabel;
    this.dialTwoLabel = dialTwoLabel;
    this.dialThreeLabel = dialThreeLabel;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default binding component. root may be null,
   * in which case there is no parent to attach to.
   */
  @NonNull
  public static PremiumLPRedesignThreeDialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumLPRedesignThreeDialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class for the
    // layout id given here.
    return ViewDataBinding.<PremiumLPRedesignThreeDialsBinding>inflateInternal(inflater, R.layout.view_premiumlp_redesign_threedials, root, attachToRoot, component);
  }
}
