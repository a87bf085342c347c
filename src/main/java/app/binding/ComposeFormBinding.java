package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding with three nullable Boolean variables. A subclass implements the setters and writes
 * the views.
 */
public abstract class ComposeFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Flow chipFlow;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This is the binding of an included layout, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final LoadingOverlayBinding panelView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected Boolean mIsSelected;

  @Nullable
  protected Boolean mIsEnabled;

  @Nullable
  protected Boolean mIsExpanded;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final ComposeView ctaButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView topApprovalOddsText;


  protected ComposeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView bodyText, Flow chipFlow, ImageView logoImage,
      ComposeView composeView, LinearLayout contentContainer, LoadingOverlayBinding panelView,
      TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bodyText = bodyText;
    this.chipFlow = chipFlow;
    this.logoImage = logoImage;
    this.composeView = composeView;
    this.contentContainer = contentContainer;
    this.panelView = panelView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.statusText = _root.findViewById(com.calravex.R.id.statusText);
    this.creditCardImage = _root.findViewById(com.calravex.R.id.creditCardImage);
    this.ctaButton = _root.findViewById(com.calravex.R.id.ctaButton);
    this.badgeText = _root.findViewById(com.calravex.R.id.badgeText);
    this.topApprovalOddsText = _root.findViewById(com.calravex.R.id.topApprovalOddsText);
  }

  public abstract void setSelected(@Nullable Boolean isSelected);

  /**
   * Returns mIsSelected as stored. It is null when no value was ever assigned. Only this variable
   * has a getter here.
   */
  @Nullable
  public Boolean getSelected() {
    return mIsSelected;
  }

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  public abstract void setExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getExpanded() {
    return mIsExpanded;
  }
}
