/*
 * Wraps one inflated filter-screen layout and exposes 83 of its descendant views, plus the root
 * ConstraintLayout, as fields, so callers need no findViewById calls of their own. Callers get an
 * instance from inflate, which builds the tree from R.layout.fragment_marketplace_filters and can
 * add it to a parent, or from bind, which works on a tree that already exists. bind looks up every
 * required id in a fixed order inside one labeled block and stops at the first id it cannot find,
 * turning that id into a NullPointerException message. It calls the private constructor only after
 * all lookups succeed, so each field of a built instance refers to a real view. The class keeps no
 * state beyond these final references and sets up no listeners, adapters or visibility.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding, whose contract is getRoot; every other view is read directly from a
 * public final field. The fields never change after construction, so a re-created view tree needs
 * a new instance from bind or inflate.
 */
public final class MarketplaceFiltersBinding implements ViewBinding {
  /**
   * Top view of the bound layout. bind gets it by casting the view it was passed, not by a lookup,
   * so it is the same object the caller supplied; it is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, never null in a built instance: bind returns only after each
   * lookup has produced a non-null view, and the private constructor allows no other path.
   */
  public final AppBarLayout appBarLayout;

  /**
   * One of two RecyclerView fields, with issuerRecycler. Nothing in this class attaches an adapter
   * or layout manager, so screen code must configure both before they can show items.
   */
  public final RecyclerView approvalOddsRecycler;

  /**
   * Rows made of a LinearLayout, a control and a TextView are looked up as three separate ids.
   * bind checks only that each id resolves somewhere under the root, not that the control and text
   * sit inside the matching row layout.
   */
  public final LinearLayout balanceTransferFilterLayout;

  /**
   * One of eight AppCompatRadioButton fields: balance transfer, best cards, business, retail,
   * rewards, secured, student and travel. The binding does not link them to each other, and it
   * reads or sets no checked state.
   */
  public final AppCompatRadioButton balanceTransferRadioButton;

  public final TextView balanceTransferTextView;

  public final LinearLayout bestCardsFilterLayout;

  public final AppCompatRadioButton bestCardsRadioButton;

  public final TextView bestCardsTextView;

  public final TextView businessCategoryTextView;

  public final LinearLayout businessFilterLayout;

  public final AppCompatRadioButton businessRadioButton;

  public final TextView cardsHeaderText;

  /**
   * Declared as plain View, so the id may resolve to any view class without a ClassCastException,
   * and callers get only View methods such as setVisibility.
   */
  public final View cardsSectionDivider;

  /**
   * First of 15 AppCompatCheckBox fields, five of which belong to the member-rating groups. As
   * with the radio buttons, the binding leaves their checked state as the layout defines it.
   */
  public final AppCompatCheckBox cashbackCheckBox;

  public final LinearLayout cashbackFilterLayout;

  public final TextView cashbackTextView;

  public final TextView categoryTextView;

  /**
   * The ScrollView is found by id like any other child. Where each id sits in the tree does not
   * matter to bind, as long as it is a descendant of the root.
   */
  public final ScrollView contentLayout;

  /**
   * ctaButton and ctaProgress are independent fields. This class never sets their visibility, so
   * any switch between the button and the progress indicator is entirely up to the caller.
   */
  public final Button ctaButton;

  public final ProgressBar ctaProgress;

  public final TextView featuresTextView;

  public final AppCompatCheckBox introBalTransferCheckBox;

  public final LinearLayout introBalTransferFilterLayout;

  public final TextView introBalTransferTextView;

  public final AppCompatCheckBox introPurchaseCheckBox;

  public final LinearLayout introPurchaseFilterLayout;

  public final TextView introPurchaseTextView;

  public final RecyclerView issuerRecycler;

  /**
   * Each of the five member-rating levels contributes an AppCompatCheckBox, a ConstraintLayout and
   * a RatingBar. With memberRatingLayout and memberRatingTextView, that makes seventeen
   * rating-related views that must all exist for bind to succeed.
   */
  public final AppCompatCheckBox memberRatingFiveStarCheckBox;

  public final ConstraintLayout memberRatingFiveStarLayout;

  public final RatingBar memberRatingFiveStarRatingBar;

  public final AppCompatCheckBox memberRatingFourStarCheckBox;

  public final ConstraintLayout memberRatingFourStarLayout;

  public final RatingBar memberRatingFourStarRatingBar;

  /**
   * A LinearLayout, unlike the ConstraintLayout of each star group. Both are bound only as
   * references; no children are added or removed here.
   */
  public final LinearLayout memberRatingLayout;

  /**
   * In the one-star group the RatingBar is declared, passed and looked up before the checkbox, the
   * reverse of the other star groups. The field order, constructor parameters and constructor call
   * all agree, and that agreement is what must be kept when editing them.
   */
  public final RatingBar memberRatingOneStarRatingBar;

  public final AppCompatCheckBox memberRatingOneStarCheckBox;

  public final ConstraintLayout memberRatingOneStarLayout;

  public final TextView memberRatingTextView;

  public final AppCompatCheckBox memberRatingThreeStarCheckBox;

  public final ConstraintLayout memberRatingThreeStarLayout;

  public final RatingBar memberRatingThreeStarRatingBar;

  public final AppCompatCheckBox memberRatingTwoStarCheckBox;

  public final ConstraintLayout memberRatingTwoStarLayout;

  public final RatingBar memberRatingTwoStarRatingBar;

  public final AppCompatCheckBox milesCheckBox;

  public final LinearLayout milesFilterLayout;

  public final TextView milesTextView;

  public final AppCompatCheckBox noAnnualFeeCheckBox;

  public final LinearLayout noAnnualFeeFilterLayout;

  public final TextView noAnnualFeeTextView;

  public final AppCompatCheckBox noFeeCheckBox;

  public final LinearLayout noFeeFilterLayout;

  public final TextView noFeeTextView;

  public final AppCompatCheckBox noImpactCheckBox;

  public final LinearLayout noImpactFilterLayout;

  public final TextView noImpactTextView;

  public final AppCompatCheckBox pointsCheckBox;

  public final LinearLayout pointsFilterLayout;

  public final TextView pointsTextView;

  public final AppCompatCheckBox recentlyViewedCheckBox;

  public final LinearLayout recentlyViewedFilterLayout;

  public final TextView recentlyViewedText;

  public final LinearLayout retailFilterLayout;

  public final AppCompatRadioButton retailRadioButton;

  public final TextView retailTextView;

  public final TextView rewardsCategoryTextView;

  public final LinearLayout rewardsFilterLayout;

  public final AppCompatRadioButton rewardsRadioButton;

  public final TextView rewardsTextView;

  public final AppCompatCheckBox savedCheckBox;

  public final LinearLayout savedFilterLayout;

  public final TextView savedTextView;

  public final LinearLayout securedFilterLayout;

  public final AppCompatRadioButton securedRadioButton;

  public final TextView securedTextView;

  public final LinearLayout studentFilterLayout;

  public final AppCompatRadioButton studentRadioButton;

  public final TextView studentTextView;

  /**
   * Typed as the AppCompat Toolbar imported above, so the view at R.id.toolbar must be that class
   * or a subclass. A framework android.widget.Toolbar there would fail the cast in bind with
   * ClassCastException rather than the missing-view error.
   */
  public final Toolbar toolbar;

  public final TextView travelCategoryTextView;

  public final LinearLayout travelFilterLayout;

  public final AppCompatRadioButton travelRadioButton;

  /**
   * Private, so instances come only from bind, which has already rejected null views. Parameters
   * follow field declaration order and are assigned one to one. Many neighbours share a type, so
   * an argument in the wrong slot would still compile and silently bind the wrong view.
   */
  private MarketplaceFiltersBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, RecyclerView approvalOddsRecycler,
      LinearLayout balanceTransferFilterLayout,
      AppCompatRadioButton balanceTransferRadioButton,
      TextView balanceTransferTextView, LinearLayout bestCardsFilterLayout,
      AppCompatRadioButton bestCardsRadioButton, TextView bestCardsTextView,
      TextView businessCategoryTextView, LinearLayout businessFilterLayout,
      AppCompatRadioButton businessRadioButton, TextView cardsHeaderText,
      View cardsSectionDivider, AppCompatCheckBox cashbackCheckBox,
      LinearLayout cashbackFilterLayout, TextView cashbackTextView,
      TextView categoryTextView, ScrollView contentLayout,
      Button ctaButton, ProgressBar ctaProgress,
      TextView featuresTextView, AppCompatCheckBox introBalTransferCheckBox,
      LinearLayout introBalTransferFilterLayout,
      TextView introBalTransferTextView, AppCompatCheckBox introPurchaseCheckBox,
      LinearLayout introPurchaseFilterLayout, TextView introPurchaseTextView,
      RecyclerView issuerRecycler,
      AppCompatCheckBox memberRatingFiveStarCheckBox,
      ConstraintLayout memberRatingFiveStarLayout,
      RatingBar memberRatingFiveStarRatingBar,
      AppCompatCheckBox memberRatingFourStarCheckBox,
      ConstraintLayout memberRatingFourStarLayout,
      RatingBar memberRatingFourStarRatingBar,
      LinearLayout memberRatingLayout, RatingBar memberRatingOneStarRatingBar,
      AppCompatCheckBox memberRatingOneStarCheckBox,
      ConstraintLayout memberRatingOneStarLayout,
      TextView memberRatingTextView,
      AppCompatCheckBox memberRatingThreeStarCheckBox,
      ConstraintLayout memberRatingThreeStarLayout,
      RatingBar memberRatingThreeStarRatingBar,
      AppCompatCheckBox memberRatingTwoStarCheckBox,
      ConstraintLayout memberRatingTwoStarLayout,
      RatingBar memberRatingTwoStarRatingBar, AppCompatCheckBox milesCheckBox,
      LinearLayout milesFilterLayout, TextView milesTextView,
      AppCompatCheckBox noAnnualFeeCheckBox,
      LinearLayout noAnnualFeeFilterLayout, TextView noAnnualFeeTextView,
      AppCompatCheckBox noFeeCheckBox, LinearLayout noFeeFilterLayout,
      TextView noFeeTextView, AppCompatCheckBox noImpactCheckBox,
      LinearLayout noImpactFilterLayout, TextView noImpactTextView,
      AppCompatCheckBox pointsCheckBox, LinearLayout pointsFilterLayout,
      TextView pointsTextView, AppCompatCheckBox recentlyViewedCheckBox,
      LinearLayout recentlyViewedFilterLayout,
      TextView recentlyViewedText, LinearLayout retailFilterLayout,
      AppCompatRadioButton retailRadioButton, TextView retailTextView,
      TextView rewardsCategoryTextView, LinearLayout rewardsFilterLayout,
      AppCompatRadioButton rewardsRadioButton, TextView rewardsTextView,
      AppCompatCheckBox savedCheckBox, LinearLayout savedFilterLayout,
      TextView savedTextView, LinearLayout securedFilterLayout,
      AppCompatRadioButton securedRadioButton, TextView securedTextView,
      LinearLayout studentFilterLayout,
      AppCompatRadioButton studentRadioButton, TextView studentTextView,
      Toolbar toolbar, TextView travelCategoryTextView,
      LinearLayout travelFilterLayout,
      AppCompatRadioButton travelRadioButton) {
    // Plain reference stores, with no null checks; the constructor relies on bind having checked
    // every value.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.approvalOddsRecycler = approvalOddsRecycler;
    this.balanceTransferFilterLayout = balanceTransferFilterLayout;
    this.balanceTransferRadioButton = balanceTransferRadioButton;
    this.balanceTransferTextView = balanceTransferTextView;
    this.bestCardsFilterLayout = bestCardsFilterLayout;
    this.bestCardsRadioButton = bestCardsRadioButton;
    this.bestCardsTextView = bestCardsTextView;
    this.businessCategoryTextView = businessCategoryTextView;
    this.businessFilterLayout = businessFilterLayout;
    this.businessRadioButton = businessRadioButton;
    this.cardsHeaderText = cardsHeaderText;
    this.cardsSectionDivider = cardsSectionDivider;
    this.cashbackCheckBox = cashbackCheckBox;
    this.cashbackFilterLayout = cashbackFilterLayout;
    this.cashbackTextView = cashbackTextView;
    this.categoryTextView = categoryTextView;
    this.contentLayout = contentLayout;
    this.ctaButton = ctaButton;
    this.ctaProgress = ctaProgress;
    this.featuresTextView = featuresTextView;
    this.introBalTransferCheckBox = introBalTransferCheckBox;
    this.introBalTransferFilterLayout = introBalTransferFilterLayout;
    this.introBalTransferTextView = introBalTransferTextView;
    this.introPurchaseCheckBox = introPurchaseCheckBox;
    this.introPurchaseFilterLayout = introPurchaseFilterLayout;
    this.introPurchaseTextView = introPurchaseTextView;
    this.issuerRecycler = issuerRecycler;
    this.memberRatingFiveStarCheckBox = memberRatingFiveStarCheckBox;
    this.memberRatingFiveStarLayout = memberRatingFiveStarLayout;
    this.memberRatingFiveStarRatingBar = memberRatingFiveStarRatingBar;
    this.memberRatingFourStarCheckBox = memberRatingFourStarCheckBox;
    this.memberRatingFourStarLayout = memberRatingFourStarLayout;
    this.memberRatingFourStarRatingBar = memberRatingFourStarRatingBar;
    this.memberRatingLayout = memberRatingLayout;
    this.memberRatingOneStarRatingBar = memberRatingOneStarRatingBar;
    this.memberRatingOneStarCheckBox = memberRatingOneStarCheckBox;
    this.memberRatingOneStarLayout = memberRatingOneStarLayout;
    this.memberRatingTextView = memberRatingTextView;
    this.memberRatingThreeStarCheckBox = memberRatingThreeStarCheckBox;
    this.memberRatingThreeStarLayout = memberRatingThreeStarLayout;
    this.memberRatingThreeStarRatingBar = memberRatingThreeStarRatingBar;
    this.memberRatingTwoStarCheckBox = memberRatingTwoStarCheckBox;
    this.memberRatingTwoStarLayout = memberRatingTwoStarLayout;
    this.memberRatingTwoStarRatingBar = memberRatingTwoStarRatingBar;
    this.milesCheckBox = milesCheckBox;
    this.milesFilterLayout = milesFilterLayout;
    this.milesTextView = milesTextView;
    this.noAnnualFeeCheckBox = noAnnualFeeCheckBox;
    this.noAnnualFeeFilterLayout = noAnnualFeeFilterLayout;
    this.noAnnualFeeTextView = noAnnualFeeTextView;
    this.noFeeCheckBox = noFeeCheckBox;
    this.noFeeFilterLayout = noFeeFilterLayout;
    this.noFeeTextView = noFeeTextView;
    this.noImpactCheckBox = noImpactCheckBox;
    this.noImpactFilterLayout = noImpactFilterLayout;
    this.noImpactTextView = noImpactTextView;
    this.pointsCheckBox = pointsCheckBox;
    this.pointsFilterLayout = pointsFilterLayout;
    this.pointsTextView = pointsTextView;
    this.recentlyViewedCheckBox = recentlyViewedCheckBox;
    this.recentlyViewedFilterLayout = recentlyViewedFilterLayout;
    this.recentlyViewedText = recentlyViewedText;
    this.retailFilterLayout = retailFilterLayout;
    this.retailRadioButton = retailRadioButton;
    this.retailTextView = retailTextView;
    this.rewardsCategoryTextView = rewardsCategoryTextView;
    this.rewardsFilterLayout = rewardsFilterLayout;
    this.rewardsRadioButton = rewardsRadioButton;
    this.rewardsTextView = rewardsTextView;
    this.savedCheckBox = savedCheckBox;
    this.savedFilterLayout = savedFilterLayout;
    this.savedTextView = savedTextView;
    this.securedFilterLayout = securedFilterLayout;
    this.securedRadioButton = securedRadioButton;
    this.securedTextView = securedTextView;
    this.studentFilterLayout = studentFilterLayout;
    this.studentRadioButton = studentRadioButton;
    this.studentTextView = studentTextView;
    this.toolbar = toolbar;
    this.travelCategoryTextView = travelCategoryTextView;
    this.travelFilterLayout = travelFilterLayout;
    this.travelRadioButton = travelRadioButton;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns ConstraintLayout, so callers get the
   * narrower type without a cast. After inflate this is the freshly inflated layout root, never
   * the parent it may have been added to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new view tree and a binding for it. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView with no null check.
   */
  public static MarketplaceFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment. Passing parent still
    // lets the inflater build layout params from it, while false makes inflate return the layout's
    // own root instead of parent, and that root is the view bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_marketplace_filters, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing id, the new view
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's NullPointerException; inflate adds no handling of
    // its own.
    return bind(root);
  }

  /**
   * Binds to an existing tree, such as one inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException, but that cast runs only
   * after every lookup has succeeded. A failed lookup throws NullPointerException first.
   */
  public static MarketplaceFiltersBinding bind(View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into a resource name after the block.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out past the return, so
    // control reaches the throw only when some id is missing.
    missingId: {
      // Pattern for all 83 lookups: store the id, search for it, then break on null. Setting id
      // before the search is what lets the error name the exact view that failed. Lookups follow
      // field order, so the first missing id in that order is the one reported, and later ids are
      // not examined.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when nothing matches. The generic result is cast to the local's type on assignment,
      // so a view of the wrong class throws ClassCastException here instead of reaching the
      // missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each lookup is independent and none uses a view found earlier, so the order matters only
      // for which missing id gets reported.
      id = R.id.approvalOddsRecycler;
      RecyclerView approvalOddsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (approvalOddsRecycler == null) {
        break missingId;
      }

      id = R.id.balanceTransferFilterLayout;
      LinearLayout balanceTransferFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferFilterLayout == null) {
        break missingId;
      }

      // Radio buttons are fetched like any other view. No group or checked state is read, so the
      // bind succeeds whatever their initial state.
      id = R.id.balanceTransferRadioButton;
      AppCompatRadioButton balanceTransferRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferRadioButton == null) {
        break missingId;
      }

      id = R.id.balanceTransferTextView;
      TextView balanceTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferTextView == null) {
        break missingId;
      }

      id = R.id.bestCardsFilterLayout;
      LinearLayout bestCardsFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestCardsFilterLayout == null) {
        break missingId;
      }

      id = R.id.bestCardsRadioButton;
      AppCompatRadioButton bestCardsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bestCardsRadioButton == null) {
        break missingId;
      }

      id = R.id.bestCardsTextView;
      TextView bestCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestCardsTextView == null) {
        break missingId;
      }

      id = R.id.businessCategoryTextView;
      TextView businessCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessCategoryTextView == null) {
        break missingId;
      }

      id = R.id.businessFilterLayout;
      LinearLayout businessFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessFilterLayout == null) {
        break missingId;
      }

      id = R.id.businessRadioButton;
      AppCompatRadioButton businessRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (businessRadioButton == null) {
        break missingId;
      }

      id = R.id.cardsHeaderText;
      TextView cardsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (cardsHeaderText == null) {
        break missingId;
      }

      // Typed View here as in the field, so this lookup can fail only because the view is absent,
      // never because of its class.
      id = R.id.cardsSectionDivider;
      View cardsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardsSectionDivider == null) {
        break missingId;
      }

      id = R.id.cashbackCheckBox;
      AppCompatCheckBox cashbackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCheckBox == null) {
        break missingId;
      }

      id = R.id.cashbackFilterLayout;
      LinearLayout cashbackFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackFilterLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTextView;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The search covers the whole subtree below the root's children, so ids nested inside this
      // ScrollView are found the same way as ids outside it.
      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // The progress view is required like every other view. A layout variant without this id
      // would make every bind fail, even for a caller that never uses the field.
      id = R.id.ctaProgress;
      ProgressBar ctaProgress = ViewBindings.findChildViewById(rootView, id);
      if (ctaProgress == null) {
        break missingId;
      }

      id = R.id.featuresTextView;
      TextView featuresTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresTextView == null) {
        break missingId;
      }

      id = R.id.introBalTransferCheckBox;
      AppCompatCheckBox introBalTransferCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (introBalTransferCheckBox == null) {
        break missingId;
      }

      id = R.id.introBalTransferFilterLayout;
      LinearLayout introBalTransferFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (introBalTransferFilterLayout == null) {
        break missingId;
      }

      id = R.id.introBalTransferTextView;
      TextView introBalTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (introBalTransferTextView == null) {
        break missingId;
      }

      id = R.id.introPurchaseCheckBox;
      AppCompatCheckBox introPurchaseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (introPurchaseCheckBox == null) {
        break missingId;
      }

      id = R.id.introPurchaseFilterLayout;
      LinearLayout introPurchaseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (introPurchaseFilterLayout == null) {
        break missingId;
      }

      id = R.id.introPurchaseTextView;
      TextView introPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (introPurchaseTextView == null) {
        break missingId;
      }

      // Second RecyclerView lookup. Finding it says nothing about its adapter, which bind leaves
      // unset.
      id = R.id.issuerRecycler;
      RecyclerView issuerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issuerRecycler == null) {
        break missingId;
      }

      // Start of the member-rating lookups: five star levels, each needing a checkbox, a layout
      // and a rating bar, plus memberRatingLayout and memberRatingTextView. If any one of these
      // seventeen is missing, the bind aborts.
      id = R.id.memberRatingFiveStarCheckBox;
      AppCompatCheckBox memberRatingFiveStarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFiveStarCheckBox == null) {
        break missingId;
      }

      id = R.id.memberRatingFiveStarLayout;
      ConstraintLayout memberRatingFiveStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFiveStarLayout == null) {
        break missingId;
      }

      id = R.id.memberRatingFiveStarRatingBar;
      RatingBar memberRatingFiveStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFiveStarRatingBar == null) {
        break missingId;
      }

      id = R.id.memberRatingFourStarCheckBox;
      AppCompatCheckBox memberRatingFourStarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFourStarCheckBox == null) {
        break missingId;
      }

      id = R.id.memberRatingFourStarLayout;
      ConstraintLayout memberRatingFourStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFourStarLayout == null) {
        break missingId;
      }

      id = R.id.memberRatingFourStarRatingBar;
      RatingBar memberRatingFourStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingFourStarRatingBar == null) {
        break missingId;
      }

      id = R.id.memberRatingLayout;
      LinearLayout memberRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingLayout == null) {
        break missingId;
      }

      // The id constant is used exactly as the layout resources define it, and its name differs
      // from the local and field it fills. Renaming the layout id means changing this constant
      // only; renaming the field means changing the declaration, the constructor and the call.
      id = R.id.memberRatingOneStaRatingBar;
      RatingBar memberRatingOneStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingOneStarRatingBar == null) {
        break missingId;
      }

      id = R.id.memberRatingOneStarCheckBox;
      AppCompatCheckBox memberRatingOneStarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingOneStarCheckBox == null) {
        break missingId;
      }

      id = R.id.memberRatingOneStarLayout;
      ConstraintLayout memberRatingOneStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingOneStarLayout == null) {
        break missingId;
      }

      id = R.id.memberRatingTextView;
      TextView memberRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingTextView == null) {
        break missingId;
      }

      id = R.id.memberRatingThreeStarCheckBox;
      AppCompatCheckBox memberRatingThreeStarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingThreeStarCheckBox == null) {
        break missingId;
      }

      id = R.id.memberRatingThreeStarLayout;
      ConstraintLayout memberRatingThreeStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingThreeStarLayout == null) {
        break missingId;
      }

      id = R.id.memberRatingThreeStarRatingBar;
      RatingBar memberRatingThreeStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingThreeStarRatingBar == null) {
        break missingId;
      }

      id = R.id.memberRatingTwoStarCheckBox;
      AppCompatCheckBox memberRatingTwoStarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingTwoStarCheckBox == null) {
        break missingId;
      }

      id = R.id.memberRatingTwoStarLayout;
      ConstraintLayout memberRatingTwoStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingTwoStarLayout == null) {
        break missingId;
      }

      id = R.id.memberRatingTwoStarRatingBar;
      RatingBar memberRatingTwoStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRatingTwoStarRatingBar == null) {
        break missingId;
      }

      // From here the checkbox rows follow a checkbox, row layout, text order, for miles, no
      // annual fee, no fee, no impact, points, recently viewed and saved.
      id = R.id.milesCheckBox;
      AppCompatCheckBox milesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (milesCheckBox == null) {
        break missingId;
      }

      id = R.id.milesFilterLayout;
      LinearLayout milesFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (milesFilterLayout == null) {
        break missingId;
      }

      id = R.id.milesTextView;
      TextView milesTextView = ViewBindings.findChildViewById(rootView, id);
      if (milesTextView == null) {
        break missingId;
      }

      id = R.id.noAnnualFeeCheckBox;
      AppCompatCheckBox noAnnualFeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noAnnualFeeCheckBox == null) {
        break missingId;
      }

      id = R.id.noAnnualFeeFilterLayout;
      LinearLayout noAnnualFeeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAnnualFeeFilterLayout == null) {
        break missingId;
      }

      id = R.id.noAnnualFeeTextView;
      TextView noAnnualFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAnnualFeeTextView == null) {
        break missingId;
      }

      id = R.id.noFeeCheckBox;
      AppCompatCheckBox noFeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noFeeCheckBox == null) {
        break missingId;
      }

      id = R.id.noFeeFilterLayout;
      LinearLayout noFeeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFeeFilterLayout == null) {
        break missingId;
      }

      id = R.id.noFeeTextView;
      TextView noFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFeeTextView == null) {
        break missingId;
      }

      id = R.id.noImpactCheckBox;
      AppCompatCheckBox noImpactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noImpactCheckBox == null) {
        break missingId;
      }

      id = R.id.noImpactFilterLayout;
      LinearLayout noImpactFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImpactFilterLayout == null) {
        break missingId;
      }

      id = R.id.noImpactTextView;
      TextView noImpactTextView = ViewBindings.findChildViewById(rootView, id);
      if (noImpactTextView == null) {
        break missingId;
      }

      id = R.id.pointsCheckBox;
      AppCompatCheckBox pointsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pointsCheckBox == null) {
        break missingId;
      }

      id = R.id.pointsFilterLayout;
      LinearLayout pointsFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsFilterLayout == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.recentlyViewedCheckBox;
      AppCompatCheckBox recentlyViewedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedCheckBox == null) {
        break missingId;
      }

      id = R.id.recentlyViewedFilterLayout;
      LinearLayout recentlyViewedFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedFilterLayout == null) {
        break missingId;
      }

      id = R.id.recentlyViewedText;
      TextView recentlyViewedText = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedText == null) {
        break missingId;
      }

      // Radio rows list the row layout before its button, the reverse of the checkbox rows. Both
      // orders come from field declaration order, not from the layout structure.
      id = R.id.retailFilterLayout;
      LinearLayout retailFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailFilterLayout == null) {
        break missingId;
      }

      id = R.id.retailRadioButton;
      AppCompatRadioButton retailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (retailRadioButton == null) {
        break missingId;
      }

      id = R.id.retailTextView;
      TextView retailTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailTextView == null) {
        break missingId;
      }

      id = R.id.rewardsCategoryTextView;
      TextView rewardsCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCategoryTextView == null) {
        break missingId;
      }

      id = R.id.rewardsFilterLayout;
      LinearLayout rewardsFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFilterLayout == null) {
        break missingId;
      }

      id = R.id.rewardsRadioButton;
      AppCompatRadioButton rewardsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRadioButton == null) {
        break missingId;
      }

      id = R.id.rewardsTextView;
      TextView rewardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTextView == null) {
        break missingId;
      }

      id = R.id.savedCheckBox;
      AppCompatCheckBox savedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (savedCheckBox == null) {
        break missingId;
      }

      id = R.id.savedFilterLayout;
      LinearLayout savedFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedFilterLayout == null) {
        break missingId;
      }

      id = R.id.savedTextView;
      TextView savedTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedTextView == null) {
        break missingId;
      }

      id = R.id.securedFilterLayout;
      LinearLayout securedFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (securedFilterLayout == null) {
        break missingId;
      }

      id = R.id.securedRadioButton;
      AppCompatRadioButton securedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (securedRadioButton == null) {
        break missingId;
      }

      id = R.id.securedTextView;
      TextView securedTextView = ViewBindings.findChildViewById(rootView, id);
      if (securedTextView == null) {
        break missingId;
      }

      id = R.id.studentFilterLayout;
      LinearLayout studentFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentFilterLayout == null) {
        break missingId;
      }

      id = R.id.studentRadioButton;
      AppCompatRadioButton studentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (studentRadioButton == null) {
        break missingId;
      }

      id = R.id.studentTextView;
      TextView studentTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentTextView == null) {
        break missingId;
      }

      // Found by id like the rest, so as far as bind is concerned the toolbar need not be a direct
      // child of the app bar or of the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.travelCategoryTextView;
      TextView travelCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelCategoryTextView == null) {
        break missingId;
      }

      id = R.id.travelFilterLayout;
      LinearLayout travelFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelFilterLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 83 ids resolved to non-null views whose classes
      // matched the declared types.
      id = R.id.travelRadioButton;
      AppCompatRadioButton travelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (travelRadioButton == null) {
        break missingId;
      }

      // Arguments are passed by position in field order. The cast of rootView happens here, after
      // all lookups, so a wrong root type is reported only for a tree that has every id. As an
      // example of the positional risk, cashbackTextView and categoryTextView are adjacent
      // TextView arguments, so swapping them would compile and leave each field holding the
      // other's view.
      return new MarketplaceFiltersBinding((ConstraintLayout) rootView, appBarLayout,
          approvalOddsRecycler, balanceTransferFilterLayout, balanceTransferRadioButton,
          balanceTransferTextView, bestCardsFilterLayout, bestCardsRadioButton, bestCardsTextView,
          businessCategoryTextView, businessFilterLayout, businessRadioButton, cardsHeaderText,
          cardsSectionDivider, cashbackCheckBox, cashbackFilterLayout, cashbackTextView,
          categoryTextView, contentLayout, ctaButton, ctaProgress, featuresTextView,
          introBalTransferCheckBox, introBalTransferFilterLayout, introBalTransferTextView,
          introPurchaseCheckBox, introPurchaseFilterLayout, introPurchaseTextView, issuerRecycler,
          memberRatingFiveStarCheckBox, memberRatingFiveStarLayout, memberRatingFiveStarRatingBar,
          memberRatingFourStarCheckBox, memberRatingFourStarLayout, memberRatingFourStarRatingBar,
          memberRatingLayout, memberRatingOneStarRatingBar, memberRatingOneStarCheckBox,
          memberRatingOneStarLayout, memberRatingTextView, memberRatingThreeStarCheckBox,
          memberRatingThreeStarLayout, memberRatingThreeStarRatingBar, memberRatingTwoStarCheckBox,
          memberRatingTwoStarLayout, memberRatingTwoStarRatingBar, milesCheckBox, milesFilterLayout,
          milesTextView, noAnnualFeeCheckBox, noAnnualFeeFilterLayout, noAnnualFeeTextView,
          noFeeCheckBox, noFeeFilterLayout, noFeeTextView, noImpactCheckBox, noImpactFilterLayout,
          noImpactTextView, pointsCheckBox, pointsFilterLayout, pointsTextView,
          recentlyViewedCheckBox, recentlyViewedFilterLayout, recentlyViewedText,
          retailFilterLayout, retailRadioButton, retailTextView, rewardsCategoryTextView,
          rewardsFilterLayout, rewardsRadioButton, rewardsTextView, savedCheckBox,
          savedFilterLayout, savedTextView, securedFilterLayout, securedRadioButton,
          securedTextView, studentFilterLayout, studentRadioButton, studentTextView, toolbar,
          travelCategoryTextView, travelFilterLayout, travelRadioButton);
    }
    // getResourceName turns the integer id into package:type/entry form. If the toolbar lookup
    // were the first to fail, id would still hold R.id.toolbar and the message would end in
    // something like <package>:id/toolbar. The call needs the id to exist in the app's resources,
    // which holds for every constant used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by exception instead of returning a partial binding. Nothing here
    // catches it, so inflate passes it to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
