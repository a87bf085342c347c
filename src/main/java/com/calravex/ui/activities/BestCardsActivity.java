/*
 * Shows a list of credit cards passed in through the launching Intent or restored from saved
 * state. An integer type chooses the page title and the analytics page name. The adapter first
 * gets a first batch of cards, and each See More tap appends the next page of three to the list
 * the adapter was given, then notifies it of the inserted rows. An empty list swaps the list for
 * an error panel with a search-all button. Card, tooltip, disclaimer and apply callbacks are
 * handed to base-activity helpers along with the card's offer position.
 */
package com.calravex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.adapters.BestCardsAdapter;
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo;
import com.calravex.ui.credit.marketplace.MarketplaceActivity;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.FullCCAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.UpdateCardCallback;
import com.calravex.util.UtilsKt;
import com.calravex.util.DialogUtils;
import com.calravex.util.extensions.StringExtensionsKt;
import com.calravex.sdk.util.ClientConfigurationManager;

import app.injection.AppComponent2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class BestCardsActivity extends BaseActivity implements FullCCAdapterCallback, TransunionDisclaimerView.DisclaimerClickListener, UpdateCardCallback
{
	@BindView(R.id.errorLayout)
	LinearLayout errorLayout;

	@BindView(R.id.searchAllLayout)
	LinearLayout searchAllLayout;

	@BindView(R.id.bestCardsXRecyclerView)
	RecyclerView bestCardsXRecyclerView;

	@BindView(R.id.searchAllCreditCardsButton)
	Button searchAllCreditCardsButton;

	@BindView(R.id.noItemsSearchAllCreditCardsButton)
	Button noItemsSearchAllCreditCardsButton;

	@BindView(R.id.cardsNotFoundTitle)
	TextView cardsNotFoundTitle;

	@BindView(R.id.cardsNotFoundContent)
	TextView cardsNotFoundContent;

	@BindView(R.id.bottomLayout)
	LinearLayout bottomLayout;

	/**
	 * Set only by the type switch in onCreate; it stays null for any type outside 0 to 5.
	 */
	private String pageTitle;
	/**
	 * Analytics page name; this default is kept for type 0 and for any type the switch does not
	 * match.
	 */
	private String pageName = "CC Best Cards";
	private ArrayList cards;
	/**
	 * Cards passed to the adapter; onSeeMoreTapped appends to it and then notifies the adapter of
	 * the inserted range.
	 */
	private ArrayList displayedCards;
	private int bestCardsType;
	private BestCardsAdapter cardsAdapter;
	/**
	 * Pages of three cards shown so far, starting at 1; onSeeMoreTapped raises it before fetching
	 * the next page.
	 */
	private int currentPage = 1;

	/**
	 * Reads pageTitle, so it must run after onCreate's type switch; the up arrow it enables
	 * arrives as android.R.id.home in onOptionsItemSelected.
	 */
	private void setupToolbar()
	{
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(pageTitle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
	}

	/**
	 * Adapts the Kotlin function type the adapter expects: it casts the untyped argument and
	 * returns null as the Unit result.
	 */
	private Unit forwardTooltipClick(Object tooltipInfo)
	{
	    onTooltipClick((TooltipInfo) tooltipInfo);
	    return null;
    }

    private Unit forwardCardTooltipClick(Object creditCardDetailInfo, Object creditCard) {
        onCreditCardTooltipClick((CreditCardDetailInfo) creditCardDetailInfo, (CreditCard) creditCard);
        return null;
    }

	/**
	 * Tracks the tooltip and shows its text, which comes from the client configuration.
	 */
	private void onTooltipClick(TooltipInfo tooltipInfo)
	{
		AnalyticsManager.trackTooltipClickWithModule(getPageName(), tooltipInfo.getAnalytics(), null);
		String text = tooltipInfo.getGetTooltipText().invoke(ClientConfigurationManager.getInstance(this),
				AppComponent2.Companion.getInstance().getStringProvider());
		// A null tooltip text is shown as an empty alert rather than skipped.
		DialogUtils.showAlert(this, text != null ? text : "", null, true);
	}

	/**
	 * Shows the card's detail tooltip as a bullet list; a detail without tooltip text shows nothing.
	 */
	private void onCreditCardTooltipClick(CreditCardDetailInfo creditCardDetailInfo, CreditCard creditCard)
	{
		if (creditCard == null || creditCardDetailInfo.getGetTooltipText() == null)
			return;
		String details = creditCardDetailInfo.getGetTooltipText().invoke(creditCard);
		if (details == null)
			return;
		// Tracking happens only after text is found, so a click that shows nothing is not counted.
		AnalyticsManager.trackTooltipClickWithModule(getPageName(), creditCardDetailInfo.getAnalyticsTooltipType(), null);
		DialogUtils.showAlert(this, StringExtensionsKt.toHtmlBulletList(details, '|'), null, true);
	}

	private void populateCardList()
	{
		// Both no-results texts are set up front, even when cards exist; they are seen only once
		// the empty branch makes errorLayout visible.
		cardsNotFoundTitle.setText(Html.fromHtml(getDisclaimer(21, getString(R.string.no_cards_found))));
		String noCardsFoundDisclaimer = getDisclaimer(20, getString(R.string.bestcards_noitems));
		// The #Category placeholder in the text is swapped for the page title wrapped by
		// addBoldTags, so the message names the current category.
		noCardsFoundDisclaimer = noCardsFoundDisclaimer.replace("#Category", UtilsKt.addBoldTags(pageTitle));
		cardsNotFoundContent.setText(Html.fromHtml(noCardsFoundDisclaimer));

		if (cards.size() > 0)
		{
			bestCardsXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			// Copied into a new ArrayList so that later addAll calls in onSeeMoreTapped work on a
			// list this activity owns, whatever list sublistZeroMaxN returns.
			displayedCards = new ArrayList(UtilsKt.sublistZeroMaxN(cards, 3));

			cardsAdapter = new BestCardsAdapter(this, AppComponent2.Companion.getInstance().getCardViewModelProvider(), displayedCards,
												bestCardsType, this, this::forwardTooltipClick,
                                            this::forwardCardTooltipClick);

			// With three cards or fewer there is no next page of three, so the See More row is
			// hidden from the start.
			if (cards.size() <= 3) {
				cardsAdapter.hideSeeMoreResults();
			}

			bestCardsXRecyclerView.setAdapter(cardsAdapter);
		}
		else
		{
			// Empty list: the error panel replaces both the list and the bottom bar, leaving
			// noItemsSearchAllCreditCardsButton as the way onward.
			errorLayout.setVisibility(View.VISIBLE);
			bestCardsXRecyclerView.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
		}
	}

	private void setupSearchButtons() {
		// One listener serves both the bottom button and the empty-state button, so both log the
		// same navigation event and open MarketplaceActivity.
		View.OnClickListener searchAllClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//Click nav event fires for Search All CC button
				trackClickNavigation("CC Marketplace");
				Intent intent = new Intent(BestCardsActivity.this, MarketplaceActivity.class);
				startActivity(intent);
			}
		};

		searchAllCreditCardsButton.setOnClickListener(searchAllClickListener);
		noItemsSearchAllCreditCardsButton.setOnClickListener(searchAllClickListener);
	}

	@Override protected boolean canUpdateCards()
	{
		return true;
	}

	@Override public String getPageName()
	{
		return pageName;
	}

    @Override
    public void onDisclaimerTypeSelected(int creditCardId) {
        handleClickTransunionDisclaimer(creditCardId);
    }

    @Override
    public void onAdvertiserDisclosureTapped()
    {
        handleClickAdvertiserDisclosure();
    }

    @Override
    public void onApprovalOddsTapped(CreditCard creditCard)
    {
        handleClickApprovalOdds(creditCard);
    }

    @Override
    public void onCardSelection(CreditCard creditCard, String scrollToPosition)
    {
        handleCardSelection(creditCard, null, creditCard.getOfferPosition(), null, null);
    }

    @Override public void onCardUpdated(int offsetPosition, CreditCard creditCard)
    {
    }

    @Override
    public void onClickApply(CreditCard creditCard, String label, int page, String scrollToPosition)
    {
        String offerPosition = creditCard.getOfferPosition();
        Screen screen = Screen.BEST_CARDS;
        handleClickApply(creditCard, null, offerPosition,
                UtilsKt.getScrollDownFlag(screen), UtilsKt.getScrollDownBottomFlag(screen));
    }

    @Override
    public void onClickJaldelin(CreditCard creditCard, String scrollToPosition)
    {
        handleClickCCJaldelin(creditCard, null, creditCard.getOfferPosition());
    }

    @Override
    public void onClickSeeRatesFees(CreditCard creditCard) {
        openRatesFeesURL(creditCard.getTcUrl());
    }

    @Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bestcards_x);
		ButterKnife.bind(this);

		// Fresh launches read the type and cards from the Intent; recreations read the same keys
		// from savedInstanceState and ignore the Intent.
		if (savedInstanceState == null)
		{
			if (getIntent() != null)
			{
				bestCardsType = getIntent().getIntExtra("param_bestcards_type", 0);
				cards = (ArrayList)getIntent().getSerializableExtra("param_cards");
			}
		}
		else
		{
			bestCardsType = savedInstanceState.getInt("param_bestcards_type");
			cards = (ArrayList)savedInstanceState.getSerializable("param_cards");
		}

		// Each type maps to a title and a page name, e.g. 3 gives the balance transfer title and
		// "CC Best Cards - BT"; an unmatched type leaves pageTitle null and keeps the default
		// name.
		switch (bestCardsType)
		{
			case 1:
				pageTitle = getString(R.string.highest_approval_odds);
				pageName = "CC Best Cards - AO";
				break;
			case 2:
				pageTitle = getString(R.string.highest_credit_limit);
				pageName = "CC Best Cards - CL";
				break;
			case 5:
				pageTitle = getString(R.string.rewards);
				pageName = "CC Best Cards - Rewards";
				break;
			case 3:
				pageTitle = getString(R.string.balance_transfer);
				pageName = "CC Best Cards - BT";
				break;
			case 4:
				pageTitle = getString(R.string._0_intro_purchase_apr);
				pageName = "CC Best Cards - 0%APR";
				break;
			case 0:
				pageTitle = getString(R.string.credit_credit_card_sections_suggested_cards);
				pageName = "CC Best Cards";
				break;
		}

		// The switch must run first, since the toolbar title and the no-results text both read
		// pageTitle.
		setupToolbar();
		populateCardList();
		setupSearchButtons();
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onPreApprovedBadgeTapped(CreditCard creditCard)
    {
        handleClickPreApprovedBadge(creditCard);
    }

    @Override
    public void onRatingViewTapped(CreditCard creditCard, String scrollToPosition)
    {
        // Logs a Reviews navigation, then opens the card exactly as onCardSelection does.
        trackClickNavigation("Reviews");
        handleCardSelection(creditCard, null, creditCard.getOfferPosition(), null, null);
    }

    @Override protected void onResume() {
        super.onResume();

        // Scroll tracking and the page view are both registered each time the activity resumes, so
        // coming back from another screen logs a new page view.
        ExtensionsKt.addScrollTrackingListener(bestCardsXRecyclerView, Screen.BEST_CARDS);

        // Add page view tracking.
        AnalyticsManager.trackPageView(this, new HashMap<String, String>()
        {
            {
                put("Page Name", getPageName());
                put("Vertical", "Credit Card");
            }
        });
    }

	@Override protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saved under the Intent's keys so that onCreate restores both through one set of names;
		// the cards must stay Serializable for this.
		outState.putInt("param_bestcards_type", bestCardsType);
		outState.putSerializable("param_cards", cards);
	}

	@Override
	public void onSeeMoreTapped(String label, String scrollToPosition)
	{
		trackClick("See More Results");

		// Example with 7 cards: page 2 appends 3 cards, displayedCards grows to 6, the insert
		// starts at row 6 - 3 + 1 = 4, and 7 > 6 keeps See More; the next tap adds 1 card at row 7
		// and hides See More, since 7 is not above 9.
		currentPage++;
		ArrayList nextPageCards = new ArrayList(UtilsKt.getPage(cards, currentPage, 3));
		displayedCards.addAll(nextPageCards);
		// The header is row 0, so the new cards start one row after the cards shown before.
		cardsAdapter.notifyItemRangeInserted(displayedCards.size() - nextPageCards.size() + 1, nextPageCards.size());

		if (cards.size() > (currentPage * 3))
		{
			cardsAdapter.showSeeMoreResults();
		}
		else
		{
			cardsAdapter.hideSeeMoreResults();
		}
	}

    @Override
    public void onTooltipTapped(int tooltipId)
    {
        handleClickTooltipView(tooltipId);
    }

    @Override
    public void onTransunionDisclaimerTapped(int creditCardId) {
        handleClickTransunionDisclaimer(creditCardId);
    }
}
