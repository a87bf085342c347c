/*
 * Builds the views for an offers screen's action modules: a featured ad card, an insurance picker,
 * Jaldelin personal loan offer and form cards, a pre-approved credit card, and horizontal lists of
 * credit card filters and offer categories. The Jaldelin offer, Jaldelin form and pre-approved
 * builders end the same way. They set the aoop_bg_action background, call
 * postApplyActionLayoutParams and then flattenCardView. The insurance view only posts the layout
 * params. The featured ad card keeps rounded corners and sets its own margin params. Both
 * RecyclerView setups install a fresh single-type adapter and replace the first item decoration
 * with left-only spacing.
 */
package com.calravex.ui.credit.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.InsuranceAoopViewBinding
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.cash.recyclerview.RecyclerItemBinding
import com.calravex.ui.cash.recyclerview.RecyclerAdapter
import com.calravex.ui.items.creditcards.categories.CreditCardFilterViewHolder
import com.calravex.ui.items.insuranceaoop.InsuranceOfferItem
import com.calravex.ui.items.insuranceaoop.InsuranceType
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.offercategory.OfferCategoryViewHolder
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardAoopViewHolder
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.ui.views.AoopActionView
import com.calravex.ui.views.FeatureAdCardView
import com.calravex.ui.views.JaldelinApplyCallback
import com.calravex.ui.views.JaldelinFormCallback
import com.calravex.ui.views.JaldelinFormCardView
import com.calravex.ui.views.JaldelinOfferCardView
import com.calravex.ui.views.JaldelinSeeDetailsCallback
import com.calravex.util.addMargins
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.scroll.ViewVisibilityScrollListener
import com.google.android.material.card.MaterialCardView

/**
 * Removes the corner radius and the elevation of the card.
 */
fun CardView.flattenCardView() {
    radius = 0f
    cardElevation = 0f
}

/**
 * Posting defers the change to the UI thread queue, and a detached view queues it until it is
 * attached. This matters for views built without a parent, whose layoutParams are still null until
 * a parent assigns them.
 */
fun ViewGroup.postApplyActionLayoutParams() {
    post { applyActionLayoutParams(this) }
}

/**
 * Edits the existing params in place and then passes them back through setLayoutParams, which
 * makes the view request a new layout; editing them alone would not. If layoutParams is null, the
 * chain stops at ?. and nothing changes.
 */
private fun applyActionLayoutParams(viewGroup: ViewGroup) =
    viewGroup.layoutParams?.apply {
        width = MATCH_PARENT
        height = WRAP_CONTENT
        // Only margin-capable params get margins. Any earlier margins are overwritten: left, top
        // and right become 0 and bottom becomes default_margin.
        if (this is ViewGroup.MarginLayoutParams) {
            val bottomMargin = viewGroup.resources.getDimensionPixelSize(R.dimen.default_margin)
            setMargins(0, 0, 0, bottomMargin)
        }
    }?.let(viewGroup::setLayoutParams)

/**
 * Creates a [FeatureAdCardView] configured with the given feature ad data and callbacks.
 */
fun createFeatureAdCardView(
    context: Context,
    ad: FeatureAd,
    onLinkClick: View.OnClickListener,
    onApplyClick: View.OnClickListener,
    onTooltipClick: View.OnClickListener
): FeatureAdCardView = FeatureAdCardView(context).apply {
    val title = context.getString(R.string.featured)
    val cardName = ad.adCardName
    val cardImageUrl = ad.adCardImageUrl
    // The terms text is only shown when the ad has a terms link
    val tcText = if (ad.tcUrl.isNullOrEmpty()) null else ad.tcText
    val titleMobile = ad.adTitleMobile
    val subTitleMobile = ad.adSubTitleMobile
    val tooltip = ad.tooltip
    val buttonCopy = ad.buttonCopy
    val applyNowLabelText = ad.applyNowLabelText

    // The arguments are positional, so their order must match bind's parameters. A null location
    // or vertical becomes "". The position string is parsed to an Int: "3" gives 3, while null or
    // "3a" gives 0. The apply label is passed only when applyNowLabelFlag is exactly true, so a
    // null flag counts as false.
    bind(
        ad.location ?: "",
        ad.vertical ?: "",
        ad.position?.toIntOrNull() ?: 0,
        title,
        cardName,
        cardImageUrl,
        tcText,
        titleMobile,
        subTitleMobile,
        tooltip,
        buttonCopy,
        if (ad.applyNowLabelFlag == true) applyNowLabelText else null,
        onLinkClick,
        onApplyClick,
        onTooltipClick
    )
    // This card gets its own MarginLayoutParams with default_margin on every side and a rounded
    // corner radius, instead of the posted action params and flattening the other cards use.
    val margin = resources.getDimensionPixelSize(R.dimen.default_margin)
    layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
    addMargins(margin, margin, margin, margin)
    radius = context.resources.getDimensionPixelSize(R.dimen.default_card_corner_radius).toFloat()
    setCardBackgroundColor(
        ResourcesCompat.getColor(
            resources,
            R.color.aoop_bg_action,
            null
        )
    )
}

/**
 * Inflates the insurance action view and reports each insurance type that
 * becomes visible while its horizontal list is scrolled.
 */
fun AoopActionView.inflateInsuranceVariationView(
    context: Context,
    actionTitleRes: Int,
    modulePosition: Int,
    onViewVisible: (Int, InsuranceOfferItem) -> Unit
): View {
    // The layout is inflated without a parent, so its root starts with no layout params. This is
    // why postApplyActionLayoutParams is called on it afterwards. Despite its name, the value kept
    // here is the root view, not the binding.
    val binding = InsuranceAoopViewBinding.inflate(
        LayoutInflater.from(context)
    ).apply {
        // The indices passed to onInsuranceCategorySelected match the ones reported below: 0 auto, 1 home,
        // 2 life.
        life.setOnClickListener { onInsuranceCategorySelected(2) }
        home.setOnClickListener { onInsuranceCategorySelected(1) }
        auto.setOnClickListener { onInsuranceCategorySelected(0) }
        // Any value of -1 or below hides the header. Values from 0 upward show it, with the number
        // passed as the format argument of aoop_header_action.
        insuranceHeader.visibility = if (actionTitleRes > -1) VISIBLE else GONE
        if (actionTitleRes > -1) {
            insuranceHeader.text = context.getString(R.string.aoop_header_action, actionTitleRes)
        }
        // The listener reports the ids of children that come into view while scrolling. Ids other
        // than auto, home and life fall through the when and are ignored. The indices 0, 1 and 2
        // used here must stay in step with the click handlers above.
        insuranceScrollView.setOnScrollChangeListener(
            ViewVisibilityScrollListener(
                insuranceScrollView
            ) { id ->
                when (id) {
                    R.id.auto -> onViewVisible(
                        0,
                        InsuranceOfferItem(InsuranceType.AUTO, modulePosition, id)
                    )

                    R.id.home -> onViewVisible(
                        1,
                        InsuranceOfferItem(InsuranceType.HOME, modulePosition, id)
                    )

                    R.id.life -> onViewVisible(
                        2,
                        InsuranceOfferItem(InsuranceType.LIFE, modulePosition, id)
                    )
                }
            }
        )
    }.root
    // Deferred because the root has no parent yet; see postApplyActionLayoutParams.
    binding.postApplyActionLayoutParams()
    return binding
}

/**
 * Creates and configures a [JaldelinOfferCardView] for the PL jaldelin offer.
 */
fun createJaldelinOfferCardView(
    context: Context,
    actionTitleRes: Int,
    plJaldelinOffer: JaldelinPersonalLoan,
    onSeeDetailsClick: JaldelinSeeDetailsCallback,
    onApplyClick: JaldelinApplyCallback,
    onSeeMoreOffers: View.OnClickListener,
    screen: TrackSeenOfferScreen?,
    showSecureOfferTag: Boolean,
    onSecureTagClick: () -> Unit
): JaldelinOfferCardView = JaldelinOfferCardView(context).apply {
    setActionTitle(actionTitleRes)
    bind(
        jaldelinOffer = plJaldelinOffer,
        onSeeDetailsClickListener = onSeeDetailsClick,
        onApplyNowClickListener = onApplyClick,
        trackSeenOfferScreen = screen,
        showSecureTag = showSecureOfferTag,
        onSecureTagClick = onSecureTagClick
    )
    setSeeMoreClickListener(onSeeMoreOffers)
    setCardBackgroundColor(
        ResourcesCompat.getColor(
            resources,
            R.color.aoop_bg_action,
            null
        )
    )
    // Unlike setCardBackgroundColor above, this call receives the colour resource id rather than a
    // resolved colour value.
    setOfferBackgroundColor(R.color.aoop_action_internal_button)
    // The layout params are applied later on the posted runnable, while flattening takes effect at
    // once.
    postApplyActionLayoutParams()
    flattenCardView()
}

/**
 * Creates and configures a [JaldelinFormCardView] for the PL jaldelin form.
 */
fun createJaldelinFormCardView(
    context: Context,
    actionTitleRes: Int,
    callback: JaldelinFormCallback
): JaldelinFormCardView = JaldelinFormCardView(context).apply {
    setActionTitle(actionTitleRes)
    setClickListenerCallback(callback)
    setCardBackgroundColor(
        ResourcesCompat.getColor(
            resources,
            R.color.aoop_bg_action,
            null
        )
    )
    // The header is always the fixed form string, set after the action title.
    setTitle(R.string.aoop_pl_jaldelin_form_header)
    postApplyActionLayoutParams()
    flattenCardView()
}

/**
 * Creates and configures the card view of a pre-approved credit card item.
 */
fun createPreApprovedCreditCardView(
    parent: ViewGroup,
    preApprovedCreditCardItem: PreApprovedCreditCardItem,
    onClickListener: ((PreApprovedCreditCardItem) -> Unit)?,
    onClickShare: ((PreApprovedCreditCardItem) -> Unit)?,
    onClickApplyNow: ((PreApprovedCreditCardItem) -> Unit)?,
    onClickPreApprovedHelp: ((PreApprovedCreditCardItem) -> Unit)?
): MaterialCardView =
    (PreApprovedCreditCardAoopViewHolder(
        parent,
        onClickListener,
        onClickShare,
        onClickApplyNow,
        onClickPreApprovedHelp
    ).apply { onBindInternal(preApprovedCreditCardItem, 0) }
        .itemView as MaterialCardView).apply {
            // A view holder is built only to create and bind its itemView at adapter position 0;
            // the holder itself is then dropped. The cast throws ClassCastException if the
            // holder's itemView is not a MaterialCardView.
            setCardBackgroundColor(
                ResourcesCompat.getColor(
                    parent.resources,
                    R.color.aoop_bg_action,
                    null
                )
            )
            postApplyActionLayoutParams()
            flattenCardView()
        }


/**
 * Configures a [RecyclerView] with credit card filters.
 */
fun RecyclerView.setupCreditCardFilters(
    items: List<CreditCardFilter>,
    onClick: (CreditCardFilter) -> Unit
) {
    // The adapter knows one item type, and each created holder gets the same onClick.
    // toMutableList copies the items, so later changes to the caller's list do not reach the
    // adapter.
    val adapter = RecyclerAdapter<CreditCardFilter>().apply {
        registerBinding(
            RecyclerItemBinding(
                clazz = CreditCardFilter::class.java,
                creator = { parent ->
                    CreditCardFilterViewHolder(
                        parent,
                        onClick,
                    )
                }
            ),
        )
        submitList(items.toMutableList())
    }
    // Each call installs a new adapter, replacing whatever adapter the RecyclerView had.
    this.adapter = adapter

    // Remove the first existing item decoration, if any
    if (itemDecorationCount > 0) {
        // Without this removal, calling the setup again would stack another spacing decoration and
        // double the left gap. It assumes the decoration at index 0 is the one added here, since
        // whatever sits there is dropped.
        removeItemDecorationAt(0)
    }

    // Add spacing to the left for all filters, among each other
    addItemDecoration(
        CustomItemDecoration { outRect, _, position ->
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_medium)

            // Top, right, and bottom are always 0
            outRect.top = 0
            // The spacing is read from resources each time offsets are computed. For example,
            // positions 0, 1 and 2 get left offsets of 0, margin_medium and margin_medium.
            outRect.right = 0
            outRect.bottom = 0

            // Calculate left spacing
            // - First item starts at edge (0px)
            // - Other items have margin_medium spacing on left
            outRect.left = if (position == 0) 0 else spacing
        }
    )
}

/**
 * Configures a [RecyclerView] with offer categories.
 */
fun RecyclerView.setupOfferCategories(
    items: List<OfferCategory>,
    onClick: (OfferCategory) -> Unit
) {
    // Mirrors setupCreditCardFilters, using OfferCategoryViewHolder for the items. The list is
    // copied in the same way and replaces any earlier adapter.
    val adapter = RecyclerAdapter<OfferCategory>().apply {
        // Register the binding for offer categories
        registerBinding(
            RecyclerItemBinding(
                clazz = OfferCategory::class.java,
                creator = { parent ->
                    OfferCategoryViewHolder(parent, onClick)
                }
            )
        )
        submitList(items.toMutableList())
    }
    this.adapter = adapter

    // Remove the first existing item decoration, if any
    if (itemDecorationCount > 0) {
        // Like the filter setup, this drops whatever decoration sits at index 0, so repeated calls
        // keep a single spacing decoration.
        removeItemDecorationAt(0)
    }

    // Add spacing to the left for all categories, among each other
    addItemDecoration(
        CustomItemDecoration { outRect, _, position ->
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_medium)

            // Top, right, and bottom are always 0
            outRect.top = 0
            // Only the left offset varies: 0 for the first category and margin_medium pixels for
            // every later one.
            outRect.right = 0
            outRect.bottom = 0

            // Calculate left spacing
            // - First item starts at edge (0px)
            // - Other items have margin_medium spacing on left
            outRect.left = if (position == 0) 0 else spacing
        }
    )
}
