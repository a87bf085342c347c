package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.creditcards.CreditCardItem;

/**
 * The binding for {@code fragment_hosted_application_details.xml}.
 */
public abstract class HostedApplicationDetailsBinding extends ViewDataBinding {
  /**
   * Unlike the ViewBinding classes, this abstract class looks nothing up itself. Every view
   * arrives as a constructor argument from the concrete subclass returned by inflateInternal.
   */
  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView aprText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView closedText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView disputeText;

  @NonNull
  public final Barrier disclaimerBarrier;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final View endDivider;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView rateLabelText;

  @NonNull
  public final View valueDivider;

  @NonNull
  public final Barrier valueBarrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Barrier supportBarrier;

  @NonNull
  public final View supportDivider;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final Barrier middleBarrier;

  @NonNull
  public final TextView limitValueText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView minimumText;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView openedText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Nothing in this class assigns mItem. It is protected so that subclasses implementing setItem
   * can read and write it.
   */
  protected CreditCardItem mItem;

  /**
   * Parameter order differs from field order; for example, footerContainer is the fifth parameter
   * but the fifteenth field. Most parameters share the TextView, View or Barrier types, so a
   * misplaced argument compiles and binds the wrong view.
   */
  protected HostedApplicationDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout bodyContainer,
      @NonNull LinearLayout footerContainer, @NonNull TextView amountText,
      @NonNull TextView aprText, @NonNull Barrier bottomBarrier, @NonNull View bottomDivider,
      @NonNull TextView balanceText, @NonNull TextView closedText, @NonNull TextView contactText,
      @NonNull Barrier disclaimerBarrier, @NonNull View footerDivider, @NonNull TextView dateText,
      @NonNull TextView disputeText, @NonNull TextView dueText, @NonNull ImageView cardImage,
      @NonNull TextView reportText, @NonNull Guideline guideline, @NonNull Button actionButton,
      @NonNull Barrier endBarrier, @NonNull View endDivider, @NonNull TextView rateLabelText,
      @NonNull TextView supportText, @NonNull TextView limitValueText,
      @NonNull LinearLayout headerContainer, @NonNull ConstraintLayout detailsLayout,
      @NonNull TextView limitText, @NonNull TextView nameText, @NonNull TextView minimumText,
      @NonNull View valueDivider, @NonNull ImageView logoImage, @NonNull ImageView iconImage,
      @NonNull Barrier valueBarrier, @NonNull View topDivider, @NonNull TextView openedText,
      @NonNull TextView linkText, @NonNull Barrier topBarrier, @NonNull View supportDivider,
      @NonNull TextView noteText, @NonNull TextView helpText, @NonNull TextView rateText,
      @NonNull TextView paymentText, @NonNull Barrier supportBarrier, @NonNull View middleDivider,
      @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView termText,
      @NonNull Barrier middleBarrier, @NonNull View separatorView, @NonNull TextView titleText,
      @NonNull TextView infoText, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.aprText = aprText;
    this.balanceText = balanceText;
    this.cardImage = cardImage;
    this.closedText = closedText;
    this.contactText = contactText;
    this.dateText = dateText;
    this.disputeText = disputeText;
    this.disclaimerBarrier = disclaimerBarrier;
    this.footerDivider = footerDivider;
    this.footerContainer = footerContainer;
    this.endBarrier = endBarrier;
    this.dueText = dueText;
    this.endDivider = endDivider;
    this.reportText = reportText;
    this.rateLabelText = rateLabelText;
    this.valueDivider = valueDivider;
    this.valueBarrier = valueBarrier;
    this.guideline = guideline;
    this.topBarrier = topBarrier;
    this.topDivider = topDivider;
    this.supportBarrier = supportBarrier;
    this.supportDivider = supportDivider;
    this.supportText = supportText;
    this.middleBarrier = middleBarrier;
    this.limitValueText = limitValueText;
    this.limitText = limitText;
    this.nameText = nameText;
    this.minimumText = minimumText;
    this.middleDivider = middleDivider;
    this.openedText = openedText;
    this.linkText = linkText;
    this.logoImage = logoImage;
    this.noteText = noteText;
    this.helpText = helpText;
    this.rateText = rateText;
    this.paymentText = paymentText;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.headerContainer = headerContainer;
    this.separatorView = separatorView;
    this.subtitleText = subtitleText;
    this.termText = termText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.detailsLayout = detailsLayout;
  }

  public abstract void setItem(@Nullable CreditCardItem item);

  @Nullable
  public CreditCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static HostedApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostedApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal. There is no separate addView step and no
    // missing-view check in this class.
    return ViewDataBinding.<HostedApplicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_hosted_application_details, root, attachToRoot, component);
  }
}
