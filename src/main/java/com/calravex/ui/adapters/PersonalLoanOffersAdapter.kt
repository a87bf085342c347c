/*
 * Shows personal-loan offers in a RecyclerView, with an optional header row and an optional footer
 * that appears only when offers exist. The header holds loan-amount and income inputs, the
 * empty-state text and the jaldelin entry points. Binding the header stores its empty and list
 * layouts, which showEmptyState later toggles, and wires both inputs to text watchers. The two
 * watchers share one Timer, the suppressTextChange flag and the stored amount and income. Each
 * edit cancels the pending search and schedules a new one 1500 ms later on the timer's thread,
 * which sends both values through the callback, and new results come back through setLoans or
 * showEmptyState.
 */
package com.calravex.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OffersFooterBinding
import app.binding.OffersPlListHeaderBinding
import app.cashback.findActivity
import app.injection.AppComponent2
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.views.PLJaldelinBannerView
import com.calravex.util.DialogUtils
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.OffersTabPLAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.hideKeyboard
import com.calravex.util.toHtml
import com.calravex.util.toThousandSeparators
import com.calravex.util.tryParseInt
import java.util.Timer
import java.util.TimerTask

@SuppressLint("NotifyDataSetChanged")
class PersonalLoanOffersAdapter(
    private val context: Context,
    lstPersonalLoan: List<PersonalLoan>,
    private val callback: OffersTabPLAdapterCallback,
    private val jaldelinBannerCallback: PLJaldelinBannerView.JaldelinBannerCallback,
    private val plTotalCostDisclaimer: String,
    private val hasJaldelinBanner: Boolean,
    private val showJaldelinPrompt: Boolean,
    private val seenOfferScreen: TrackSeenOfferScreen,
    private val withHeader: Boolean,
    private val withFooter: Boolean,
    private val onCardClick: (PersonalLoan) -> Unit,
    private val onApplyClick: (PersonalLoan) -> Unit,
    private val onViewDetailsClick: (PersonalLoan) -> Unit,
    private val onFooterViewClickListeners: FooterViewClickListeners,
) : HeaderFooterAdapter<PersonalLoan>(
    lstPersonalLoan,
    withHeader,
    true
) {
    /**
     * Starts as the constructor list; setLoans and showEmptyState replace it, and every count and
     * bind reads this field.
     */
    private var loans = lstPersonalLoan
    /**
     * 0 means not yet set, so bindInputFields fills in the default on the next header bind.
     */
    private var loanAmount = 0
    /**
     * 0 means not yet set, so bindInputFields reloads it from the current user on the next header
     * bind.
     */
    private var annualIncome = 0

    /**
     * Set by the Done action so the text change caused by losing focus is skipped; the next
     * afterTextChanged in either watcher clears it again.
     */
    private var suppressTextChange = false
    /**
     * True when the amount watcher fires the search and false when the income watcher fires it.
     */
    private var loanAmountChanged = false

    /**
     * Set only in bindInputFields and passed to callback.resetEditTextFocus; null until the header
     * has been bound.
     */
    var incomeEditText: View? = null
        private set
    var loanAmountEditText: View? = null
        private set
    var bottomView: View? = null
        private set

    /**
     * Filled in by bindHeaderView; until then showEmptyState cannot change visibility, because the
     * null-safe calls do nothing.
     */
    private var emptyLoansLayout: LinearLayout? = null
    private var loansListLayout: LinearLayout? = null

    /**
     * Replaced on each watched edit, because a cancelled Timer cannot schedule again.
     */
    var searchTimer = Timer()
    /**
     * Debounce delay in milliseconds between the last edit and the search.
     */
    private val delay = 1500L

    /**
     * Example: a header, 3 loans and a footer give 3 + 1 + 1 = 5 rows, while a header with no
     * loans gives 1 row.
     */
    override fun getItemCount(): Int {
        var count = loans.size
        if (withHeader) count += 1
        if (withFooter && loans.isNotEmpty()) count += 1

        return count
    }

    /**
     * Only the empty case clears the list, and the non-empty case expects setLoans to supply the
     * offers.
     */
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            emptyLoansLayout?.visibility = VISIBLE
            loansListLayout?.visibility = GONE
            loans = listOf()
            notifyDataSetChanged()
        } else {
            emptyLoansLayout?.visibility = GONE
            loansListLayout?.visibility = VISIBLE
        }

        // Starting at 1 skips position 0, the header row when there is one; with a header, 3 loans
        // and a footer, rows 1 to 4 are refreshed.
        if (itemCount > 1) {
            notifyItemRangeChanged(1, itemCount - 1)
        }
    }

    override fun getHeaderView(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder =
        HeaderViewHolder(OffersPlListHeaderBinding.inflate(inflater, parent, false))

    override fun getFooterView(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder2 =
        FooterViewHolder2(
            OffersFooterBinding.inflate(inflater, parent, false),
            onFooterViewClickListeners,
            plTotalCostDisclaimer
        )

    /**
     * Each click handler casts the item's offer back to PersonalLoan, so only PersonalLoan offers
     * may reach these holders.
     */
    override fun getItemView(inflater: LayoutInflater, parent: ViewGroup) =
        PersonalLoanOfferViewHolder(
            parent,
            { onCardClick(it.offer as PersonalLoan) },
            { onApplyClick(it.offer as PersonalLoan) },
            { onViewDetailsClick(it.offer as PersonalLoan) }
        )

    fun setLoans(lstPersonalLoan: List<PersonalLoan>) {
        loans = lstPersonalLoan
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PersonalLoanOfferViewHolder -> {
                // With a header, position 0 is the header row, so the offer index is the position
                // minus one.
                val offerPosition = if (withHeader) position - 1 else position
                // Tracking runs on every bind, so an offer that scrolls back into view is reported
                // again.
                trackViewOffer(loans[offerPosition])
                // The item gets the adapter position, not the offer index, so with a header the
                // first offer is built with position 1.
                holder.onBindInternal(
                    loans[offerPosition].toLoanOfferItem(
                        holder.context,
                        OFFER_SCREEN_NAME,
                        position
                    ),
                    position
                )
                // Registers the row with seenOfferScreen so the offer can be tracked as seen.
                seenOfferScreen.addTrackableView(holder.itemView, loans[offerPosition])
            }

            is FooterViewHolder2 -> holder.bind()

            is HeaderViewHolder -> bindHeaderView(holder.binding)
        }
    }

    class HeaderViewHolder(val binding: OffersPlListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Gets the total-cost disclaimer text from the adapter and shows it on every bind.
     */
    class FooterViewHolder2(
        private val binding: OffersFooterBinding,
        private val onFooterViewClickListeners: FooterViewClickListeners,
        private val plTotalCostDisclaimer: String
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.totalCostDisclaimer.apply {
                text = plTotalCostDisclaimer
                visibility = VISIBLE
            }

            binding.footerView.setFooterViewClickListener(onFooterViewClickListeners)
        }
    }

    /**
     * Runs on each header bind and stores its layouts, inputs and click targets in adapter fields
     * used by showEmptyState and the watchers.
     */
    private fun bindHeaderView(headerBinding: OffersPlListHeaderBinding) {
        // The banner needs both the constructor flag and HTTPRestClient's permission; with either
        // missing, the header section stays hidden.
        if (hasJaldelinBanner && HTTPRestClient.getInstance(context).canShowPLJaldelinBanner()) {
            headerBinding.plJaldelinHeader.visibility = VISIBLE
            headerBinding.plJaldelinBanner.setClickListenerCallback(jaldelinBannerCallback)
        } else {
            headerBinding.plJaldelinHeader.visibility = GONE
        }

        emptyLoansLayout = headerBinding.noItemsLayout
        loansListLayout = headerBinding.itemHeaderLayout

        bindInputFields(headerBinding)

        // Both empty-state texts come from the client configuration manager, with a string
        // resource passed as the second argument, and are rendered as HTML.
        headerBinding.noLoanFound.noItemsTitle.text = AppComponent2.instance.getClientConfigurationManager()
            .getDisclaimer(
                105,
                context.getString(R.string.no_loans_found)
            ).toHtml()

        headerBinding.noLoanFound.noItemsText.text = AppComponent2.instance.getClientConfigurationManager()
            .getDisclaimer(
                104,
                context.getString(R.string.no_loans_offers_text)
            ).toHtml()

        headerBinding.noLoansSeeMoreButton.setOnClickListener(::onSeeMoreClick)

        headerBinding.plJaldelinIncomeTooltip.setOnClickListener(::onIncomeTooltipClick)

        // The jaldelin prompt takes precedence over existing jaldelin offers. With neither, the
        // entry is hidden.
        if (showJaldelinPrompt) {
            headerBinding.showJaldelinOffersLayout.visibility = VISIBLE
            headerBinding.showJaldelinOffersLayout.setOnClickListener(::onJaldelinPromptClick)
        } else if (HTTPRestClient.getInstance(context).hasPlJaldelinOffers()) {
            headerBinding.showJaldelinOffersLayout.visibility = VISIBLE
            headerBinding.showJaldelinOffersLayout.setOnClickListener(::onJaldelinOffersClick)
        } else {
            headerBinding.showJaldelinOffersLayout.visibility = GONE
        }

        // Sets the first state from the current list; after that, showEmptyState toggles the same
        // layouts through the stored references.
        if (loans.isEmpty()) {
            headerBinding.noItemsLayout.visibility = VISIBLE
            headerBinding.itemHeaderLayout.visibility = GONE
        } else {
            headerBinding.noItemsLayout.visibility = GONE
            headerBinding.itemHeaderLayout.visibility = VISIBLE
        }

        // The disclosure text is the calculator label followed directly by the disclosure label,
        // with no separator added.
        headerBinding.advertiserDisclosure.apply {
            val disclosureLabel = context.getString(R.string.advertiser_disclosure)
            val fullText = "${context.getString(R.string.debt_calculator_advertiser_disclosure_label)}$disclosureLabel"
            configure(true, fullText)
            setClickCallback { onDisclosureClick() }
        }
    }

    private fun onSeeMoreClick(view: View) {
        callback.noLoansSeeMoreTapped()
    }

    private fun onIncomeTooltipClick(view: View) {
        DialogUtils.showAlert(
            context,
            AppComponent2.instance.getClientConfigurationManager()
                .getDisclaimer(
                    116,
                    context.getString(R.string.pl_jaldelin_income_tooltip)
                )
        )
    }

    /**
     * Reads the pending redirect before clearing it, so the callback sees the current value and a
     * true value is reported only once.
     */
    private fun onJaldelinPromptClick(view: View) {
        PersonalLoanJaldelinPromptFragment.apply {
            jaldelinBannerCallback.onBackToJaldelinClicked(
                true,
                getPendingRedirect()
            )

            if (getPendingRedirect()) {
                setPendingRedirect(false)
            }
        }
    }

    private fun onJaldelinOffersClick(view: View) {
        jaldelinBannerCallback.onBannerClicked()
    }

    private fun onDisclosureClick() {
        callback.onAdvertiserDisclosureTapped()
    }

    /**
     * Called on every header bind, so it must stay idempotent: values are loaded only when still
     * 0, and watchers are removed before being added again.
     */
    private fun bindInputFields(headerBinding: OffersPlListHeaderBinding) {
        // A user-cleared amount is also stored as 0, so a rebind after that shows the default
        // again.
        if (loanAmount == 0) {
            loanAmount = HTTPRestClient.getInstance(context).getLoanAmountDefault()
        }

        if (annualIncome == 0) {
            // A missing user or income leaves 0, so the field shows zero.
            annualIncome = HTTPRestClient.getInstance(context).currentUser?.annualIncome?.toInt() ?: 0
        }

        headerBinding.amountNeededEditText.setText(toThousandSeparators(loanAmount))
        headerBinding.annualIncomeEditText.setText(toThousandSeparators(annualIncome))

        headerBinding.amountNeededEditText.setOnFocusChangeListener { _, b ->
            onLoanAmountFocusChange(headerBinding, b)
        }

        headerBinding.annualIncomeEditText.setOnFocusChangeListener { _, b ->
            onIncomeFocusChange(headerBinding, b)
        }

        incomeEditText = headerBinding.annualIncomeEditText
        loanAmountEditText = headerBinding.amountNeededEditText
        bottomView = headerBinding.offersTabFilters

        // Removing first keeps a rebind of the same EditText from stacking a second watcher that
        // would schedule a second search.
        headerBinding.amountNeededEditText.apply {
            removeTextChangedListener(loanAmountListener)
            addTextChangedListener(loanAmountListener)
            setOnEditorActionListener(onEditorActionListener)
        }

        headerBinding.annualIncomeEditText.apply {
            removeTextChangedListener(incomeListener)
            addTextChangedListener(incomeListener)
            setOnEditorActionListener(onEditorActionListener)
        }
    }

    /**
     * Focused, the field shows raw digits capped at 6 characters; unfocused, it shows the
     * separated value with a limit of 8 to fit the separators.
     */
    private fun onLoanAmountFocusChange(headerBinding: OffersPlListHeaderBinding, b: Boolean) {
        if (b) {
            AnalyticsManager.trackPageClick(OFFER_SCREEN_NAME, "Enter Loan Amount")
            headerBinding.amountNeededEditText.apply {
                filters = arrayOf(LengthFilter(6))
                // The text equals the stored amount, so the watcher matches no branch and
                // schedules nothing.
                setText(loanAmount.toString())
            }
        } else {
            hideKeyboard(context.findActivity(), headerBinding.amountNeededEditText)

            headerBinding.amountNeededEditText.apply {
                filters = arrayOf(LengthFilter(8))
                setText(toThousandSeparators(loanAmount))
            }
        }
    }

    /**
     * Same scheme as the amount field, with 7 raw characters and a limit of 10 for the separated
     * text.
     */
    private fun onIncomeFocusChange(headerBinding: OffersPlListHeaderBinding, b: Boolean) {
        if (b) {
            AnalyticsManager.trackPageClick(OFFER_SCREEN_NAME, "Update Income")
            headerBinding.annualIncomeEditText.apply {
                filters = arrayOf(LengthFilter(7))
                setText(annualIncome.toString())
            }
        } else {
            hideKeyboard(context.findActivity(), headerBinding.annualIncomeEditText)

            headerBinding.annualIncomeEditText.apply {
                filters = arrayOf(LengthFilter(10))
                setText(toThousandSeparators(annualIncome))
            }
        }
    }

    /**
     * On Done it sets suppressTextChange before clearing focus, because losing focus resets the
     * text to the separated form and that change must not start a search.
     */
    private val onEditorActionListener =
        TextView.OnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                suppressTextChange = true
                v.clearFocus()
            }

            // Returning false leaves the default handling of the editor action in place.
            return@OnEditorActionListener false
        }

    private val loanAmountListener = object : TextWatcher {
        private var mText: String? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(et: Editable) {
            if (suppressTextChange) {
                suppressTextChange = false
                return
            }

            // This and the next step cancel any pending search, including one started from the
            // income field, since both watchers share this timer.
            searchTimer.apply {
                cancel()
            }

            searchTimer = Timer()

            // Runs on the Timer's own thread, not the main thread, so the callback methods must
            // handle that.
            val task = object : TimerTask() {
                override fun run() {
                    loanAmountChanged = true
                    callback.resetEditTextFocus(incomeEditText, loanAmountEditText, bottomView)
                    callback.timerSearchLoan(loanAmount, annualIncome, loanAmountChanged)
                }
            }

            when {
                // An empty field always counts as 0 and reschedules, even if the amount was
                // already 0.
                et.toString() == "" -> {
                    loanAmount = 0
                    searchTimer.schedule(task, delay)
                }

                // Typing 0 over a non-zero amount searches with 0; when the amount is already 0,
                // no search is scheduled.
                tryParseInt(et.toString()) && et.toString().toInt() == 0 && loanAmount != 0 -> {
                    loanAmount = 0
                    searchTimer.schedule(task, delay)
                }

                // Example: stored 5000 and text "50000" store 50000 and schedule the search; text
                // matching the stored value schedules nothing, and the old timer stays cancelled.
                tryParseInt(et.toString()) && loanAmount != et.toString().toInt() -> {
                    loanAmount = et.toString().toInt()
                    searchTimer.schedule(task, delay)
                }
            }
        }
    }

    /**
     * Works like the amount watcher but reports loanAmountChanged as false.
     */
    private val incomeListener = object : TextWatcher {
        private var mText: String? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(et: Editable) {
            if (suppressTextChange) {
                suppressTextChange = false
                return
            }

            searchTimer.apply {
                cancel()
            }

            searchTimer = Timer()

            val task = object : TimerTask() {
                override fun run() {
                    loanAmountChanged = false
                    callback.resetEditTextFocus(incomeEditText, loanAmountEditText, bottomView)
                    callback.timerSearchLoan(loanAmount, annualIncome, loanAmountChanged)
                }
            }

            when {
                (et.toString() == "" || tryParseInt(et.toString()) && et.toString()
                    .toInt() == 0) && annualIncome != 0 -> {
                    // The setText below runs this watcher again, which cancels the current timer
                    // and stores a new one; the schedule call after it reads the field again, so
                    // the task goes onto the live timer.
                    annualIncome = 0
                    (incomeEditText as EditText?)?.setText("0")

                    searchTimer.schedule(task, delay)
                }

                // Example: stored income 60000 and text "75000" store 75000 and schedule the
                // search.
                tryParseInt(et.toString()) && annualIncome != et.toString().toInt() -> {
                    annualIncome = et.toString().toInt()
                    searchTimer.schedule(task, delay)
                }
            }
        }
    }

    /**
     * The context must be a CalraVexActivity, or the cast throws.
     */
    private fun trackViewOffer(loan: PersonalLoan) {
        (context as CalraVexActivity).trackViewOffer(
            OFFER_SCREEN_NAME,
            loan,
            null,
            loan.offerPosition,
            1,
            null,
            null,
            CalraVexApplication.getInstance().isScreenScrolled(Screen.PL_OFFERS),
            CalraVexApplication.getInstance().isScreenVisited(Screen.PL_OFFERS)
        )
    }

    /**
     * OFFER_SCREEN_NAME labels analytics events and is also passed when building each offer item.
     */
    companion object {
        private const val OFFER_SCREEN_NAME = "Offers - Personal Loan"
    }
}
