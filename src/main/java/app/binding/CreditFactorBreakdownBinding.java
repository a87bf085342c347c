/*
 * Holds references to the views of the view_credit_factor_breakdown layout for use with the
 * data-binding library. There is no bind method and no lookup here: the class is abstract, and its
 * protected constructor receives every view already resolved. The inflate overloads go through
 * ViewDataBinding.inflateInternal to produce the instance. Most fields come in five per-factor
 * sets (age, inquiries, mix, payments, usage), each with an image, a border image, a pulse image,
 * a CreditFactorLabelView and a horizontal and vertical Guideline.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CreditFactorLabelView;
import com.calravex.ui.views.DancingTooltip;

/**
 * Being abstract, it can only be instantiated through a subclass; both inflate methods return the
 * instance typed as this class.
 */
public abstract class CreditFactorBreakdownBinding extends ViewDataBinding {
  /**
   * Field names within a factor set follow no single pattern. The mix image is creditMixImage and
   * the usage border is creditUtilizationBorder, so search by factor rather than by prefix.
   */
  public final ImageView ageBorder;

  public final ImageView ageImage;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views constrain to; this pair is
   * named for the age label.
   */
  public final Guideline ageLabelHorizontalGuideline;

  public final Guideline ageLabelVerticalGuideline;

  public final ImageView agePulse;

  public final AppCompatTextView asOfText;

  public final CreditFactorLabelView creditAgeLabel;

  public final ImageView creditMixImage;

  public final ImageView creditUtilizationBorder;

  public final ImageView creditUtilizationImage;

  public final ImageView engagementImage;

  public final ImageView factorBridge;

  public final ImageView inquiriesBorder;

  public final ImageView inquiriesImage;

  public final ImageView inquiriesPulse;

  public final CreditFactorLabelView inquiryLabel;

  public final Guideline inquiryLabelHorizontalGuideline;

  public final Guideline inquiryLabelVerticalGuideline;

  public final ImageView limitCreditTooltipImage;

  public final ImageView mixBorder;

  public final CreditFactorLabelView mixLabel;

  public final Guideline mixLabelHorizontalGuideline;

  public final Guideline mixLabelVerticalGuideline;

  public final ImageView mixPulse;

  public final ImageView paymentsBorder;

  public final ImageView paymentsImage;

  public final CreditFactorLabelView paymentsLabel;

  public final Guideline paymentsLabelHorizontalGuideline;

  public final Guideline paymentsLabelVerticalGuideline;

  public final ImageView paymentsPulse;

  public final TextView percentBottomText;

  public final TextView percentOfScore;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to every view it references.
   * Setting its visibility therefore affects all of them, and which views those are is defined in
   * the layout.
   */
  public final Group pulseGroup;

  public final ConstraintLayout selectedFactorLayout;

  public final ConstraintLayout sesameGradeLayout;

  public final TextView sesameScore;

  public final DancingTooltip tooltip;

  public final Guideline tooltipHorizontalGuideline;

  public final CreditFactorLabelView usageLabel;

  public final Guideline usageLabelHorizontalGuideline;

  public final Guideline usageLabelVerticalGuideline;

  public final ImageView usagePulse;

  public final AppCompatTextView vantageScoreText;

  /**
   * The first three arguments go to the ViewDataBinding constructor before any field is set, and
   * the rest are stored unchanged. Many parameters share a type, such as ImageView or Guideline,
   * so swapping two would still compile and silently bind the wrong view.
   */
  protected CreditFactorBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageBorder, ImageView ageImage, Guideline ageLabelHorizontalGuideline, Guideline ageLabelVerticalGuideline,
      ImageView agePulse, AppCompatTextView asOfText, CreditFactorLabelView creditAgeLabel,
      ImageView creditMixImage, ImageView creditUtilizationBorder, ImageView creditUtilizationImage, ImageView engagementImage, ImageView factorBridge,
      ImageView inquiriesBorder, ImageView inquiriesImage, ImageView inquiriesPulse, CreditFactorLabelView inquiryLabel,
      Guideline inquiryLabelHorizontalGuideline, Guideline inquiryLabelVerticalGuideline, ImageView limitCreditTooltipImage, ImageView mixBorder,
      CreditFactorLabelView mixLabel, Guideline mixLabelHorizontalGuideline, Guideline mixLabelVerticalGuideline,
      ImageView mixPulse, ImageView paymentsBorder, ImageView paymentsImage, CreditFactorLabelView paymentsLabel,
      Guideline paymentsLabelHorizontalGuideline, Guideline paymentsLabelVerticalGuideline, ImageView paymentsPulse, TextView percentBottomText,
      TextView percentOfScore, Group pulseGroup, ConstraintLayout selectedFactorLayout,
      ConstraintLayout sesameGradeLayout, TextView sesameScore, DancingTooltip tooltip,
      Guideline tooltipHorizontalGuideline, CreditFactorLabelView usageLabel, Guideline usageLabelHorizontalGuideline,
      Guideline usageLabelVerticalGuideline, ImageView usagePulse, AppCompatTextView vantageScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBorder = ageBorder;
    this.ageImage = ageImage;
    this.ageLabelHorizontalGuideline = ageLabelHorizontalGuideline;
    this.ageLabelVerticalGuideline = ageLabelVerticalGuideline;
    this.agePulse = agePulse;
    this.asOfText = asOfText;
    this.creditAgeLabel = creditAgeLabel;
    this.creditMixImage = creditMixImage;
    this.creditUtilizationBorder = creditUtilizationBorder;
    this.creditUtilizationImage = creditUtilizationImage;
    this.engagementImage = engagementImage;
    this.factorBridge = factorBridge;
    this.inquiriesBorder = inquiriesBorder;
    this.inquiriesImage = inquiriesImage;
    this.inquiriesPulse = inquiriesPulse;
    this.inquiryLabel = inquiryLabel;
    this.inquiryLabelHorizontalGuideline = inquiryLabelHorizontalGuideline;
    this.inquiryLabelVerticalGuideline = inquiryLabelVerticalGuideline;
    this.limitCreditTooltipImage = limitCreditTooltipImage;
    this.mixBorder = mixBorder;
    this.mixLabel = mixLabel;
    this.mixLabelHorizontalGuideline = mixLabelHorizontalGuideline;
    this.mixLabelVerticalGuideline = mixLabelVerticalGuideline;
    this.mixPulse = mixPulse;
    this.paymentsBorder = paymentsBorder;
    this.paymentsImage = paymentsImage;
    this.paymentsLabel = paymentsLabel;
    this.paymentsLabelHorizontalGuideline = paymentsLabelHorizontalGuideline;
    this.paymentsLabelVerticalGuideline = paymentsLabelVerticalGuideline;
    this.paymentsPulse = paymentsPulse;
    this.percentBottomText = percentBottomText;
    this.percentOfScore = percentOfScore;
    this.pulseGroup = pulseGroup;
    this.selectedFactorLayout = selectedFactorLayout;
    this.sesameGradeLayout = sesameGradeLayout;
    this.sesameScore = sesameScore;
    this.tooltip = tooltip;
    this.tooltipHorizontalGuideline = tooltipHorizontalGuideline;
    this.usageLabel = usageLabel;
    this.usageLabelHorizontalGuideline = usageLabelHorizontalGuideline;
    this.usageLabelVerticalGuideline = usageLabelVerticalGuideline;
    this.usagePulse = usagePulse;
    this.vantageScoreText = vantageScoreText;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless the app has
   * set one.
   */
  public static CreditFactorBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot goes straight to the inflater here, so with true the inflater attaches the view
   * itself. The explicit type argument types the generic result of inflateInternal as this class.
   */
  public static CreditFactorBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditFactorBreakdownBinding>inflateInternal(inflater, R.layout.view_credit_factor_breakdown, root, attachToRoot, component);
  }
}
