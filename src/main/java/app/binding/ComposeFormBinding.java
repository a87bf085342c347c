/*
 * Declares the view fields and three nullable Boolean variables of a data-bound form layout; a
 * concrete subclass supplies the bound views through the constructor and implements the three
 * setters. Most view fields are handed in by that subclass, while topApprovalOddsText alone is
 * found by id under the root during construction. Only the selected flag can be read back, through
 * getSelected.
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
import androidx.databinding.ViewDataBinding;

public abstract class ComposeFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final Flow bottomActionFlow;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final ComposeView ctaButton;

  @NonNull
  public final LinearLayout ctaLayout;

  @NonNull
  public final LoadingOverlayBinding panelView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Looked up by id in the header layout, like FlowComposeBinding's field of the same name.
   */
  @NonNull
  public final TextView topApprovalOddsText;

  /**
   * These three start as null, since nothing here assigns them; getSelected returns mIsSelected
   * unchanged, null included.
   */
  @Nullable
  protected Boolean mIsSelected;

  @Nullable
  protected Boolean mIsEnabled;

  @Nullable
  protected Boolean mIsExpanded;

  protected ComposeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView badgeText, Flow bottomActionFlow, ImageView creditCardImage,
      ComposeView ctaButton, LinearLayout ctaLayout, LoadingOverlayBinding panelView,
      TextView priceText, TextView statusText) {
    // The component, root and local field count go to ViewDataBinding unchanged, before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.bottomActionFlow = bottomActionFlow;
    this.creditCardImage = creditCardImage;
    this.ctaButton = ctaButton;
    this.ctaLayout = ctaLayout;
    this.panelView = panelView;
    this.priceText = priceText;
    this.statusText = statusText;
    // findViewById searches the whole tree under _root and returns null when no view there carries
    // this id.
    this.topApprovalOddsText = _root.findViewById(com.calravex.R.id.topApprovalOddsText);
  }

  public abstract void setSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getSelected() {
    return mIsSelected;
  }

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  public abstract void setExpanded(@Nullable Boolean isExpanded);
}
