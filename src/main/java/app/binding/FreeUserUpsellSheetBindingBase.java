/*
 * Declares a data binding over fragment_credit_manager_calendar holding 21 view references,
 * including two ConstraintLayout barriers that position content but draw nothing. Every factory
 * method picks a binding component, defaulting to the one from DataBindingUtil, then delegates to
 * ViewDataBinding. The inflate methods go through inflateInternal, and the bind methods go through
 * the static bind keyed by the layout id. The class is abstract, so any object returned is an
 * instance of a subclass.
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
 * Abstract base for the fragment_credit_manager_calendar layout. FreeUserUpsellSheetBinding fills the views and implements the setters.
 */
public abstract class FreeUserUpsellSheetBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final com.calravex.ui.views.CSAlert csAlert;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.ImageView detailCreditPaymentsImage;

  @NonNull
  public final android.widget.TextView detailCreditPaymentsText;

  @NonNull
  public final android.widget.ImageView detailCreditReportImage;

  @NonNull
  public final android.widget.TextView detailCreditReportText;

  @NonNull
  public final android.widget.ImageView detailCreditScoreImage;

  @NonNull
  public final android.widget.TextView detailCreditScoreText;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier detailsBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier detailsImagesBarrier;

  @NonNull
  public final android.widget.Button freeTrialButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout freeUserContentLayout;

  @NonNull
  public final android.widget.ScrollView freeUserUpsellSheetLayout;

  @NonNull
  public final android.view.View gradientBackground;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scrollPillLayout;

  @NonNull
  public final android.widget.TextView scrollPillText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.Button viewGoalsButton;

  /**
   * The views arrive already found, and this constructor only stores them. _localFieldCount is
   * passed up so ViewDataBinding knows how many observable fields a subclass tracks.
   */
  protected FreeUserUpsellSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowImage,
      com.calravex.ui.views.CSAlert csAlert,
      android.widget.TextView descriptionText,
      android.widget.ImageView detailCreditPaymentsImage,
      android.widget.TextView detailCreditPaymentsText,
      android.widget.ImageView detailCreditReportImage,
      android.widget.TextView detailCreditReportText,
      android.widget.ImageView detailCreditScoreImage,
      android.widget.TextView detailCreditScoreText,
      androidx.constraintlayout.widget.Barrier detailsBarrier,
      androidx.constraintlayout.widget.Barrier detailsImagesBarrier,
      android.widget.Button freeTrialButton,
      androidx.constraintlayout.widget.ConstraintLayout freeUserContentLayout,
      android.widget.ScrollView freeUserUpsellSheetLayout,
      android.view.View gradientBackground,
      android.widget.ImageView logoImage,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout scrollPillLayout,
      android.widget.TextView scrollPillText,
      android.widget.TextView titleText,
      android.widget.Button viewGoalsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.csAlert = csAlert;
    this.descriptionText = descriptionText;
    this.detailCreditPaymentsImage = detailCreditPaymentsImage;
    this.detailCreditPaymentsText = detailCreditPaymentsText;
    this.detailCreditReportImage = detailCreditReportImage;
    this.detailCreditReportText = detailCreditReportText;
    this.detailCreditScoreImage = detailCreditScoreImage;
    this.detailCreditScoreText = detailCreditScoreText;
    this.detailsBarrier = detailsBarrier;
    this.detailsImagesBarrier = detailsImagesBarrier;
    this.freeTrialButton = freeTrialButton;
    this.freeUserContentLayout = freeUserContentLayout;
    this.freeUserUpsellSheetLayout = freeUserUpsellSheetLayout;
    this.gradientBackground = gradientBackground;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.scrollPillLayout = scrollPillLayout;
    this.scrollPillText = scrollPillText;
    this.titleText = titleText;
    this.viewGoalsButton = viewGoalsButton;
  }

  @NonNull
  public static FreeUserUpsellSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates fragment_credit_manager_calendar through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static FreeUserUpsellSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the generic result of inflateInternal to this base type.
    return ViewDataBinding.<FreeUserUpsellSheetBindingBase>inflateInternal(inflater, R.layout.fragment_credit_manager_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FreeUserUpsellSheetBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeUserUpsellSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for the parent, the same as the single-argument form but with a
    // caller-chosen component.
    return ViewDataBinding.<FreeUserUpsellSheetBindingBase>inflateInternal(inflater, R.layout.fragment_credit_manager_calendar, null, false, component);
  }

  public static FreeUserUpsellSheetBindingBase bind(@NonNull View view) {
    // Binding an existing view uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FreeUserUpsellSheetBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a binding for view under this layout id. The cast
    // throws ClassCastException if that binding does not extend this class.
    return (FreeUserUpsellSheetBindingBase)bind(component, view, R.layout.fragment_credit_manager_calendar);
  }
}
