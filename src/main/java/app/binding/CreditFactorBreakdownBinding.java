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
 * Data binding class for view_credit_factor_breakdown. It is abstract and has no bind(View)
 * method. inflateInternal returns the concrete subclass that the data binding mapper chooses for
 * this layout id.
 */
public abstract class CreditFactorBreakdownBinding extends ViewDataBinding {
  public final ImageView icon1;

  public final ImageView icon2;

  public final Guideline guidelineStart1;

  public final Guideline guidelineStart2;

  public final ImageView icon3;

  public final AppCompatTextView titleText;

  public final CreditFactorLabelView factorLabel1;

  public final ImageView icon4;

  public final ImageView icon5;

  public final ImageView icon6;

  public final ImageView icon7;

  public final ImageView icon8;

  public final ImageView icon9;

  public final ImageView icon10;

  public final ImageView icon11;

  public final CreditFactorLabelView factorLabel2;

  public final Guideline guidelineEnd1;

  public final Guideline guidelineEnd2;

  public final ImageView icon12;

  public final ImageView icon13;

  public final CreditFactorLabelView factorLabel3;

  public final Guideline guidelineMid1;

  public final Guideline guidelineMid2;

  public final ImageView icon14;

  public final ImageView icon15;

  public final ImageView icon16;

  public final CreditFactorLabelView factorLabel4;

  public final Guideline guidelineMid3;

  public final Guideline guidelineMid4;

  public final ImageView icon17;

  public final TextView valueText1;

  public final TextView valueText2;

  /**
   * Setting visibility on this Group applies it to every view the Group references in the layout.
   */
  public final Group group;

  public final ConstraintLayout contentLayout1;

  public final ConstraintLayout contentLayout2;

  public final TextView descriptionText;

  public final DancingTooltip tooltip;

  public final Guideline guidelineBottom1;

  public final CreditFactorLabelView factorLabel5;

  public final Guideline guidelineBottom2;

  public final Guideline guidelineBottom3;

  public final ImageView icon18;

  public final AppCompatTextView footerText;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed local fields. The
   * view arguments are stored as given, with no lookup or null check here.
   */
  protected CreditFactorBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, Guideline guidelineStart1, Guideline guidelineStart2,
      ImageView icon3, AppCompatTextView titleText, CreditFactorLabelView factorLabel1,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
      ImageView icon9, ImageView icon10, ImageView icon11, CreditFactorLabelView factorLabel2,
      Guideline guidelineEnd1, Guideline guidelineEnd2, ImageView icon12, ImageView icon13,
      CreditFactorLabelView factorLabel3, Guideline guidelineMid1, Guideline guidelineMid2,
      ImageView icon14, ImageView icon15, ImageView icon16, CreditFactorLabelView factorLabel4,
      Guideline guidelineMid3, Guideline guidelineMid4, ImageView icon17, TextView valueText1,
      TextView valueText2, Group group, ConstraintLayout contentLayout1,
      ConstraintLayout contentLayout2, TextView descriptionText, DancingTooltip tooltip,
      Guideline guidelineBottom1, CreditFactorLabelView factorLabel5, Guideline guidelineBottom2,
      Guideline guidelineBottom3, ImageView icon18, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.icon3 = icon3;
    this.titleText = titleText;
    this.factorLabel1 = factorLabel1;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.factorLabel2 = factorLabel2;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.factorLabel3 = factorLabel3;
    this.guidelineMid1 = guidelineMid1;
    this.guidelineMid2 = guidelineMid2;
    this.icon14 = icon14;
    this.icon15 = icon15;
    this.icon16 = icon16;
    this.factorLabel4 = factorLabel4;
    this.guidelineMid3 = guidelineMid3;
    this.guidelineMid4 = guidelineMid4;
    this.icon17 = icon17;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.group = group;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.descriptionText = descriptionText;
    this.tooltip = tooltip;
    this.guidelineBottom1 = guidelineBottom1;
    this.factorLabel5 = factorLabel5;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineBottom3 = guidelineBottom3;
    this.icon18 = icon18;
    this.footerText = footerText;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless the app sets one.
   * That object is passed to binding adapters that take a component.
   */
  public static CreditFactorBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the view-binding classes, root and attachToRoot go straight to inflation, so attaching
   * happens there. root may be null when attachToRoot is false.
   */
  public static CreditFactorBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditFactorBreakdownBinding>inflateInternal(inflater, R.layout.view_credit_factor_breakdown, root, attachToRoot, component);
  }
}
