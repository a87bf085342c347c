/*
 * Shows a list of personal loan offers and reloads it when a loan search is broadcast. onStart
 * registers a local broadcast receiver, builds the adapter once and calls loadOffers. loadOffers
 * shows any offers stored in HTTPRestClient and then fetches fresh ones with fetchPersonalLoans,
 * whose callback saves them back to the client and fills the adapter, or shows the empty state. A
 * search passed to timerSearchLoan is checked in applyLoanSearch, the income is saved to the
 * server and then broadcast, and a received SEARCH_LOANS_INTENT makes the receiver reload with a
 * forced refresh. The shared flags responseReceived and needsReload decide whether the list is
 * redrawn when the tab becomes visible.
 */
package com.calravex.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.API.PersonalLoanResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.PLJaldelinRequestModel;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.activities.MainActivity;
import com.calravex.ui.adapters.PersonalLoanOffersAdapter;
import com.calravex.ui.adapters.ElegantFallbackAdapter;
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData;
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo;
import com.calravex.ui.items.footer.FooterClickType;
import com.calravex.ui.items.footer.FooterViewClickListeners;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItemExtensions;
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase;
import com.calravex.ui.views.PLJaldelinBannerView;
import com.calravex.util.CSPreferences;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.OffersTabPLAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.SeenOfferModel;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;
import com.calravex.CalraVexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Serves as the callback for the offers adapter, the prequalification banner, seen-offer tracking
 * and the footer, so most public methods here are handlers that those views call rather than
 * lifecycle steps.
 */
public class OffersPersonalLoanFragment extends CreditCardsOffersFragment implements OffersTabPLAdapterCallback, PLJaldelinBannerView.JaldelinBannerCallback, TrackSeenOfferScreen, FooterViewClickListeners {

    /**
     * Set by ButterKnife in onCreateView and cleared by the binding's unbind; onStart, the
     * response callback and the seen-offer listener all read it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The injected instance is used only in onStart to reset the default loan amount; the other
     * methods reach the client through HTTPRestClient.getInstance.
     */
    @Inject
    HTTPRestClient restClient;

    @Inject
    ExperimentsManager experimentsManager;

    @Inject
    PersonalLoansExperimentUseCase personalLoansExperimentUseCase;

    @Inject
    ClientConfigurationManager clientConfig;

    /**
     * Set through setParentNavigator; while it is null, onBackToJaldelinClicked only tracks the
     * click and navigates nowhere.
     */
    @SuppressWarnings("WeakerAccess")
    OffersFragmentView parentNavigator = null;
    /**
     * Raw list of PersonalLoan, null until loadOffers or a successful response fills it;
     * showEmptyState clears it in place rather than setting it to null.
     */
    private List offers;
    private PersonalLoanOffersAdapter adapter;
    /**
     * Set true by the first response callback, whether it succeeds or fails; until then
     * refreshOnVisible only flags needsReload, and loadOffers(false) keeps showing the loading
     * indicator.
     */
    private boolean responseReceived = false;
    /**
     * When set, a successful response also runs updateAdapter, and a newly built adapter in
     * updateAdapter is attached to the RecyclerView; updateAdapter clears it on every path.
     */
    private boolean needsReload = false;
    /**
     * Read from the arguments; the adapter receives it twice, once negated and once as is.
     */
    private boolean fromJaldelinPrompt = false;
    /**
     * Income sent with each fetch: taken from the current user in onStart, from the search in
     * applyLoanSearch, and from the INCOME_PARAM extra when the receiver gets a broadcast.
     */
    private int annualIncome;
    private BroadcastReceiver loanSearchReceiver;

    /**
     * Storage for the TrackSeenOfferScreen interface, read and replaced only through getViewList
     * and setViewList.
     */
    private ArrayList viewList = new ArrayList<>();
    private ViewTreeObserver.OnScrollChangedListener seenOfferScrollListener;

    /**
     * needsReload is stored under "param_from_jaldelin" and fromJaldelin under
     * "param_from_jaldelin_prompt". onCreateView reads them back by these same keys.
     */
    public static OffersPersonalLoanFragment newInstance(boolean needsReload, boolean fromJaldelin){
        Bundle bundle = new Bundle();
        bundle.putBoolean("param_from_jaldelin", needsReload);
        bundle.putBoolean("param_from_jaldelin_prompt", fromJaldelin);
        OffersPersonalLoanFragment personalLoanFragment = new OffersPersonalLoanFragment();
        personalLoanFragment.setArguments(bundle);
        return personalLoanFragment;
    }

    /**
     * The arguments are read after binding, and before onStart builds the adapter with
     * fromJaldelinPrompt, because onCreateView always runs before onStart.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers_personalloan, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            needsReload = getArguments().getBoolean("param_from_jaldelin", false);
            fromJaldelinPrompt = getArguments().getBoolean("param_from_jaldelin_prompt", false);
        }
        return view;
    }

    public void setParentNavigator(OffersFragmentView offersFragmentView) {
        this.parentNavigator = offersFragmentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The injection after this call casts the host activity to CalraVexActivity, so any other
        // host throws ClassCastException; onStart and later code rely on the injected fields.
        super.onAttach(context);
        ((CalraVexActivity) getActivity()).getActivityComponent().injectPersonalLoanDialogFragment(this);
        // shouldTrackFirstTime is inherited; clearing it after the first page view keeps onResume
        // from tracking the same view again.
        if(shouldTrackFirstTime) {
            AnalyticsManager.trackPageViewByName(context, getPageName());
            CalraVexApplication.getInstance().setSourceUrl(getPageDeeplink());
            shouldTrackFirstTime = false;
        }
    }

    @Override
    protected boolean isContainerFragment() {
        return true;
    }

    /**
     * Besides returning the deeplink, this sets needsReload, so each page-view tracking call
     * (onAttach and trackPageView) also marks the list for redraw.
     */
    @Override
    protected String getPageDeeplink() {
        needsReload = true;
        return "exampleapp://offers/personalloans";
    }

    @Override
    public String getPageName() {
        return "Offers - Personal Loan";
    }

    @Override
    public void noLoansSeeMoreTapped() {
        getCalraVexActivity().showLoading();
        getCalraVexActivity().seeMorePersonalLoans();
        trackClickNavigation("PL Marketplace");
        getCalraVexActivity().hideLoading();
    }

    /**
     * Only the loan is used: the shared apply handler gets the loan's own offer position and the
     * scroll flags recorded for the PL offers screen, and the other parameters are ignored.
     */
    @Override
    public void onClickApply(PersonalLoan personalLoan, String modelName, int personalLoansCount, String trackingLabel1, String trackingLabel2) {
        handleClickApply(personalLoan, null, personalLoan.getOfferPosition(), 1, null, null,
                UtilsKt.getScrollDownFlag(Screen.PL_OFFERS), UtilsKt.getScrollDownBottomFlag(Screen.PL_OFFERS));
    }

    @Override
    public void onClickJaldelin(PersonalLoan item, String modelName) {
    }

    @Override
    public void onLoanSelection(PersonalLoan personalLoan, String modelName) {
        handleLoanSelection(personalLoan, false, null, personalLoan.getOfferPosition());
    }

    /**
     * Tracks a Reviews navigation click, then uses the same selection handler as onLoanSelection
     * but with the flag set to true and empty position strings.
     */
    @Override
    public void onRatingViewTapped(PersonalLoan personalLoan, String modelName) {
        trackClickNavigation("Reviews");
        handleLoanSelection(personalLoan, true, "", "");
    }

    @Override
    public void onSeeMorePLTapped(String tabSelectedLabel) {
        getCalraVexActivity().seeMorePersonalLoans();
        trackClickNavigation("PL Marketplace");
    }

    @Override
    public void onTooltipTapped(int position) {
        handleClickTooltipView(position);
    }

    /**
     * Opens the prequalification form flow, prefilled with the form data the client currently
     * holds.
     */
    @Override
    public void onBannerClicked() {
        AnalyticsManager.trackPageClick("Offers - Personal Loan", "Check Pre-Qualification");
        PLJaldelinRequestModel preselectedData = HTTPRestClient.getInstance(getCalraVexActivity()).getPLJaldelinFormData();
        PLJaldelinFormArgData args = PLJaldelinFormArgData.Companion.create(preselectedData, null);
        getCalraVexActivity().getFlowController().navigateTo(getCalraVexActivity(), new PLJaldelinFormFlowInfo(args));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(shouldTrackFirstTime) {
            trackPageView();
        }

        // A scroll tracking listener for the PL offers screen is added on every resume.
        ExtensionsKt.addScrollTrackingListener(recyclerView, Screen.PL_OFFERS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the seen-offer state when the fragment pauses, so tracking starts over on the
        // next visit.
        TrackingExtensionsKt.cleanSeenOfferFlag(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver only gets broadcasts between
        // onStart and onStop.
        if(getCalraVexActivity()!=null ) {
            LocalBroadcastManager.getInstance(getCalraVexActivity().getApplicationContext()).unregisterReceiver(loanSearchReceiver);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getCalraVexActivity() != null) {
            // Resets the client's default loan amount on every start, before loadOffers and
            // fetchPersonalLoans read it.
            restClient.setLoanAmountDefault();
            // A new receiver is built on each start and replaces the one unregistered in onStop.
            loanSearchReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts can arrive while the fragment can't be used; the receiver returns
                    // at once in that case.
                    if (isFragmentNotUsable()) return;
                    if (intent.getAction().equalsIgnoreCase("SEARCH_LOANS_INTENT")) {
                        User user = HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser();
                        // The user's income is only the fallback for a missing extra. For example,
                        // with no extra and a user income of 50000, annualIncome becomes 50000;
                        // with no user or no income, it becomes 0.
                        int dflt = 0;
                        if (user != null && user.getAnnualIncome() != null)
                            dflt = user.getAnnualIncome().intValue();
                        annualIncome = intent.getIntExtra("INCOME_PARAM", dflt);
                        needsReload = true;
                        // The reload runs on the UI thread with forceRefresh true, so the stored
                        // offers are not shown first and the loading indicator stays up until the
                        // response arrives.
                        getCalraVexActivity().runOnUiThread(this::reloadOffers);
                    }
                }

                private void reloadOffers() {
                    loadOffers(true);
                }
            };
            // Registration comes before the current-user check, so the receiver listens even when
            // the early return below skips loading.
            LocalBroadcastManager.getInstance(getCalraVexActivity().getApplicationContext()).registerReceiver((loanSearchReceiver), new IntentFilter("SEARCH_LOANS_INTENT"));
            if (HTTPRestClient.getInstance(getCalraVexActivity().getApplicationContext()).getCurrentUser() == null)
                return;

            annualIncome = 0;
            User user = HTTPRestClient.getInstance(getCalraVexActivity().getApplicationContext()).getCurrentUser();
            if (user != null && user.getAnnualIncome() != null)
                annualIncome = user.getAnnualIncome().intValue();

            // The adapter is built only once per fragment instance. When a later start brings a
            // new view whose RecyclerView has no layout manager, the existing adapter is
            // reattached without fetching again.
            if (adapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getCalraVexActivity()));
                // The adapter starts with an empty list that loadOffers fills. The function
                // references are Kotlin function types, which is why the handlers below return
                // Unit.
                adapter = new PersonalLoanOffersAdapter(
                        getCalraVexActivity(),
                        new ArrayList<>(),
                        this,
                        this,
                        clientConfig.getDisclaimer(126, getString(R.string.total_cost_disclaimer)),
                        !fromJaldelinPrompt,
                        fromJaldelinPrompt,
                        this,
                        true,
                        true,
                        this::onOfferSelected,
                        this::onOfferApplyClicked,
                        this::onOfferSelected,
                        this);
                recyclerView.setAdapter(adapter);

                // With false, any stored offers show at once and a fetch still follows.
                loadOffers(false);
            } else if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getCalraVexActivity()));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns Unit.INSTANCE because the adapter takes a Kotlin function type; the count and labels
     * passed to onClickApply are ignored there.
     */
    private Unit onOfferApplyClicked(PersonalLoan personalLoan) {
        onClickApply(personalLoan, null, 1, "", "");
        return Unit.INSTANCE;
    }

    /**
     * Converts the loan to a details item with the current context, so it must only run while the
     * fragment is attached, or requireContext throws.
     */
    private Unit onOfferSelected(PersonalLoan personalLoan) {
        handleOfferSelection(LoanOfferDetailsItemExtensions.toLoanOfferDetailsItem(personalLoan,
                requireContext()),
                personalLoan);
        return Unit.INSTANCE;
    }

    @Override
    public void onToolTipClicked(@NonNull FooterClickType type, int position) {
        getCalraVexActivity().handleClickTransunionDisclaimer(position);
    }

    @Override
    public void onLinkClick(@NonNull FooterClickType type, @NonNull String url) {
        getCalraVexActivity().openWebActivity(url, null);
    }

    /**
     * Runs when the tab becomes visible. Once a response has arrived, it redraws from offers or
     * shows the empty state. Before that, it only sets needsReload, so the pending response
     * callback redraws instead.
     */
    private void refreshOnVisible() {
        if (responseReceived) {
            if (offers != null && offers.size() > 0) {
                updateAdapter();
            } else {
                showEmptyState();
            }
        } else {
            needsReload = true;
        }
    }

    /**
     * Does nothing unless both getDorbeRa() and the current user are non-null. With forceRefresh
     * false, stored offers are shown first and the loading indicator appears only while no
     * response has arrived yet; with true, the indicator always shows. A fetch follows in both
     * cases.
     */
    private void loadOffers(boolean forceRefresh) {
        if ((HTTPRestClient.getInstance(getCalraVexActivity()).getDorbeRa() != null)
                && (HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser() != null)) {
            if (!forceRefresh) {
                // show the stored offers while fresh ones are fetched
                offers = HTTPRestClient.getInstance(getCalraVexActivity()).getOffersPersonalLoans();
                if (offers != null)
                    offers.forEach((Consumer<PersonalLoan>) loan -> loan.setFromJaldelin(false));
                if (offers != null)
                    updateAdapter();
                if (!responseReceived)
                    getCalraVexActivity().showLoading();
            } else {
                getCalraVexActivity().showLoading();
            }
            fetchPersonalLoans();
        }
    }
    /**
     * Requests offers with the client's default loan amount and the current annualIncome; the
     * result arrives later in the callback.
     */
    private void fetchPersonalLoans() {
        int dfltLoanAmountNeeded = HTTPRestClient.getInstance(getCalraVexActivity()).getLoanAmountDefault();

        HTTPRestClient.getInstance(getCalraVexActivity()).getPersonalLoans(100,
                dfltLoanAmountNeeded, annualIncome, new CallBack.PersonalLoanCallBack() {
            @Override
            public void onResponse(PersonalLoanResponse personalLoanResponse, ServerError credSesameUIException) {

                // The callback can arrive after the fragment is removed; the isAdded check guards
                // every view and activity access below.
                if (isAdded()) {
                    responseReceived = true;
                    getCalraVexActivity().hideLoading();
                    // An error with code NET_001 replaces the list with ElegantFallbackAdapter,
                    // and any other error shows the empty state plus an error message. A later
                    // successful response puts the offers adapter back at the check further down.
                    if (credSesameUIException != null) {
                        if (credSesameUIException.getCode().equals("NET_001")) {
                            recyclerView.setAdapter(new ElegantFallbackAdapter());
                        } else {
                            showEmptyState();
                            getCalraVexActivity().showErrorMessage(credSesameUIException, getErrorRequest(3, getString(R.string.server_default_load_offers)));
                        }
                    } else if ((personalLoanResponse != null) && (personalLoanResponse.getItems() != null) && (personalLoanResponse.getItems().size() > 0)) {
                        // A non-empty list replaces offers, goes to the adapter and is saved in
                        // the client for the next loadOffers(false). updateAdapter runs as well
                        // only when needsReload is set, for example by refreshOnVisible or
                        // getPageDeeplink.
                        offers = personalLoanResponse.getItems();
                        if (offers != null)
                            offers.forEach((Consumer<PersonalLoan>) loan -> loan.setFromJaldelin(false));
                        adapter.setLoans(offers);
                        if (recyclerView.getAdapter() != adapter)
                            recyclerView.setAdapter(adapter);
                        HTTPRestClient.getInstance(getCalraVexActivity()).setOffersPersonalLoans(offers);
                        getCalraVexActivity().hideLoading();
                        if (needsReload)
                            updateAdapter();
                    } else {
                        // A null response, null items or an empty list all lead to the empty
                        // state.
                        showEmptyState();
                    }
                }
            }
        });
    }
    /**
     * Needs a non-null adapter. If offers exists, the list is cleared, needsReload is set and the
     * empty list is handed to the adapter; in both branches the adapter shows its empty state.
     */
    private void showEmptyState() {
        if (offers != null) {
            offers.clear();
            needsReload = true;
            adapter.showEmptyState(true);
            adapter.setLoans(offers);
        } else {
            adapter.showEmptyState(true);
        }
    }

    @Override
    public void onBackToJaldelinClicked(boolean fromJaldelin, boolean shouldGoToLoanTab) {
        trackClick("Back to pre-qualified offers");
        if (parentNavigator != null) {
            // The loan tab experiment takes precedence over the jaldelin and offers routes. Nothing
            // happens when parentNavigator is null.
            if (personalLoansExperimentUseCase.getLoanOffers() != null) {
                ((MainActivity) getCalraVexActivity()).selectLoanTab();
            } else if (fromJaldelin && !shouldGoToLoanTab) {
                parentNavigator.showJaldelinResult();
            } else {
                parentNavigator.showOffersPersonalLoanFragment(true, false);
            }
        }
    }

    /**
     * Hides the loading indicator, then pushes offers to the adapter, building the adapter if none
     * exists. A newly built adapter is attached to the RecyclerView only when needsReload is set.
     * A null or empty list shows the empty state instead. needsReload ends up false on every path,
     * even after showEmptyState sets it.
     */
    private void updateAdapter() {
        getCalraVexActivity().hideLoading();
        if (offers != null && offers.size() > 0) {
            if (adapter == null) {
                adapter = new PersonalLoanOffersAdapter(getCalraVexActivity(),
                            offers,
                            this, this,
                            clientConfig.getDisclaimer(126, getString(R.string.total_cost_disclaimer)),
                            !fromJaldelinPrompt,
                            fromJaldelinPrompt, this, true,
                            true,
                            this::onOfferSelected,
                            this::onOfferApplyClicked,
                            this::onOfferSelected,
                            this);
                if (needsReload)
                    recyclerView.setAdapter(adapter);
            } else {
                adapter.setLoans(offers);
            }
            adapter.showEmptyState(false);
        } else {
            showEmptyState();
        }
        needsReload = false;
    }

    @Override
    public ArrayList getViewList() {
        return viewList;
    }

    @Override
    public void setViewList(ArrayList mViewList) {
        viewList = mViewList;
    }

    /**
     * Returns false without tracking when the fragment can't be used; otherwise reports the offer
     * under this page's name and returns true.
     */
    @Override
    public boolean trackSeenOffer(SeenOfferModel offer) {
        if (isFragmentNotUsable())
            return false;
        TrackingExtensionsKt.performTrackingSeenOffer(getPageName(), offer);

        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is created for each new view and attached to it.
        seenOfferScrollListener = TrackingExtensionsKt.getOnSeenOfferScrollChangedListener(recyclerView, this);
        // Attached to the root view so scroll changes anywhere in the layout check which offers in
        // the RecyclerView have been seen.
        TrackingExtensionsKt.addOnSeenOfferScrollChangedListener(view, seenOfferScrollListener);
    }

    @Override
    public void resetEditTextFocus(View et1, View et2, View button) {
        if (getCalraVexActivity() != null) {
            if (!isFragmentNotUsable()) {
                getCalraVexActivity().runOnUiThread(() -> {
                });
            }
        }
    }

    /**
     * runOnUiThread runs applyLoanSearch at once when already on the UI thread and posts it
     * otherwise; the checks here skip it when there is no activity or the fragment can't be used.
     */
    @Override
    public void timerSearchLoan(int newLoanAmount, int newIncomeAmount, boolean needsPerseverance) {
        if (getCalraVexActivity() != null) {
            if (!isFragmentNotUsable()) {
                getCalraVexActivity().runOnUiThread(() -> applyLoanSearch(newLoanAmount, newIncomeAmount, needsPerseverance));
            }
        }
    }


    @SuppressWarnings("Duplicates")
    private void applyLoanSearch(int loanAmount, int newIncome, boolean needsPerseverance) {
        // Checked again because a posted call may run after the fragment stops being usable.
        if (isFragmentNotUsable()) return;
        hideKeyboard();

        // The loan amount must be in 0..100000 inclusive and the income at least 0. For example,
        // 150000 reports the loan amount error, while an income of 0 passes.
        if ((loanAmount < 0) || (loanAmount > 100000)) {
            handleClientError(getErrorValidation(100, getString(R.string.loan_amount_needed_tooltip)));
        } else if (newIncome <= -1) {
            handleClientError(getString(R.string.annual_income_zero));
        } else {
            // The amount is stored in preferences only when needsPerseverance is set, but it
            // always becomes the client's default for the next fetch.
            if (needsPerseverance)
                CSPreferences.setLoanAmountNeeded(loanAmount);
            HTTPRestClient.getInstance(getCalraVexActivity()).setLoanAmountDefault(loanAmount);
            // Sends newIncome. The field takes newIncome again when the broadcast below is
            // received.
            annualIncome = newIncome;
            saveAnnualIncome();
            UtilsKt.broadcastSearchLoans(getCalraVexActivity(), newIncome);
        }
    }

    /**
     * Sends the income only when there is a current user, and ignores the returned user; a failed
     * save leaves the preference untouched.
     */
    private void saveAnnualIncome() {
        if (HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser() != null) {
            HTTPRestClient.getInstance(getCalraVexActivity().getApplicationContext()).updateAnnualIncome(annualIncome, null, new CallBack.UserCallBack() {
                @Override
                public void onResponse(User user, ServerError credSesameUIException) {
                    // The flag is set only when the server saved the income.
                    if (credSesameUIException == null)
                        CSPreferences.setHasUpdatedIncome(true);
                }

            });
        }
    }

    @Override
    public void onApprovalOddsTapped() {
        getCalraVexActivity().handleClickApprovalOdds(null);
    }

    @Override
    public void onAdvertiserDisclosureTapped() {
        getCalraVexActivity().handleClickAdvertiserDisclosure();
    }

    /**
     * Becoming visible sets shouldTrackFirstTime, tracks the page view, redraws from the current
     * state and refreshes every row. Hiding clears the flag, so onAttach and onResume skip their
     * own tracking.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            shouldTrackFirstTime = true;
            if (getCalraVexActivity() != null) {
                trackPageView();
                refreshOnVisible();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            shouldTrackFirstTime = false;
        }
    }

    private void trackPageView() {
        // Double-brace initialization builds an anonymous HashMap subclass that holds the two
        // tracking attributes.
        AnalyticsManager.trackPageView(getCalraVexActivity(), new HashMap<String, String>() {{
            put("Page Name", getPageName());
            put("Vertical", "Personal Loan");
        }});
        CalraVexApplication.getInstance().setSourceUrl(getPageDeeplink());
    }
}
