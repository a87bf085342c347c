/*
 * Shows a scrolling list of personal loan offers, three at a time, fetched from the server and
 * optionally narrowed by filters chosen in an overlaid filters fragment. On first start,
 * loadOffers requests the loans, and the callback stores the full result in sourceOffers and a
 * working copy in filteredOffers. showOffers then filters that copy and places the first page into
 * pageOffers, the list backing the adapter. After that, the endless scroll listener calls
 * loadNextPage to append further pages to the same list. Opening the filters hides the list;
 * onFiltersUpdated closes the filters again and reloads only when new filters arrive. Taps on
 * offers, tooltips and the footer are forwarded to tracking and to handler methods inherited from
 * CalraVexActivity.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.API.PersonalLoanResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.LoanMarketplaceFilters;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.adapters.PersonalLoanAdapter;
import com.calravex.ui.fragments.PersonalLoanMarketplaceFiltersFragment;
import com.calravex.ui.items.footer.FooterClickType;
import com.calravex.ui.items.footer.FooterViewClickListeners;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItemExtensions;
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.FooterView;
import com.calravex.util.DefaultPLAdapterCallback;
import com.calravex.util.EndlessRecyclerViewScrollListener;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.LoanMarketplaceFilterManager;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.SeenOfferModel;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class PersonalLoanMarketplaceActivity extends CalraVexActivity
        implements PersonalLoanMarketplaceFiltersFragment.OnFiltersUpdatedListener,
        DefaultPLAdapterCallback, TrackSeenOfferScreen, FooterViewClickListeners, AdvertiserDisclosureView.ClickCallback {

	@Inject ExperimentsManager profileDomain;
	/**
	 * onStart uses this injected client only to reset the default loan amount; loadOffers reaches
	 * the client through HTTPRestClient.getInstance instead.
	 */
	@Inject HTTPRestClient restClient;

	/**
	 * Stays null until showOffers or showNoOffers first builds an adapter. onStart treats null as
	 * "offers not loaded yet".
	 */
	private PersonalLoanAdapter adapter;
	@BindView (R.id.marketplaceRecyclerView)
	RecyclerView marketplaceRecyclerView;
	@BindView(R.id.filtersFragment)
	FrameLayout filtersFragmentLayout;
    @BindView(R.id.marketplaceNoItemsTitle)
    TextView marketplaceNoItemsTitle;
    @BindView(R.id.marketplaceNoItemsTextView)
    TextView marketplaceNoItemsTextView;
    @BindView(R.id.noItemsLayout)
    LinearLayout noItemsLayout;
	@BindView(R.id.footerView)
	FooterView footerView;
	@BindView(R.id.advertiserDisclosureView)
	AdvertiserDisclosureView advertiserDisclosureView;

	/**
	 * Sets the number of offers shown at first and the number appended by each loadNextPage call.
	 */
	private final int pageSize = 3;
	/**
	 * Holds the number of the last page appended, starting at 1; loadOffers and showOffers reset
	 * it to 1 whenever the list starts over.
	 */
	private int pageNumber = 1;
	private PersonalLoanMarketplaceFiltersFragment filtersFragment = null;
	private EndlessRecyclerViewScrollListener scrollListener;
	private Toolbar toolbar;
	/**
	 * Stays null until the filters fragment returns a non-null value; while it is null,
	 * applyFilters changes nothing.
	 */
	private LoanMarketplaceFilters filters = null;
	/**
	 * sourceOffers keeps the full server list, filteredOffers keeps the subset after filtering,
	 * and pageOffers keeps the offers handed to the adapter so far.
	 */
	private ArrayList sourceOffers;
	private ArrayList filteredOffers;
	private ArrayList pageOffers;
	private ViewTreeObserver.OnScrollChangedListener seenOfferScrollListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fills the @Inject fields before super.onCreate runs.
		getActivityComponent().injectPersonalLoanMarketplaceActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_marketplace);
		// Must follow setContentView, because the generated binding requires every @BindView id to
		// exist in the inflated layout and throws otherwise.
		ButterKnife.bind(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        marketplaceRecyclerView.setLayoutManager(layoutManager);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The listener's page and count arguments are ignored; paging position is tracked by
        // pageNumber alone.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextPage();
            }
        };
        marketplaceRecyclerView.addOnScrollListener(scrollListener);

        setupToolbar();
        marketplaceNoItemsTitle.setText(Html.fromHtml(getDisclaimer(103, getString(R.string.no_loans_found))));
        marketplaceNoItemsTextView.setText(Html.fromHtml(getDisclaimer(102, getString(R.string.pl_marketplace_noitems))));
        footerView.setFooterViewClickListener(this);
        advertiserDisclosureView.setClickCallback(this);
		// Builds the seen-offer listener only once, then attaches it to the recycler view.
		if (this.seenOfferScrollListener == null) {
			this.seenOfferScrollListener = TrackingExtensionsKt.getOnSeenOfferScrollChangedListener(
					this.marketplaceRecyclerView, this);
		}
		TrackingExtensionsKt.addOnSeenOfferScrollChangedListener(
				this.marketplaceRecyclerView, this.seenOfferScrollListener);
	}

    private void setupToolbar() {
        toolbar.setTitle(UtilsKt.toTitleCase(getString(R.string.personal_loans)));
        toolbar.getContext().setTheme(R.style.WhiteToolbarStyle);
        // setupToolbar runs again from onFiltersUpdated, so the toolbar becomes the action bar
        // only when none is set yet.
        if(getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mktp_filter_menu, menu);
        MenuItem filterButton = menu.findItem(R.id.filter);
        SpannableString s = new SpannableString(getString(R.string.filter));
        // Colours the whole menu title, from index 0 to its length.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_blue_text)), 0, s.length(), 0);
        filterButton.setTitle(s);
        return true;
    }

    private void applyFilters() {
        // Always filters from the full sourceOffers, so each filter set applies to every fetched
        // offer and not to an earlier result. With no filters or no offers, filteredOffers keeps
        // its current value.
        if(filters != null && this.sourceOffers.size() != 0)
            this.filteredOffers = new LoanMarketplaceFilterManager(this, this.sourceOffers, filters).filter();
    }

    private void loadOffers() {
        //clear off current state
        pageNumber = 1;
        noItemsLayout.setVisibility(View.GONE);

        showLoading();

        // When getDorbeRa is null, no request is made and adapter stays null, so the next onStart
        // tries again.
        if (HTTPRestClient.getInstance(this).getDorbeRa() != null) {
            int loanAmountDefault = HTTPRestClient.getInstance(this).getLoanAmountDefault();
            // Income is sent as 0 when there is no user or the user has no annual income.
            int annualIncome = 0;
            User currentUser = HTTPRestClient.getInstance(this).getCurrentUser();
            if(currentUser != null && currentUser.getAnnualIncome() != null) {
                annualIncome = currentUser.getAnnualIncome().intValue();
            }
            HTTPRestClient.getInstance(getApplicationContext()).getPersonalLoans(100, loanAmountDefault, annualIncome,
                    new CallBack.PersonalLoanCallBack() {
                        @Override
                        public void onResponse(PersonalLoanResponse response, ServerError error) {
                            // The response may arrive after the activity can no longer be used;
                            // returning here avoids touching its views.
                            if (isActivityNotUsable()) return;
                            hideLoading();

                            if (error != null) {
                                sourceOffers = new ArrayList();
                                showNoOffers();
                                showErrorMessage(error, getErrorRequest(3,
                                        getString(R.string.server_default_load_offers)));
                                return;
                            }

                            // A missing response or item list gives the empty state without an
                            // error message.
                            if (response == null || response.getItems() == null) {
                                sourceOffers = new ArrayList();
                                showNoOffers();
                                return;
                            }

                            // Makes two separate copies, so applyFilters can replace
                            // filteredOffers while sourceOffers keeps every offer the server
                            // returned.
                            filteredOffers = new ArrayList<>(response.getItems());
                            sourceOffers = new ArrayList<>(filteredOffers);
                            showOffers();
                        }
                    });
        } else {
            hideLoading();
        }
    }

	private void showOffers() {
        pageNumber = 1;
		applyFilters();
        // An empty result after filtering switches to the empty state instead of building a paged
        // adapter.
        if (filteredOffers.size() == 0) {
            showNoOffers();
            return;
        } else {
            noItemsLayout.setVisibility(View.GONE);
            advertiserDisclosureView.setVisibility(View.VISIBLE);
        }

        // For example, with 7 filtered offers, pageOffers starts with offers 0 to 2, and
        // loadNextPage adds the rest. With 2 offers, both go in at once. Copying into a new
        // ArrayList lets later appends leave filteredOffers unchanged.
        if (filteredOffers.size() > pageSize) {
            pageOffers = new ArrayList<>(filteredOffers.subList(0, pageSize));
            adapter = new PersonalLoanAdapter(this, pageOffers, true, true, this, this,
                    this::selectOfferItem, this::applyOfferItem, this::selectOfferItem);
        } else {
            pageOffers = new ArrayList<>(filteredOffers);
            adapter = new PersonalLoanAdapter(this, pageOffers, true, true, this, this,
                    this::selectOfferItem, this::applyOfferItem, this::selectOfferItem);
        }
        // Restarts the scroll listener's own paging state together with pageNumber, because the
        // list starts again from its first page.
        scrollListener.resetState();
        marketplaceRecyclerView.setAdapter(adapter);
        marketplaceRecyclerView.setVisibility(View.VISIBLE);
	}

    private void showNoOffers() {
        // pageOffers is only ever assigned together with filteredOffers, so a non-null pageOffers
        // means both lists exist and can be cleared in place.
        if (pageOffers != null) {
            filteredOffers.clear();
            pageOffers.clear();
        } else {
            filteredOffers = new ArrayList();
            pageOffers = new ArrayList();
        }

        // Installing an adapter here also makes adapter non-null, so onStart does not fetch again
        // after an empty result.
        adapter = new PersonalLoanAdapter(this, pageOffers, true, false, this, this,
                this::selectOfferItem, this::applyOfferItem, this::selectOfferItem);
        marketplaceRecyclerView.setAdapter(adapter);

        // Hides loading on this path too, because showNoOffers is also reached from showOffers.
        hideLoading();
        noItemsLayout.setVisibility(View.VISIBLE);
        advertiserDisclosureView.setVisibility(View.GONE);
    }

	private void openFilters() {
		trackClickNavigationNavType("View PL Marketplace Filter");
		// The fragment receives the current filters. The transaction can be lost if it is
		// committed after the activity's state is saved, because commitAllowingStateLoss is used.
		this.filtersFragment = PersonalLoanMarketplaceFiltersFragment.newInstance(this, filters);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.filtersFragment, this.filtersFragment).addToBackStack(null).commitAllowingStateLoss();
		// onBackPressed treats a visible container as meaning the filters are open.
		this.filtersFragmentLayout.setVisibility(View.VISIBLE);
        marketplaceRecyclerView.setVisibility(View.GONE);
	}


    private void loadNextPage() {
        // Increments before fetching, so the first call asks for page 2; showOffers has already
        // shown page 1.
        pageNumber++;
        List<PersonalLoan> nextPageLoans = UtilsKt.getPage(filteredOffers, pageNumber, pageSize);
        ArrayList newSetLoans = new ArrayList<>(nextPageLoans);
        // new items are inserted after the ones already shown
        int insertStart = pageOffers.size();
        pageOffers.addAll(newSetLoans);
        adapter.notifyItemRangeInserted(insertStart, nextPageLoans.size());
    }

	@Override
	public void onLoanSelection(PersonalLoan loan, String gaActionLabel) {
		// The action label fills handleLoanSelection's position parameter, and the offer's own
		// position fills its tag parameter.
		this.handleLoanSelection(loan, false, gaActionLabel, loan.getOfferPosition());
	}

	/**
	 * As CreditCardsOffersFragment.handleLoanSelection: tracks the details click, then opens the
	 * offer's details.
	 */
	private void handleLoanSelection(PersonalLoan loan, boolean isPrimaryBestRate, String position, String tag) {
		// Tracks the click before opening the details, using the same loan.
		trackClickOpenDetails(getPageName(), loan, position, tag);
		handleOfferSelection(LoanOfferDetailsItemExtensions.toLoanOfferDetailsItem(loan, this), loan);
	}

	/**
	 * Serves as the adapter's select callback. It returns Unit to satisfy the Kotlin function
	 * type, and it throws ClassCastException if the item is not a PersonalLoanOfferItem. Unlike
	 * handleLoanSelection, it tracks no click.
	 */
	private Unit selectOfferItem(Object offerItem) {
		PersonalLoanOfferItem item = (PersonalLoanOfferItem) offerItem;
		PersonalLoan offer = (PersonalLoan) item.getOffer();
		handleOfferSelection(LoanOfferDetailsItemExtensions.toLoanOfferDetailsItem(offer, this), offer);
		return Unit.INSTANCE;
	}

	private Unit applyOfferItem(Object offerItem) {
		PersonalLoanOfferItem item = (PersonalLoanOfferItem) offerItem;
		PersonalLoan offer = (PersonalLoan) item.getOffer();
		// Goes through onClickApply, which forwards only the loan and the label.
		onClickApply(offer, null, 1, "", "");
		return Unit.INSTANCE;
	}

	@Override
	public void onClickJaldelin(PersonalLoan loan, String gaActionLabel) {
		// Only shows a toast; no navigation or tracking happens here.
		Toast.makeText(this, "get jaldelin", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRatingViewTapped(PersonalLoan loan, String gaActionLabel) {
 		trackClickNavigation("Reviews");
		// Follows the same path as onLoanSelection after tracking "Reviews", but passes true for
		// isPrimaryBestRate.
		this.handleLoanSelection(loan, true, gaActionLabel, loan.getOfferPosition());
	}

	@Override
	public void onSeeMorePLTapped(String source) {

	}

    @Override
    public void onFiltersUpdated(LoanMarketplaceFilters filters) {
        // Handles both apply and cancel, with cancel passing null. In both cases the filters
        // overlay closes and the list is shown again.
        setupToolbar();
        trackViewPage(getPageName());
        CalraVexApplication.getInstance().setSourceUrl(getPageDeeplink());
        marketplaceRecyclerView.setVisibility(View.VISIBLE);
        filtersFragmentLayout.setVisibility(View.GONE);
        getSupportFragmentManager().popBackStack();

        // A null value keeps the previous filters and the current list without reloading.
        if(filters != null) {
            this.filters = filters;
            // Reloads from the server rather than refiltering sourceOffers, and the callback then
            // applies the new filters.
            loadOffers();
        }
    }

	@Override
	protected String getPageDeeplink() {
		return "calravex://offers/personalloans/marketplace";
	}

	@Override
	public String getPageName() {
		return "PL Marketplace";
	}

	@Override
	protected void onStart() {
        super.onStart();
		// Fetches only when no adapter exists, so returning to this screen keeps the current list
		// and scroll state.
		if(adapter == null) {
		    this.restClient.setLoanAmountDefault();
		    loadOffers();
        }
	}

	@Override
	public void onApprovalOddsTapped() {
		this.handleClickApprovalOdds(null);
	}

	@Override
	public void onAdvertiserDisclosureTapped() {
		this.handleClickAdvertiserDisclosure();
	}

	@Override
	public void onToolTipClicked(@NotNull FooterClickType type, int position) {
		this.handleClickTransunionDisclaimer(position);
	}

	@Override
	public void onTooltipTapped(int position) {
		this.handleClickTooltipView(position);
	}

	@Override
	public void onRemoveCard() {
		this.handleClickAdvertiserDisclosure();
	}

	@Override
	public void onClickApply(PersonalLoan loan, String gaActionLabel, int position, String cardType, String transactionId) {
		// The position, cardType and transactionId arguments are not passed on; fixed values and
		// the scroll flags for Screen.PL_MKTP are used instead.
		this.handleClickApply(
				loan, gaActionLabel, "", 1, null, null,
				UtilsKt.getScrollDownFlag(Screen.PL_MKTP),
				UtilsKt.getScrollDownBottomFlag(Screen.PL_MKTP));
	}

	@Override
	public boolean trackSeenOffer(@NotNull SeenOfferModel item) {
		// Skips tracking and reports false once the activity can no longer be used.
		if (isActivityNotUsable()) {
			return false;
		}
		TrackingExtensionsKt.performTrackingSeenOffer("PL Marketplace", item);
		return true;
	}

	@Override
	public void onLinkClick(@NotNull FooterClickType type, String url) {
		openWebActivity(url, null);
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            case android.R.id.home:
                // Going through onBackPressed means the home arrow first closes the filters if
                // they are open.
                this.onBackPressed();
                return true;
            case R.id.filter:
                openFilters();
                // break, not return, so super.onOptionsItemSelected still runs after the filters
                // open.
                break;
        }
        return super.onOptionsItemSelected(menuItem);

    }

	@Override
	public void onBackPressed() {
		if (filtersFragmentLayout.getVisibility() == View.VISIBLE) {
			trackClickDifferentPageName("PL Marketplace Filter", "Cancel");
			// A cancel keeps the existing filters; onFiltersUpdated(null) closes the overlay
			// without reloading.
			onFiltersUpdated(null);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ExtensionsKt.addScrollTrackingListener(marketplaceRecyclerView, Screen.PL_MKTP);
		// Builds the page-view properties with an anonymous HashMap subclass whose initializer
		// adds both entries.
		AnalyticsManager.trackPageView(this, new HashMap<String, String>(){{
			put("Page Name", getPageName());
			put("Vertical",
					"Personal Loan");
		}});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clears the seen-offer flags while paused.
		TrackingExtensionsKt.cleanSeenOfferFlag(this);
	}

	@Override
	public void setViewList(@NotNull ArrayList viewList) {
		this.viewList = viewList;
	}

	@NotNull
	@Override
	public ArrayList getViewList() {
		return this.viewList;
	}

	/**
	 * Starts empty, and setViewList replaces the whole list. The field initializer runs during
	 * construction even though it is declared last.
	 */
	private ArrayList viewList = new ArrayList();
}
