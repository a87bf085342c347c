/*
 * Shows a credit-card marketplace list that loads cards from the server and reveals them three at
 * a time as the user scrolls. onStart triggers loadCards, whose callback onCardsLoaded stores the
 * filtered result in cards, and populateAdapter shows the first three of them through
 * displayedCards, the list the adapter draws. The endless scroll listener then calls loadNextPage,
 * which appends further slices of cards without a new request. A filters fragment overlays the
 * list; applying a filter sets filters and reloads through filterByCardType, while cancelling just
 * hides the overlay. When there is nothing to show, showNoItems empties the lists and swaps the
 * list for an empty-state layout.
 */
package com.calravex.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.domain.DorbeRaRepository;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.newarch.domain.usecase.CreditCardFilterUseCase;
import com.calravex.sdk.model.API.CreditCardResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.MarketplaceFilters;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.MarketplaceAdapter;
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo;
import com.calravex.ui.credit.offers.creditcards.CreditCardAdapterOptions;
import com.calravex.ui.fragments.MarketplaceFiltersFragment;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.ui.items.creditcards.CreditCardInfoMode;
import com.calravex.util.DialogUtils;
import com.calravex.util.EndlessRecyclerViewScrollListener;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.FullCCAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.UpdateCardCallback;
import com.calravex.util.Util;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.BooleanExtensionsKt;
import com.calravex.util.extensions.MarketplaceFilterExtensionsKt;
import com.calravex.util.extensions.SeenOfferModel;
import com.calravex.util.extensions.StringExtensionsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;
import providers.StringProvider;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Triple;
import kotlin.Unit;

public class MarketplaceActivity extends BaseActivity implements
        FullCCAdapterCallback, MarketplaceFiltersFragment.FilterListener, UpdateCardCallback, TrackSeenOfferScreen {

    /**
     * Butter Knife fills these annotated views in onCreate through ButterKnife.bind, so they are
     * null before that call.
     */
    @BindView(R.id.marketplaceRecyclerView)
    RecyclerView marketplaceRecyclerView;
    @BindView(R.id.filtersFragment)
    FrameLayout filtersFragmentLayout;
    @BindView(R.id.marketplaceNoItemsTitle)
    TextView marketplaceNoItemsTitle;
    @BindView(R.id.marketplaceNoItemsTextView)
    TextView marketplaceNoItemsTextView;
    @BindView(R.id.noItemsLayout)
    LinearLayout noItemsLayout;

    /**
     * These dependencies are set by getActivityComponent().inject in onCreate.
     */
    StringProvider contextProvider;
    ClientConfigurationManager clientConfigurationManager;
    DorbeRaRepository dorbeRaRepository;
    ExperimentsManager creditCardsRepository;
    CreditCardFilterUseCase cardFilterUseCase;

    private MarketplaceAdapter adapter;
    /**
     * Full card list from the last successful load; displayedCards holds the part of it that is on
     * screen.
     */
    private ArrayList<CreditCard> cards;
    /**
     * Same list object that the adapter was built with, so adding to it and notifying the adapter
     * shows more rows.
     */
    private ArrayList<CreditCard> displayedCards;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Page 1 is the first three cards shown by populateAdapter; loadNextPage increments it before
     * reading the next slice.
     */
    private int currentPage = 1;

    private MarketplaceFiltersFragment filtersFragment;
    private Toolbar toolbar;
    /**
     * Card type chosen in the filters (0 means no type), passed to every new adapter.
     */
    private int cardTypeFilter = 0;

    /**
     * Null means no filter has been applied; buildDisclaimer and getInfoMode fall back to their
     * defaults in that case.
     */
    private MarketplaceFilters filters = null;

    private ViewTreeObserver.OnScrollChangedListener seenOfferScrollListener;
    /**
     * Seen-offer tracking state handed out and replaced through getViewList and setViewList.
     */
    private ArrayList<Triple<String, SeenOfferModel, Integer>> viewList = new ArrayList<>();

    private void populateAdapter() {
        // Resetting the page here keeps loadNextPage in step with the fresh first page.
        currentPage = 1;
        if(cards.size() == 0) { // All data has been loaded and there is no data to show
            showNoItems();
            return;
        }

        noItemsLayout.setVisibility(View.GONE);
        ArrayList<CreditCard> subList;

        // Only the first three cards are shown at first. With 7 cards, rows 0 to 2 are shown now
        // and the rest arrive through loadNextPage; with 2 cards, both are shown and later pages
        // find nothing more to add.
        if(cards.size() > 3){
            // The slice is copied because subList is only a view of cards, and displayedCards must
            // grow on its own in loadNextPage.
            subList = new ArrayList<>(cards.subList(0, 3));
            displayedCards = subList;
            adapter = new MarketplaceAdapter(MarketplaceActivity.this, subList, cardTypeFilter,
                    buildDisclaimer(), getInfoMode(filters), this::showCardTooltip, this::showTooltip, new CreditCardAdapterOptions(contextProvider, null,false, !clientConfigurationManager.shouldHideCCPreApproval(),getInfoMode(filters), false), this, this);
        }else{
            subList = new ArrayList<>(cards);
            displayedCards = subList;
            adapter = new MarketplaceAdapter(MarketplaceActivity.this, subList, cardTypeFilter,
                    buildDisclaimer(), getInfoMode(filters), this::showCardTooltip, this::showTooltip, new CreditCardAdapterOptions(contextProvider, null,false, !clientConfigurationManager.shouldHideCCPreApproval(),getInfoMode(filters), false), this, this);
        }

        // The endless scroll listener is reset so its page count starts over with the new adapter.
        scrollListener.resetState();
        marketplaceRecyclerView.setAdapter(adapter);
        marketplaceRecyclerView.setVisibility(View.VISIBLE);
    }

    private void setupSpinner(){
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.credit_cards_mktp_array, R.layout.blue_text_spinner_item);
        adapter.setDropDownViewResource(R.layout.select_dialog_blue_choice);
    }

    private void showNoItems() {
        // A non-null displayedCards means populateAdapter has already built an adapter, so
        // clearing both lists and notifying that adapter is enough.
        if(displayedCards != null) {
            // The full list is cleared too, so a later loadNextPage finds no cards to add.
            cards.clear();
            displayedCards.clear();
        } else {
            /*
            Handles the case where showNoItems is executed before any list was instantiated:
            create the empty lists and the adapter for them.
             */
            cards = new ArrayList<>();
            displayedCards = new ArrayList<>();

            adapter = new MarketplaceAdapter(MarketplaceActivity.this, displayedCards, cardTypeFilter,
                    buildDisclaimer(), getInfoMode(filters), this::showCardTooltip, this::showTooltip, new CreditCardAdapterOptions(contextProvider, null,false, !clientConfigurationManager.shouldHideCCPreApproval(),getInfoMode(filters), false), this, this);
            marketplaceRecyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        hideLoading();
        marketplaceRecyclerView.setVisibility(View.GONE);
        noItemsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns Unit because it is passed to the adapter as a Kotlin function reference. The tooltip
     * text is built from the client configuration and string provider.
     */
    private Unit showTooltip(@NonNull TooltipInfo info) {
        AnalyticsTracker.trackClickTooltip(this, getPageName(), info.getAnalytics(), null);
        DialogUtils.showAlert(this, info.getGetTooltipText().invoke(clientConfigurationManager, contextProvider), null, true);
        return Unit.INSTANCE;
    }

    private void setupToolbar() {
        toolbar.setTitle("Credit Cards");
        toolbar.getContext().setTheme(R.style.WhiteToolbarStyle);
        // The toolbar is installed as the action bar only once; later calls from applyFilters just
        // reset its title and home button.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back);
    }

    private void loadCards(final String cardType,  final String cardCategory) {
        currentPage = 1;
        noItemsLayout.setVisibility(View.GONE);
        marketplaceRecyclerView.setVisibility(View.GONE);
        showLoading();
        // Without the object returned by getDorbeRa no request is made, and the screen goes
        // straight to its empty state.
        if (HTTPRestClient.getInstance(this).getDorbeRa() != null) {
            // The callback runs after the request ends; the current filters and the result of
            // cardFilterUseCase are sent along with type and category.
            HTTPRestClient.getInstance(getApplicationContext()).getCreditCardsByType(
                    cardType, cardCategory, filters, "marketplace",
                    cardFilterUseCase.execute(true), (response, error) -> onCardsLoaded(response, error));
        } else {
            showNoItems();
        }
    }

    private void onCardsLoaded(CreditCardResponse response, ServerError serverError) {
        // The response can arrive after the activity is no longer usable, so the views are not
        // touched then.
        if(isActivityNotUsable()) return;
        hideLoading();
        if (serverError != null) {
            showNoItems();
            // An error shows the empty state first and then an error message built for the
            // load-offers request.
            showErrorMessage(serverError, getErrorRequest(3, getString(R.string.server_default_load_offers)));
        } else if (response != null) {
            // The server list is filtered before it replaces cards, and populateAdapter then shows
            // its first page.
            cards = CreditCard.filterCardListForAdapter(response.getCreditCards());
            populateAdapter();
        } else {
            showNoItems();
        }
    }

    private String buildDisclaimer() {
        // Returns null, meaning no disclaimer, when no filters are set or neither no-fee nor
        // no-impact is on. A missing flag counts as false.
        if (filters == null) {
            return null;
        }
        boolean hasNoFee = BooleanExtensionsKt.getOrDefault(filters.getFeaturesNoFee(), false);
        boolean hasNoImpact = BooleanExtensionsKt.getOrDefault(filters.getFeaturesNoImpact(), false);
        if (hasNoFee || hasNoImpact) {
            StringBuilder disclaimer = new StringBuilder();

            // With both flags on, the result is the no-fee text, a blank line, then the no-impact
            // text; with only no-impact on, it is that text alone.
            if (hasNoFee) {
                disclaimer.append(getString(R.string.no_fees_disclaimer));
                disclaimer.append("\n\n");
            }

            if (hasNoImpact) {
                disclaimer.append(getString(R.string.no_impact_disclaimer));
            }
            return disclaimer.toString();
        }
        return null;
    }

    @NonNull
    private CreditCardInfoMode getInfoMode(MarketplaceFilters filters) {
        // With no filters the cards use the OTHER info mode; otherwise the mode is derived from
        // the filters.
        return filters == null ? CreditCardInfoMode.OTHER : MarketplaceFilterExtensionsKt.toInfoMode(filters, this);
    }

    @Override
    public void applyFilters(MarketplaceFilters appliedFilters) {
        setupToolbar();
        trackViewPage(getPageName());
        CalraVexApplication.getInstance().setCurrentPageDeeplink(getPageDeeplink());
        marketplaceRecyclerView.setVisibility(View.VISIBLE);
        filtersFragmentLayout.setVisibility(View.GONE);
        // Removes the filters fragment that showFilters added to the back stack.
        getSupportFragmentManager().popBackStack();
        // A null argument only closes the overlay and keeps the current filters and list; a
        // non-null one stores the filters and reloads by card type.
        if (appliedFilters != null) {
            this.filters = appliedFilters;
            filterByCardType(appliedFilters.getCardType());
        }
    }

    /**
     * Used as a function reference by the adapter. It does nothing when the card has no tooltip
     * text; otherwise the text is split on '|' into an HTML bullet list.
     */
    Unit showCardTooltip(@NonNull CreditCardDetailInfo info, @NonNull CreditCard card) {
        if (info.getGetTooltipText() == null || info.getGetTooltipText().invoke(card) == null) { return Unit.INSTANCE; }
        AnalyticsTracker.trackClickTooltip(this, getPageName(), info.getAnalyticsTooltipType(), null);
        DialogUtils.showAlert(this, StringExtensionsKt.toHtmlBulletList(info.getGetTooltipText().invoke(card), '|'), null, true);
        return Unit.INSTANCE;
    }

    public void showFilters() {
        trackClickNavigationNavType("View CC Marketplace Filter");
        // The fragment opens with the filters applied so far, or null if none.
        filtersFragment.setFilters(filters);
        // The transaction is put on the back stack so applyFilters can pop it, and
        // commitAllowingStateLoss lets it commit even after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.filtersFragment, filtersFragment)
                .addToBackStack(null).commitAllowingStateLoss();
        filtersFragmentLayout.setVisibility(View.VISIBLE);
        marketplaceRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A visible filters overlay means back acts as cancel and closes it; otherwise normal back
        // navigation runs.
        if (filtersFragmentLayout.getVisibility() == View.VISIBLE) {
            trackClickDifferentPageName("Offers - Credit Card - All - Filters", "Cancel");
            applyFilters(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCardSelection(CreditCard creditCard, String deepLink) {
        handleCardSelection(creditCard, false, null, creditCard.getOfferPosition(), null, null);
    }

    @Override
    public void onCardUpdated(int type, CreditCard card) {
        if(isActivityNotUsable()) return;
        if (cards != null && adapter != null) {
            // Only update type 0 is handled. A card matching by id, ignoring case, loses its
            // pre-approval prompt and becomes pre-approved with apply-now and the new link.
            if(type == 0) {
                for(int i = 0; i < cards.size(); i++) {
                    if(cards.get(i).getCreditCardId().equalsIgnoreCase(card.getCreditCardId())) {
                        cards.get(i).setHasPreApproval(false);
                        cards.get(i).setHasApplyNow(true);
                        cards.get(i).setLinkUrl(card.getLinkUrl());
                        cards.get(i).setPreApproved(true);
                    }
                    // The notify runs for every card in the full list, at each card's stored
                    // adapter position, not only for the matching one.
                    adapter.notifyItemChanged(cards.get(i).getAdapterPosition());
                }
            }
        }
    }

    @Override
    public void onClickApply(CreditCard creditCard, String applyUrl, int listType, String sourcePage) {
        handleClickApply(creditCard,
                null,
                creditCard.getOfferPosition(),
                UtilsKt.getScrollDownFlag(Screen.CC_MKTP),
                UtilsKt.getScrollDownBottomFlag(Screen.CC_MKTP));
    }

    @Override
    public void onClickJaldelin(CreditCard creditCard, String jaldelinUrl) {
        handleClickCCJaldelin(creditCard, null, creditCard.getOfferPosition());
    }

    @Override
    public void onClickSeeRatesFees(CreditCard creditCard) {
        openRatesFeesURL(creditCard.getTcUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // activity's setup.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Opening with this extra starts the screen pre-filtered to pre-approved cards; the same
        // filters go to the fragment and to the first load.
        if (getIntent().getBooleanExtra("check_pre_approved_cards", false)) {
            filters = new MarketplaceFilters();
            filters.setApprovalPreApproved(true);
        }
        filtersFragment = MarketplaceFiltersFragment.newInstance(this, filters);
        marketplaceRecyclerView.setLayoutManager(linearLayoutManager);
        toolbar = findViewById(R.id.toolbar);
        // Reaching the end of the list pages through the cards already loaded and makes no new
        // request.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextPage();
            }
        };

        marketplaceRecyclerView.addOnScrollListener(scrollListener);
        setupToolbar();
        setupSpinner();

        marketplaceNoItemsTitle.setText(Html.fromHtml(getDisclaimer(3, getString(R.string.no_cards_found))));
        marketplaceNoItemsTextView.setText(Html.fromHtml(getDisclaimer(2, getString(R.string.markerplace_noitems))));

        // The seen-offer listener is made only once and then attached to the list's scroll
        // changes.
        if(seenOfferScrollListener == null) seenOfferScrollListener = TrackingExtensionsKt.getOnSeenOfferScrollChangedListener(marketplaceRecyclerView, this);
        TrackingExtensionsKt.addOnSeenOfferScrollChangedListener(marketplaceRecyclerView, seenOfferScrollListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mktp_filter_menu, menu);
        final MenuItem filterItem = menu.findItem(R.id.filter);
        SpannableString filterString = new SpannableString(getString(R.string.filter));
        // The color span covers the whole title, from 0 to its length.
        filterString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this ,R.color.default_blue_text)), 0, filterString.length(), 0);
        filterItem.setTitle(filterString);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes through onBackPressed, so it closes an open filters overlay
                // before it leaves the screen.
                onBackPressed();
                return true;
            case R.id.filter:
                // The filter item shows the overlay and then falls through to the superclass
                // handling.
                showFilters();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the seen-offer tracking flag when the screen leaves the foreground.
        TrackingExtensionsKt.cleanSeenOfferFlag(this);
    }

    @Override
    public void onPreApprovedBadgeTapped(@Nullable CreditCard data) {
        handleClickPreApprovedBadge(data);
    }

    @Override
    public void onRatingViewTapped(CreditCard card, String deepLink) {
        trackClickNavigation("Reviews");
        handleCardSelection(card, true, null, card.getOfferPosition(), null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scroll tracking and the page view are set up on every resume.
        ExtensionsKt.addScrollTrackingListener(marketplaceRecyclerView, Screen.CC_MKTP);
        AnalyticsTracker.trackPageView(this, new HashMap<String, String>() {
            {
                put("Page Name", getPageName());
                put("Vertical", "Credit Card");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cards load only while there is no adapter. showNoItems also creates one, so an empty or
        // failed first load is not retried on a later start.
        if (adapter == null) loadCards(null, null);
    }

    @Override
    public void onTooltipTapped(int position) {
        handleClickTooltipView(position);
    }

    @Override
    public void onTransunionDisclaimerTapped(int position) {
        handleClickTransunionDisclaimer(position);
    }

    @Override
    public void onApprovalOddsTapped(CreditCard creditCard) {
        handleClickApprovalOdds(creditCard);
    }

    @Override
    public void onAdvertiserDisclosureTapped() {
        handleClickAdvertiserDisclosure();
    }

    @Override
    public void onSeeMoreTapped(String id, String url) {
    }

    /**
     * Maps a filter index to a server type or category. 0 sends no type and an empty category, 5
     * sends a null type and the category "Student", and any index not listed, such as 1, sends an
     * empty type.
     */
    public void filterByCardType(int type){
        String cardType = null;
        String cardCategory = "";
        switch(type){
            case 0:
                break;
            case 2: cardType = "BALANCE_TRANSFER";
                break;
            case 3: cardType = "REWARDS";
                break;
            case 4: cardType = "PREPAID";
                break;
            case 5: cardCategory = "Student";
                break;
            case 6: cardType = "SECURED";
                break;
            case 7: cardCategory = "Retail";
                break;
            case 8: cardCategory = "Airline";
                break;
            case 9: cardCategory = "Business";
                break;
            default: cardType = "";
        }
        // The type is stored before the request so that populateAdapter, which runs when the
        // response arrives, builds the adapter with it.
        cardTypeFilter = type;
        loadCards(cardType, cardCategory);
        cardTypeFilter = type;
    }

    public void loadNextPage() {
        currentPage++;
        // Takes the next slice of three from the full list, the same size as the first page built
        // in populateAdapter.
        final ArrayList<CreditCard> addingItems = new ArrayList<>(Util.getPage(cards, currentPage, 3));
        // The header is row 0, so the new cards start one row after the cards shown before.
        final int positionStart = displayedCards.size() + 1;
        displayedCards.addAll(addingItems);
        // The notify is posted because this runs from a scroll callback, where RecyclerView does
        // not accept adapter change notifications.
        marketplaceRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemRangeInserted(positionStart, addingItems.size());
            }
        });
    }

    @Override
    public ArrayList<Triple<String, SeenOfferModel, Integer>> getViewList() {
        return viewList;
    }

    @Override
    public void setViewList(ArrayList<Triple<String, SeenOfferModel, Integer>> viewList) {
        this.viewList = viewList;
    }

    @Override
    public boolean trackSeenOffer(SeenOfferModel seenOfferModel) {
        if(isActivityNotUsable()) {
            return false;
        }
        TrackingExtensionsKt.performTrackingSeenOffer(this, "Offers - Credit Card - All", seenOfferModel);
        return true;
    }

    @Override
    public String getPageName(){
        // Page name used by analytics, tooltip tracking and seen-offer tracking.
        return "Offers - Credit Card - All";
    }

    @Override
    protected String getPageDeeplink(){
        return "sampleapp://offers/creditcards/marketplace";
    }

    @Override
    protected boolean canUpdateCards() {
        return true;
    }
}
