/*
 * Supplies a RecyclerView with credit card offers: one CreditCardRedesignViewHolder row per card,
 * optionally followed by a trailing view-more slot row. Construction and refresh run the cards
 * through the item factory into items, capped by maxItems. Rows, however, are counted and bound
 * straight from cards, with a fresh data item built for each position. The click handlers given to
 * the constructor are passed into every card row. Tooltip, approval-odds and rating taps coming
 * through the listener interfaces go to callback only when it is non-null.
 */
package com.calravex.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.analytics.android.OfferPropertiesSource;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.util.CSPreferences;
import com.calravex.util.DefaultCCAdapterCallback;
import com.calravex.util.extensions.TrackSeenOfferScreen;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponent2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.viewholders.SlotViewHolder;

import app.creditcard.CreditCardItemFactory;

/** Shows a list of credit cards */
@Deprecated
public class AoopCreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener,
        RatingsView.CreditCardListener {

  // region Public fields
  public DefaultCCAdapterCallback callback;
  // endregion

  // region Private fields
  private int sortIndex = 0;
  private int sortType;
  private int viewMoreType = 1;
  private String bannerText = null;


  private String ratingSource;

  /**
   * The list-taking constructor stores the caller's list reference. It backs getItemCount,
   * getItemViewType, getOfferPositionAt and card binding.
   */
  private final List<CreditCard> cards;
  private final Context context;
  private final CreditCardItemFactory itemFactory;
  @Nullable
  private final Function1<CreditCardDataItem, Unit> onCardClick;
  @Nullable
  private final Function1<CreditCardDataItem, Unit> onDetailClick;
  @Nullable
  private final Function1<CreditCardDataItem, Unit> onApplyClick;
  @Nullable
  private final Function1<CreditCardDataItem, Unit> onLearnMoreClick;
  @Nullable
  private final Function1<CreditCardDataItem, Unit> onTooltipClick;
  @Nullable
  private final Function4<CreditCardDataItem, String, String, String, Unit> onOfferClick;
  @Nullable
  private final Function4<CreditCardDataItem, String, String, String, Unit> onOfferDismiss;

  /**
   * This cap is passed to filterItems. It stays null in the single-card constructor, so refresh
   * there filters with null as well.
   */
  private Integer maxItems;
  /**
   * Holds the factory's filtered result and is rebuilt by refresh. Row count and binding read
   * cards, not this list.
   */
  private List<CreditCardItem> items;

  private Boolean enabled = true;
  private BooleanCallback toggleListener = null;
  /**
   * When true, getItemCount adds one extra row at the end, which getItemViewType reports as type
   * 1.
   */
  private Boolean showViewMore = false;
  private TrackSeenOfferScreen seenTracker;

  /**
   * Create a new credit card adapter.
   *
   * @param context Context
   * @param card Card
   * @param callback Callback to handle user interaction
   */
  public AoopCreditCardAdapter(Context context, CreditCard card, DefaultCCAdapterCallback callback,
                               @Nullable Function1<CreditCardDataItem, Unit> onCardClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onApplyClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onDetailClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onLearnMoreClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onTooltipClick,
                               @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onOfferClick,
                               @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onOfferDismiss) {
    // Wraps the single card in a new one-element list. showViewMore keeps its default of false, so
    // the adapter shows exactly one row.
    this.cards = new ArrayList<>();
    this.cards.add(card);
    this.context = context;
    this.callback = callback;

    this.onCardClick = onCardClick;
    this.onDetailClick = onDetailClick;
    this.onApplyClick = onApplyClick;
    this.onLearnMoreClick = onLearnMoreClick;
    this.onTooltipClick = onTooltipClick;
    this.onOfferClick = onOfferClick;
    this.onOfferDismiss = onOfferDismiss;

    // The factory comes from the app component singleton. It must be set before the filterItems
    // call below.
    this.itemFactory = AppComponent2.Companion.getInstance().getCreditCardItemFactory();
    this.items = itemFactory.filterItems(this.cards, null);

  }

  /**
   * Create a new credit card adapter.
   *
   * @param context Context
   * @param cards List of cards
   * @param callback Callback to handle user interaction
   * @param viewMoreEnabled Enable view more button
   */
  public AoopCreditCardAdapter(Context context, List<CreditCard> cards,
                               DefaultCCAdapterCallback callback, Boolean viewMoreEnabled,
                               BooleanCallback toggleListener,
                               Boolean singleOffer,
                               Integer maxOffersCount, @Nullable Function1<CreditCardDataItem, Unit> onCardClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onApplyClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onDetailClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onLearnMoreClick,
                               @Nullable Function1<CreditCardDataItem, Unit> onTooltipClick,
                               @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onOfferClick,
                               @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onOfferDismiss
  ) {
    this.cards = cards;
    this.context = context;
    this.callback = callback;
    // singleOffer is unboxed here and cards.size() is called, so neither may be null. Example:
    // singleOffer true with one card gives false for showViewMore even if viewMoreEnabled is true.
    // With two cards, showViewMore equals viewMoreEnabled.
    boolean showLessDueToSingleOffer = singleOffer && cards.size() == 1;
    this.showViewMore = !showLessDueToSingleOffer && viewMoreEnabled;
    this.toggleListener = toggleListener;
    this.maxItems = maxOffersCount;
    this.onCardClick = onCardClick;
    this.onDetailClick = onDetailClick;
    this.onApplyClick = onApplyClick;
    this.onLearnMoreClick = onLearnMoreClick;
    this.onTooltipClick = onTooltipClick;
    this.onOfferClick = onOfferClick;
    this.onOfferDismiss = onOfferDismiss;
    this.itemFactory = AppComponent2.Companion.getInstance().getCreditCardItemFactory();
    this.items = itemFactory.filterItems(cards, maxItems);
  }

  private CreditCardDataItem createDataItem(CreditCard creditCard, int position) {
    CreditCardItem item = itemFactory.buildItem(creditCard);
    // The offer properties carry the row's adapter position, so each bind records where the card
    // sits in the list.
    OfferPropertiesSource.OfferProperties offerProperties = new OfferPropertiesSource.OfferProperties(position);
    return new CreditCardDataItem(creditCard, item, offerProperties, true, true, false);
  }

  public String getOfferPositionAt(int index) {
    // Returns null for an empty or null list, or when index is at or past the end. The index must
    // be non-negative, since only the upper bound is checked before get.
    if (cards != null && cards.size() > 0 && cards.size() > index) {
      // The credit-limit position is read from preferences on every call and handed to the card to
      // pick its offer position.
      int AoopCreditLimitPos = CSPreferences.getAoopCreditLimitPos();
      return cards.get(index).getAoopOfferPosition(AoopCreditLimitPos);
    }

    return null;
  }

  @SuppressLint("NotifyDataSetChanged")
  public void refresh() {
    // Re-filters the current cards with the current maxItems. Since specific changes are not
    // tracked, every row is redrawn.
    items = itemFactory.filterItems(this.cards, this.maxItems);
    notifyDataSetChanged();
  }

  public void setEnabled(Boolean b) {
    this.enabled = b;
  }

  public void setSortOrder(int sort, int order) {
    this.sortIndex = sort;
    this.sortType = order;
  }

  public void setBannerText(int type, String title) {
    this.viewMoreType = type;
    this.bannerText = title;
  }

  public void setRatingSource(String ratingsourcefrom) {
    this.ratingSource = ratingsourcefrom;
  }

  public interface BooleanCallback {
    void accept(boolean b);
  }

  // region  interface methods
  @Override
  public int getItemCount() {
    // view more button at the end

    int itemCount = 0;

    // Example: three cards with showViewMore true gives 4 rows; without it, 3. A null cards list
    // gives 0 either way.
    if (this.showViewMore)
      itemCount = (cards != null) ? cards.size() + 1 : 0;
    else
      itemCount = (cards != null) ? cards.size() : 0;

    return itemCount;
  }


  @Override
  public int getItemViewType(int position) {
    // Only the last position of a list with the slot row becomes type 1. This method returns only
    // 0 or 1, while the create and bind methods also handle type 2.
    if(showViewMore && position + 1 == getItemCount()){
      return 1;
    }else{
      return 0;
    }
  }

  public void setSeenTracker(@Nullable TrackSeenOfferScreen seenTracker) {
    this.seenTracker = seenTracker;
  }

  @Override
  public void onApprovalOddsTapped() {
    if (callback != null) {
      // The approval-odds tap has no card attached here, so null is passed on.
      callback.onApprovalOddsTapped(null);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Types 1 and 2 share SlotViewHolder and differ only in the last bind flag.
    switch (viewHolder.getItemViewType()) {
      case 1:
        ((SlotViewHolder) viewHolder).bind(context, b -> toggleListener.accept(b), false, true);
        break;
      case 2:
        ((SlotViewHolder) viewHolder).bind(context, b -> toggleListener.accept(b), false, false);
        break;
      case 0:
        ((CreditCardRedesignViewHolder) viewHolder).onBindInternal(createDataItem(cards.get(position), position), position);
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both slot types inflate the same layout and differ only in the button's text, color and
    // icon.
    if (viewType == 1 || viewType == 2) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutId = R.layout.layout_viewmore_horizontal;
      View v = inflater.inflate(layoutId, parent, false);

      TextView viewMore = v.findViewById(R.id.viewMoreButton);
      // The button is styled only if the layout contains it. The slot holder is returned either
      // way.
      if (viewMore != null) {
        // Type 1 gets the link color, arrow icon and see-more title. Type 2 gets the neutral
        // color, checkmark icon and pre-approved title.
        int color = viewType == 1 ? R.color.text_link_default : R.color.N500_N025;
        int img = viewType == 1 ? R.drawable.ic_arrow_see_more_cc : R.drawable.ic_checkmark_in_circle;
        int title = viewType == 1 ? R.string.see_more_cards : R.string.see_pre_approved_offers;
        viewMore.setText(title);
        viewMore.setTextColor(ContextCompat.getColor(context, color));
        // The icon goes in the top slot, above the text.
        viewMore.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0);
      }
      return new SlotViewHolder(v);
    }

    // This adapter's callers hand in no long-press handler for the rates-and-fees link.
    return new CreditCardRedesignViewHolder(parent, onCardClick, onApplyClick, onOfferClick, onOfferDismiss, onDetailClick, onLearnMoreClick, onTooltipClick,
        (url, title) -> Unit.INSTANCE);
  }

  @Override
  public void onTooltipTapped(int index) {
    // The tapped index is forwarded unchanged. Without a callback, the tap is ignored.
    if (callback != null) {
      callback.onTooltipTapped(index);
    }
  }

  @Override
  public void onCreditCardSelected(CreditCard card) {
    if (callback != null) {
      // ratingSource is whatever setRatingSource last stored, or null if it was never called.
      callback.onRatingViewTapped(card, ratingSource);
    }
  }
  //endregion

  //region Base View Holder

  public static class RedesignViewHolder extends RecyclerView.ViewHolder {
    protected RedesignViewHolder() {
      super(null);
    }
  }
  //endregion

}
