/*
 * Declares the typed view fields and bindable Boolean state for a data-binding layout that mixes
 * classic views, a ConstraintLayout Flow helper, two ComposeViews and an included loading overlay.
 * A concrete subclass supplies the setters and drives the views from visible, selected and
 * enabled. This class only stores the references and reads back visible and enabled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlowComposeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  /**
   * section is the binding of an included layout, so the overlay's own child views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LoadingOverlayBinding section;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ComposeView composeView;

  /**
   * These flags are Boolean objects rather than primitives, so each can be null until a setter
   * stores a value; getVisible and getEnabled return that null as is.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean enabled;
  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final ComposeView ctaButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView topApprovalOddsText;


  protected FlowComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, Flow flow, ImageView imageView,
      ComposeView composeView, LinearLayout container, LoadingOverlayBinding section,
      TextView footerText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.flow = flow;
    this.imageView = imageView;
    this.composeView = composeView;
    this.container = container;
    this.section = section;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    // These four views are not constructor parameters. They are found by searching _root once,
    // here, so they reflect the view tree as it exists when the binding is constructed.
    this.creditCardImage = _root.findViewById(com.calravex.R.id.creditCardImage);
    this.ctaButton = _root.findViewById(com.calravex.R.id.ctaButton);
    this.badgeText = _root.findViewById(com.calravex.R.id.badgeText);
    this.topApprovalOddsText = _root.findViewById(com.calravex.R.id.topApprovalOddsText);
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }
}
