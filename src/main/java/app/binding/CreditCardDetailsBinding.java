/*
 * Declares the abstract data-binding base for the fragment_credit_card_details layout. It exposes
 * the layout's views as public final fields and holds three nullable variables whose setters
 * subclasses implement. Subclasses pass nearly all views in through the constructor; five are
 * instead found with findViewById on the root during construction. The static inflate methods go
 * through ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * created for it. They use the default binding component unless the caller supplies one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.credit.creditcarddetails.CreditCardDetailsView;
import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.ui.items.footer.FooterItem;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.FooterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Data Binding base class for the "fragment_credit_card_details" layout.
 */
public abstract class CreditCardDetailsBinding extends ViewDataBinding {
  /**
   * Backing fields for the three layout variables. This class never writes them; the abstract
   * setters at the end are where subclasses do. Any of them may be null, since each setter accepts
   * null.
   */
  protected CreditCardItem mCreditCardItem;

  protected CreditCardDetailsView mCreditCardDetailsViewModel;

  protected FooterItem mFooterItem;

  /**
   * Each public field refers to a view in the inflated layout. All but five come straight from the
   * matching constructor argument.
   */
  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView approvalOddsText;

  @NonNull
  public final TextView balanceText;

  /**
   * A Barrier draws nothing. It places itself at the outermost edge of the views it references, so
   * hiding or resizing one of those views moves whatever is constrained to the barrier. The same
   * holds for every Barrier field below.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Held as a plain View, so only View methods are available on it without a cast. The same is
   * true of the other View-typed dividers and spacers.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView benefitsText;

  /**
   * One of several ConstraintLayout fields. Children of a ConstraintLayout are positioned only by
   * their constraints, so changing the visibility of one child can shift the siblings constrained
   * to it.
   */
  @NonNull
  public final ConstraintLayout summaryLayout2;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView creditScoreText;

  @NonNull
  public final TextView cashBackText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ConstraintLayout tagsLayout;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ApprovalOddsButton approvalOddsView;

  // The badge over the card image; the constructor does not pass it, so it is found by id.
  @NonNull
  public final ImageView preApprovedBadgeImage;

  @NonNull
  public final TextView closingText;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView annualFeeText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView lastUpdatedText;

  @NonNull
  public final Barrier disclaimerBarrier;

  @NonNull
  public final View disclaimerDivider;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView historyText;

  /**
   * Flow is a virtual helper inside a ConstraintLayout. It draws nothing and lays out the views it
   * references one after another, wrapping according to its settings, so those views need no
   * position constraints of their own.
   */
  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final View footerDivider;

  /**
   * A Guideline is an invisible line at a fixed offset or percentage inside its ConstraintLayout.
   * Moving it repositions every view constrained to it.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView rewardsText;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final ImageView issuerLogo;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView limitHintText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout rewardLayout;

  /**
   * TabLayout reads a TabItem's text, icon and custom layout to build a tab; it does not add the
   * TabItem itself as the tab. Changing this object after inflation therefore does not change what
   * the tab shows; tabs are reached through tabLayout.
   */
  @NonNull
  public final TabItem historyTab;

  @NonNull
  public final TextView interestRateText;

  @NonNull
  public final TextView issuerNameText;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final View limitDivider;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final Barrier limitBarrier;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView openedDateText;

  @NonNull
  public final Barrier detailsBarrier;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView paymentDueText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TabItem overviewTab;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView statementDateText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Barrier supportBarrier;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final TextView minimumPaymentText;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final TextView utilizationText;

  @NonNull
  public final TextView issuerTitleBenefits;

  @NonNull
  public final Barrier summaryBarrier;

  @NonNull
  public final View supportDivider;

  @NonNull
  public final TextView issuerTitleHistory;

  @NonNull
  public final TextView issuerTitleRewards;

  /**
   * A ScrollView accepts only one direct child, so any content added to it has to go inside that
   * child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * This is the AppCompat Toolbar, not the platform android.widget.Toolbar, and it is unrelated to
   * the CashToolbar used by the view-binding classes.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final View toolbarDivider;

  // Not passed by the constructor: found by id.
  @NonNull
  public final TextView creditNeededLabelText;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView limitValueText;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments are assigned purely by position, so a subclass must pass them in
   * exactly this order. Matching types are not enough, because many neighbouring parameters share
   * a type: swapping accountNumberText and approvalOddsText still compiles, but puts each view in
   * the other's field.
   */
  protected CreditCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberText, TextView approvalOddsText, TextView balanceText,
      Barrier bottomBarrier, View bottomDivider, ImageView bannerImage, TextView benefitsText,
      ConstraintLayout summaryLayout2, TextView cardNameText, TextView creditScoreText,
      TextView cashBackText, TextView contactText, ImageView chevronIcon,
      ConstraintLayout tagsLayout, TextView disclaimerText, ApprovalOddsButton approvalOddsView,
      TextView closingText, ImageView rewardIcon, TextView annualFeeText,
      ConstraintLayout detailsLayout, TextView lastUpdatedText, Barrier disclaimerBarrier,
      View disclaimerDivider, TextView feeText, TextView helpText, TextView historyText,
      Flow tagFlow, ConstraintLayout footerLayout, View contentDivider, View footerDivider,
      Guideline midGuideline, TextView statementText, TextView rewardsText, ImageView goalIcon,
      ImageView issuerLogo, TextView reportText, Barrier contentBarrier, View headerDivider,
      TextView goalText, TextView limitHintText, MaterialButton primaryButton,
      MaterialButton secondaryButton, ConstraintLayout rewardLayout, TabItem historyTab,
      TextView interestRateText, TextView issuerNameText, TextView networkText,
      TextView limitText, Barrier actionBarrier, TextView noteText, Barrier footerBarrier,
      FooterView footerView, View limitDivider, Barrier headerBarrier, Barrier limitBarrier,
      View spacerView, TextView offerText, TextView openedDateText, Barrier detailsBarrier,
      View separatorView, TextView paymentDueText, TextView pointsText,
      ConstraintLayout headerLayout, TabItem overviewTab, ImageView statusIcon,
      TextView progressText, TextView supportText, TextView statementDateText, TextView termsText,
      Barrier supportBarrier, View detailsDivider, TextView tabTitleText, TextView rewardText,
      ImageView helpIcon, ImageView shieldIcon, TextView minimumPaymentText,
      ConstraintLayout actionsLayout, TextView utilizationText, TextView issuerTitleBenefits,
      Barrier summaryBarrier, View supportDivider, TextView issuerTitleHistory,
      TextView issuerTitleRewards, ScrollView scrollView, ConstraintLayout scrollLayout,
      TabLayout tabLayout, TextView warningText, TextView toolbarTitleText, Toolbar toolbar2,
      View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The five views not passed in are resolved here, after super returns. findViewById returns
    // the first view with that id found while walking the tree from _root, _root included, or null
    // if there is none.
    this.limitValueText = _root.findViewById(com.calravex.R.id.limitValueText);
    this.faqText = _root.findViewById(com.calravex.R.id.faqText);
    this.reminderText = _root.findViewById(com.calravex.R.id.reminderText);
    this.creditNeededLabelText = _root.findViewById(com.calravex.R.id.creditNeededLabelText);
    this.preApprovedBadgeImage = _root.findViewById(com.calravex.R.id.preApprovedBadgeImage);
    // Every remaining field takes the constructor argument of the same name, unchanged.
    this.accountNumberText = accountNumberText;
    this.approvalOddsText = approvalOddsText;
    this.balanceText = balanceText;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.bannerImage = bannerImage;
    this.benefitsText = benefitsText;
    this.summaryLayout2 = summaryLayout2;
    this.cardNameText = cardNameText;
    this.creditScoreText = creditScoreText;
    this.cashBackText = cashBackText;
    this.contactText = contactText;
    this.chevronIcon = chevronIcon;
    this.tagsLayout = tagsLayout;
    this.disclaimerText = disclaimerText;
    this.approvalOddsView = approvalOddsView;
    this.closingText = closingText;
    this.rewardIcon = rewardIcon;
    this.annualFeeText = annualFeeText;
    this.detailsLayout = detailsLayout;
    this.lastUpdatedText = lastUpdatedText;
    this.disclaimerBarrier = disclaimerBarrier;
    this.disclaimerDivider = disclaimerDivider;
    this.feeText = feeText;
    this.helpText = helpText;
    this.historyText = historyText;
    this.tagFlow = tagFlow;
    this.footerLayout = footerLayout;
    this.contentDivider = contentDivider;
    this.footerDivider = footerDivider;
    this.midGuideline = midGuideline;
    this.statementText = statementText;
    this.rewardsText = rewardsText;
    this.goalIcon = goalIcon;
    this.issuerLogo = issuerLogo;
    this.reportText = reportText;
    this.contentBarrier = contentBarrier;
    this.headerDivider = headerDivider;
    this.goalText = goalText;
    this.limitHintText = limitHintText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rewardLayout = rewardLayout;
    this.historyTab = historyTab;
    this.interestRateText = interestRateText;
    this.issuerNameText = issuerNameText;
    this.networkText = networkText;
    this.limitText = limitText;
    this.actionBarrier = actionBarrier;
    this.noteText = noteText;
    this.footerBarrier = footerBarrier;
    this.footerView = footerView;
    this.limitDivider = limitDivider;
    this.headerBarrier = headerBarrier;
    this.limitBarrier = limitBarrier;
    this.spacerView = spacerView;
    this.offerText = offerText;
    this.openedDateText = openedDateText;
    this.detailsBarrier = detailsBarrier;
    this.separatorView = separatorView;
    this.paymentDueText = paymentDueText;
    this.pointsText = pointsText;
    this.headerLayout = headerLayout;
    this.overviewTab = overviewTab;
    this.statusIcon = statusIcon;
    this.progressText = progressText;
    this.supportText = supportText;
    this.statementDateText = statementDateText;
    this.termsText = termsText;
    this.supportBarrier = supportBarrier;
    this.detailsDivider = detailsDivider;
    this.tabTitleText = tabTitleText;
    this.rewardText = rewardText;
    this.helpIcon = helpIcon;
    this.shieldIcon = shieldIcon;
    this.minimumPaymentText = minimumPaymentText;
    this.actionsLayout = actionsLayout;
    this.utilizationText = utilizationText;
    this.issuerTitleBenefits = issuerTitleBenefits;
    this.summaryBarrier = summaryBarrier;
    this.supportDivider = supportDivider;
    this.issuerTitleHistory = issuerTitleHistory;
    this.issuerTitleRewards = issuerTitleRewards;
    this.scrollView = scrollView;
    this.scrollLayout = scrollLayout;
    this.tabLayout = tabLayout;
    this.warningText = warningText;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbar2 = toolbar2;
    this.toolbarDivider = toolbarDivider;
  }

  @NonNull
  public static CreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_credit_card_details through DataBindingUtil and returns
    // the binding instance DataBindingUtil creates for that layout. attachToRoot goes to the
    // inflater as given, so attaching is done by the inflater itself rather than by a separate
    // addView call.
    return ViewDataBinding.<CreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_details, root, attachToRoot, component);
  }

  /**
   * Each setter takes null. What it stores and what it rebinds is decided by the subclass that
   * implements it.
   */
  public abstract void setFooterItem(@Nullable FooterItem footerItem);

  public abstract void setCreditCardItem(@Nullable CreditCardItem creditCardItem);

  public abstract void setCreditCardDetailsViewModel(
      @Nullable CreditCardDetailsView creditCardDetailsViewModel);
}
