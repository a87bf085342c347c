/*
 * Declares the data-binding holder for a layout of 52 views plus one bindable CreditCardItem
 * variable. The class is abstract: its constructor only stores the views it is handed, and setItem
 * has no body here. The static inflate methods obtain an instance through
 * ViewDataBinding.inflateInternal, which resolves the concrete binding from the layout id. The
 * two-argument inflate fills in DataBindingUtil's default component, so both overloads end in the
 * same call. The view fields are final once set; only mItem can change.
 */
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
   * Every view field is final and marked non-null, but unlike the ViewBinding classes in this
   * package nothing here looks views up or checks for null, so the non-null promise rests on
   * whoever calls the constructor.
   */
  @NonNull
  public final LinearLayout aboutCollapsible;

  /**
   * Barrier and Guideline fields, such as this one and columnGuideline, are ConstraintLayout
   * helpers that position sibling views and draw nothing themselves.
   */
  @NonNull
  public final Barrier annualFeeBarrier;

  /**
   * Seven rows (annual fee, balance transfer fee, credit needed, intro balance APR, intro purchase
   * APR, regular APR and rewards type) each follow one pattern of Barrier, divider View, title
   * TextView and value TextView.
   */
  @NonNull
  public final View annualFeeDivider;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView creditNeededHeader;

  @NonNull
  public final TextView annualFeeTitle;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView annualFeeValue;

  @NonNull
  public final TextView aprHeader;

  @NonNull
  public final TextView balanceTransferFeeTitle;

  @NonNull
  public final TextView balanceTransferFeeValue;

  @NonNull
  public final Barrier balanceTransferFeeBarrier;

  @NonNull
  public final View balanceTransferFeeDivider;

  @NonNull
  public final LinearLayout aboutContent;

  @NonNull
  public final Barrier creditNeededBarrier;

  @NonNull
  public final TextView bulletsText;

  @NonNull
  public final View creditNeededDivider;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView creditNeededTitle;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Barrier introBalanceAprBarrier;

  @NonNull
  public final Guideline columnGuideline;

  @NonNull
  public final Barrier introPurchaseAprBarrier;

  @NonNull
  public final View introBalanceAprDivider;

  @NonNull
  public final Barrier regularAprBarrier;

  @NonNull
  public final View introPurchaseAprDivider;

  @NonNull
  public final TextView creditNeededValue;

  @NonNull
  public final Barrier rewardsTypeBarrier;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView editorialDisclosure;

  @NonNull
  public final TextView feesHeader;

  @NonNull
  public final View regularAprDivider;

  @NonNull
  public final TextView introBalanceAprTitle;

  @NonNull
  public final TextView introBalanceAprValue;

  @NonNull
  public final ImageView iconPlusMinusAboutImage;

  @NonNull
  public final TextView introPurchaseAprTitle;

  @NonNull
  public final TextView introPurchaseAprValue;

  @NonNull
  public final TextView providersTerms;

  @NonNull
  public final TextView ratesAndFeesText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView regularAprTitle;

  @NonNull
  public final LinearLayout detailsCollapsible;

  @NonNull
  public final View rewardsTypeDivider;

  @NonNull
  public final TextView regularAprValue;

  @NonNull
  public final TextView rewardsHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rewardsTypeTitle;

  @NonNull
  public final ImageView iconPlusMinusDetailsImage;

  @NonNull
  public final TextView rewardsTypeValue;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Backing field for the bindable item; it stays null until code in a subclass assigns it, so
   * getItem can return null right after inflation.
   */
  protected CreditCardItem mItem;

  /**
   * Parameter order differs from field order; for example, aboutContent is the fifth parameter
   * but the fifteenth field. Most parameters share the TextView, View or Barrier types, so a
   * misplaced argument compiles and binds the wrong view.
   */
  protected HostedApplicationDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout aboutCollapsible,
      @NonNull LinearLayout aboutContent, @NonNull TextView aboutTitle,
      @NonNull TextView creditNeededHeader, @NonNull Barrier annualFeeBarrier, @NonNull View annualFeeDivider,
      @NonNull TextView annualFeeTitle, @NonNull TextView annualFeeValue, @NonNull TextView aprHeader,
      @NonNull Barrier balanceTransferFeeBarrier, @NonNull View balanceTransferFeeDivider, @NonNull TextView balanceTransferFeeTitle,
      @NonNull TextView balanceTransferFeeValue, @NonNull TextView bulletsText, @NonNull ImageView cardImage,
      @NonNull TextView cardNameText, @NonNull Guideline columnGuideline, @NonNull Button completeButton,
      @NonNull Barrier creditNeededBarrier, @NonNull View creditNeededDivider, @NonNull TextView creditNeededTitle,
      @NonNull TextView creditNeededValue, @NonNull TextView dash,
      @NonNull LinearLayout detailsCollapsible, @NonNull ConstraintLayout detailsLayout,
      @NonNull TextView detailsTitle, @NonNull TextView editorialDisclosure, @NonNull TextView feesHeader,
      @NonNull View gradientView, @NonNull ImageView iconPlusMinusAboutImage, @NonNull ImageView iconPlusMinusDetailsImage,
      @NonNull Barrier introBalanceAprBarrier, @NonNull View introBalanceAprDivider, @NonNull TextView introBalanceAprTitle,
      @NonNull TextView introBalanceAprValue, @NonNull Barrier introPurchaseAprBarrier, @NonNull View introPurchaseAprDivider,
      @NonNull TextView introPurchaseAprTitle, @NonNull TextView introPurchaseAprValue, @NonNull TextView providersTerms,
      @NonNull TextView ratesAndFeesText, @NonNull Barrier regularAprBarrier, @NonNull View regularAprDivider,
      @NonNull TextView regularAprTitle, @NonNull TextView regularAprValue, @NonNull TextView rewardsHeader,
      @NonNull Barrier rewardsTypeBarrier, @NonNull View rewardsTypeDivider, @NonNull TextView rewardsTypeTitle,
      @NonNull TextView rewardsTypeValue, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    // Must come first as a Java super call; _root becomes the view ViewDataBinding.getRoot
    // returns, and the component and local field count are handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field declaration order, not parameter order; each parameter is stored
    // exactly once, so a new view needs a parameter, a field and an assignment added together.
    this.aboutCollapsible = aboutCollapsible;
    this.annualFeeBarrier = annualFeeBarrier;
    this.annualFeeDivider = annualFeeDivider;
    this.completeButton = completeButton;
    this.aboutTitle = aboutTitle;
    this.creditNeededHeader = creditNeededHeader;
    this.annualFeeTitle = annualFeeTitle;
    this.cardImage = cardImage;
    this.annualFeeValue = annualFeeValue;
    this.aprHeader = aprHeader;
    this.balanceTransferFeeTitle = balanceTransferFeeTitle;
    this.balanceTransferFeeValue = balanceTransferFeeValue;
    this.balanceTransferFeeBarrier = balanceTransferFeeBarrier;
    this.balanceTransferFeeDivider = balanceTransferFeeDivider;
    this.aboutContent = aboutContent;
    this.creditNeededBarrier = creditNeededBarrier;
    this.bulletsText = bulletsText;
    this.creditNeededDivider = creditNeededDivider;
    this.cardNameText = cardNameText;
    this.creditNeededTitle = creditNeededTitle;
    this.gradientView = gradientView;
    this.introBalanceAprBarrier = introBalanceAprBarrier;
    this.columnGuideline = columnGuideline;
    this.introPurchaseAprBarrier = introPurchaseAprBarrier;
    this.introBalanceAprDivider = introBalanceAprDivider;
    this.regularAprBarrier = regularAprBarrier;
    this.introPurchaseAprDivider = introPurchaseAprDivider;
    this.creditNeededValue = creditNeededValue;
    this.rewardsTypeBarrier = rewardsTypeBarrier;
    this.dash = dash;
    this.detailsTitle = detailsTitle;
    this.editorialDisclosure = editorialDisclosure;
    this.feesHeader = feesHeader;
    this.regularAprDivider = regularAprDivider;
    this.introBalanceAprTitle = introBalanceAprTitle;
    this.introBalanceAprValue = introBalanceAprValue;
    this.iconPlusMinusAboutImage = iconPlusMinusAboutImage;
    this.introPurchaseAprTitle = introPurchaseAprTitle;
    this.introPurchaseAprValue = introPurchaseAprValue;
    this.providersTerms = providersTerms;
    this.ratesAndFeesText = ratesAndFeesText;
    this.scrollView = scrollView;
    this.regularAprTitle = regularAprTitle;
    this.detailsCollapsible = detailsCollapsible;
    this.rewardsTypeDivider = rewardsTypeDivider;
    this.regularAprValue = regularAprValue;
    this.rewardsHeader = rewardsHeader;
    this.toolbar = toolbar;
    this.rewardsTypeTitle = rewardsTypeTitle;
    this.iconPlusMinusDetailsImage = iconPlusMinusDetailsImage;
    this.rewardsTypeValue = rewardsTypeValue;
    this.detailsLayout = detailsLayout;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; the parameter is declared nullable, so
   * callers may pass null.
   */
  public abstract void setItem(@Nullable CreditCardItem item);

  /**
   * Plain getter with no binding side effects; returns whatever mItem holds, null included.
   */
  @Nullable
  public CreditCardItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component,
   * which stays null unless one has been set globally.
   */
  @NonNull
  public static HostedApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the ViewBinding inflate methods in this package, attaching is left to the layout
   * inflater, so attachToRoot true with a null root does not throw; LayoutInflater ignores the
   * attach flag when root is null.
   */
  @NonNull
  public static HostedApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and casts the result to this
    // type; the explicit type argument fixes the return type of that generic call.
    return ViewDataBinding.<HostedApplicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_hosted_application_details, root, attachToRoot, component);
  }
}
