/*
 * Binds one plus-feature tile's card, title, icon, description and call-to-action text from an
 * AlleBexTileItem, always in premium theme colours. onBind paints the shared theme first and then
 * branches on the tile type, setting type-specific text and a click handler that reports a
 * PremiumFeaturesProfileAction. Rent reporting is routed through loadTellaRioTile, which maps the
 * item's RRAOOPCtaType to a CtaStatus, lets loadTellaRioViewFromState style the description, and
 * reports clicks through onTellaRioAction instead. A locked item is handled last so that its lock
 * styling overrides whatever the type branch set.
 */
package com.calravex.ui.items.plusfeaturestile

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.PlusPickCardBinding
import com.calravex.R
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.ui.items.cardTile.CardTileItem
import com.calravex.ui.profile.CtaStatus
import com.calravex.ui.profile.PlusFeatureTileType
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.util.getDateStringMMDDYY
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.setTintToImageView

/**
 * Binds one plus-feature tile with the premium theme. Rent reporting clicks go to
 * onTellaRioAction; all other tiles report a PremiumFeaturesProfileAction.
 */
class AlleBexTileViewHolder(
    parent: ViewGroup,
    private val onPremiumFeaturesAction: (PremiumFeaturesProfileAction) -> Unit,
    private val onTellaRioAction: (RRAOOPBannerType?, RRAOOPCtaType?) -> Unit,
) : BaseItemViewHolder<AlleBexTileItem>(parent, R.layout.item_square_card_tile) {

    override fun onBind(data: AlleBexTileItem, position: Int) {
        PlusPickCardBinding.bind(itemView).apply {
            // A new Premium theme is built on each bind; its fields are colour resource ids
            // resolved through the context below.
            val premiumTheme = CardTileItem.Theme.Premium()
            cardView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    context.getColor(premiumTheme.backgroundColor)
                )
            )
            titleText.text = context.getString(data.type.titleRes)
            titleText.setTextColor(
                ColorStateList.valueOf(context.getColor(premiumTheme.primaryTextColor))
            )
            // Resetting the description colour on every bind undoes per-type overrides such as the
            // green one for IDENTITY_THEFT or a CtaStatus colour when the holder is reused for
            // another tile.
            descriptionText.setTextColor(
                ColorStateList.valueOf(
                    context.getColor(premiumTheme.secondaryTextColor)
                )
            )
            iconImage.apply {
                setTintToImageView(premiumTheme.primaryTextColor)
                // A locked item shows the lock drawable in place of the type's own icon, tinted
                // the same way.
                setImageResource(
                    if (data.isLocked) R.drawable.ic_lock else data.type.iconRes
                )
            }

            // Shown again for every tile, since a recycled holder may have hidden it.
            descriptionText.isVisible = true
            // Each branch sets the description and click target for one type; the locked check
            // after this block can still hide the description and replace the CTA text.
            when (data.type) {
                PlusFeatureTileType.CREDIT_CALENDAR -> {
                    descriptionText.isVisible = false
                    setClickEvent(cardView, PremiumFeaturesProfileAction.CREDIT_CALENDAR)
                    // An amountOfEvents of -1 leaves ctaText untouched; for example 3 gives the
                    // credit_events_amount plural for 3, and 0 gives the plain view_credit_events
                    // string.
                    if (data.amountOfEvents != -1) {
                        ctaText.text =
                            if (data.amountOfEvents > 0) context.resources.getQuantityString(
                                R.plurals.credit_events_amount, data.amountOfEvents, data.amountOfEvents
                            )
                            else context.getString(R.string.view_credit_events)
                    }
                }

                PlusFeatureTileType.CREDIT_DISPUTE_ASSISTANCE -> {
                    descriptionText.text = context.getString(R.string.contact_specialist_support)
                    setClickEvent(cardView, PremiumFeaturesProfileAction.CREDIT_DISPUTE_RESOLUTION)
                }

                PlusFeatureTileType.CREDIT_ID_PROTECTION_MONITORING -> {
                    // Locked monitoring tiles skip the alert date, since the locked block will
                    // hide the description anyway.
                    if (!data.isLocked) {
                        // When the helper returns null the description keeps whatever text it
                        // already held.
                        getLatestAlertDateString(data.premiumCTAModel)?.let {
                            descriptionText.text = context.getString(R.string.last_update_date, it)
                        }
                    }
                    setClickEvent(cardView, PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS)
                }

                PlusFeatureTileType.DARK_WEB_MONITORING -> {
                    throw NotImplementedError()
                }

                PlusFeatureTileType.IDENTITY_RESTORATION_SERVICES -> {
                    descriptionText.text =
                        context.getString(R.string.contact_support_specialist)
                    setClickEvent(cardView, PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES)
                }

                PlusFeatureTileType.IDENTITY_THEFT -> {
                    descriptionText.text =
                        context.getString(R.string.covered)
                    // This overrides the premium secondary colour set above with the PremiumGreen
                    // one, and only for this type.
                    descriptionText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            CardTileItem.Theme.PremiumGreen().secondaryTextColor
                        )
                    )
                    setClickEvent(cardView, PremiumFeaturesProfileAction.IDENTITY_THEFT_INSURANCE)
                }

                PlusFeatureTileType.INSTANT_CREDIT_OFFER -> {
                    descriptionText.isVisible = false
                    // brandLogo visibility is set only for this type and
                    // SCORE_SIMULATOR; other types leave it as it was.
                    brandLogo.isVisible = true
                    setClickEvent(cardView, PremiumFeaturesProfileAction.INSTANT_CREDIT_OFFER)
                }

                PlusFeatureTileType.RENT_REPORTING -> {
                    // Rent reporting sets no cardView click here; loadTellaRioTile attaches its
                    // listener to itemView.
                    loadTellaRioTile(this)
                }

                PlusFeatureTileType.SCORE_SIMULATOR -> {
                    descriptionText.isVisible = false
                    setClickEvent(cardView, PremiumFeaturesProfileAction.SCORE_SIMULATOR)
                    // Clears the logo that INSTANT_CREDIT_OFFER turns on, so a reused holder does
                    // not carry it over.
                    brandLogo.isGone = true
                }

                PlusFeatureTileType.SMART_CREDIT_REPORTS -> {
                    // The last viewed report date is formatted with the same MMDDYY helper used
                    // for the alert dates.
                    descriptionText.text = context.getString(
                        R.string.last_viewed_report_date, getDateStringMMDDYY(data.premiumCTAModel.lastViewedReportDate)
                    )
                    setClickEvent(cardView, PremiumFeaturesProfileAction.CREDIT_REPORTS)
                }
            }

            // Runs after the type branch so a locked tile always ends with a hidden description
            // and the free-user CTA text in the premium CTA colour, whatever its type set before.
            if (data.isLocked) {
                descriptionText.isVisible = false
                ctaText.setText(R.string.profile_today_credit_tools_credit_tools_tiles_common_free_user_cta)
                ctaText.setTextColor(
                    ColorStateList.valueOf(
                        root.resources.getColor(
                            premiumTheme.ctaTextColor, null
                        )
                    )
                )
            }
        }
    }

    /**
     * Picks the later of the credit and identity alert dates and formats it. With only one date
     * present, that one is used. With both, the identity date wins only if it is strictly after
     * the credit date, so equal dates give the credit date. With neither, the else branch passes
     * the null credit date to the formatter.
     */
    private fun getLatestAlertDateString(model: PremiumCTAModel): String? {
        return model.lastCreditAlertDate.let { creditAlertDate ->
            model.lastIDAlertDate.let { idAlertDate ->
                when {
                    idAlertDate != null && creditAlertDate == null -> {
                        getDateStringMMDDYY(idAlertDate)
                    }

                    idAlertDate == null && creditAlertDate != null -> {
                        getDateStringMMDDYY(creditAlertDate)
                    }

                    // Reached only with both dates non-null, because the two branches above cover
                    // each case where exactly one is null.
                    idAlertDate != null && idAlertDate.after(creditAlertDate) -> {
                        getDateStringMMDDYY(idAlertDate)
                    }

                    else -> {
                        getDateStringMMDDYY(creditAlertDate)
                    }
                }
            }
        }
    }

    /**
     * Shows the blue label and picks a CtaStatus from the item's rent-reporting CTA type. The
     * returned binding is not used by the caller.
     */
    private fun loadTellaRioTile(binding: PlusPickCardBinding) = binding.apply {
        blueLabel.isVisible = true
        when (data.premiumCTAModel.tellaRioInfoModel?.ctaType) {
            // UNKNOWN is treated the same as DEFAULT: the last payment becomes the description
            // text, or the description is hidden when it is null or empty.
            RRAOOPCtaType.UNKNOWN -> {
                loadTellaRioViewFromState(
                    this,
                    CtaStatus.Default(
                        data.premiumCTAModel.tellaRioInfoModel?.lastPayment
                    )
                )
            }

            RRAOOPCtaType.VERIFY -> {
                loadTellaRioViewFromState(this, CtaStatus.Verify())
            }

            RRAOOPCtaType.BANK_DISCONNECTED -> {
                loadTellaRioViewFromState(this, CtaStatus.BankDisconnect())
            }

            RRAOOPCtaType.RENTAL_DETAILS -> {
                loadTellaRioViewFromState(this, CtaStatus.RentalDetailsNeeded())
            }

            RRAOOPCtaType.PAYMENT_MISSING -> {
                loadTellaRioViewFromState(this, CtaStatus.PaymentMissing())
            }

            RRAOOPCtaType.LINK_YOUR_BANK -> {
                loadTellaRioViewFromState(this, CtaStatus.LinkYourBank())
            }

            RRAOOPCtaType.LANDLORD_DETAILS -> {
                loadTellaRioViewFromState(this, CtaStatus.LandlordInfo())
            }

            RRAOOPCtaType.VOR_REJECTED -> {
                loadTellaRioViewFromState(this, CtaStatus.UnenrolledVorRejected())
            }

            RRAOOPCtaType.IDENTIFY_PAYMENTS -> {
                loadTellaRioViewFromState(binding, CtaStatus.IdentifyPayments())
            }

            RRAOOPCtaType.WAITING_FOR_INFORMATION -> {
                loadTellaRioViewFromState(binding, CtaStatus.WaitingForInformation())
            }

            RRAOOPCtaType.GET_STARTED -> {
                // loadTellaRioViewFromState has already applied the state's own colour, so this
                // later call is what leaves the PremiumCta colour on screen.
                loadTellaRioViewFromState(this, CtaStatus.GetStarted())
                // This must follow loadTellaRioViewFromState, which sets the state's own
                // colour; the PremiumCta colour overrides it.
                descriptionText.setTextColor(
                    ColorStateList.valueOf(
                        context.getColor(CardTileItem.Theme.PremiumCta().secondaryTextColor)
                    )
                )
            }

            RRAOOPCtaType.UNABLE_TO_VERIFY -> {
                loadTellaRioViewFromState(binding, CtaStatus.UnableToVerify())
            }

            RRAOOPCtaType.DEFAULT -> {
                loadTellaRioViewFromState(
                    this,
                    CtaStatus.Default(
                        data.premiumCTAModel.tellaRioInfoModel?.lastPayment
                    )
                )
            }

            // CHECK_QUALIFIED reuses the GetStarted state and the same PremiumCta colour override
            // as GET_STARTED.
            RRAOOPCtaType.CHECK_QUALIFIED -> {
                loadTellaRioViewFromState(this, CtaStatus.GetStarted())
                descriptionText.setTextColor(
                    ColorStateList.valueOf(
                        context.getColor(CardTileItem.Theme.PremiumCta().secondaryTextColor)
                    )
                )
            }

            // With no rent-reporting info model, or no CTA type on it, only the description is
            // hidden; the label and the click listener below are still applied.
            null -> {
                descriptionText.isVisible = false
            }
        }

        // The banner type argument is always null from this tile; the CTA type is read again when
        // the click happens, not when the tile is bound.
        itemView.setSafeOnClickListener {
            onTellaRioAction(null, data.premiumCTAModel.tellaRioInfoModel?.ctaType)
        }
    }

    /**
     * Makes the description visible first, then hides it again when the status has no text, so
     * every status path sets visibility explicitly.
     */
    private fun loadTellaRioViewFromState(
        binding: PlusPickCardBinding,
        status: CtaStatus,
    ) = binding.apply {
        descriptionText.isVisible = true
        when (status) {
            is CtaStatus.Default -> {
                // Default needs a filled-in value for its format string; for example a lastPayment
                // value fills the textRes placeholder, while a null or "" value hides the line.
                if (status.text.isNullOrEmpty()) {
                    descriptionText.isVisible = false
                } else {
                    descriptionText.text = context.getString(status.textRes, status.text)
                    descriptionText.setTextColor(
                        ContextCompat.getColor(
                            context, status.colorRes
                        )
                    )
                }
            }

            else -> {
                // A textRes of -1 marks a status with no description, and the line is hidden
                // instead of looked up.
                if (status.textRes != -1) {
                    descriptionText.text = context.getString(status.textRes)
                    descriptionText.setTextColor(
                        ContextCompat.getColor(
                            context, status.colorRes
                        )
                    )
                } else descriptionText.isVisible = false
            }
        }
    }

    /**
     * Each call replaces the card's listener, so a reused holder reports only the action for its
     * current tile type.
     */
    private fun setClickEvent(view: View, action: PremiumFeaturesProfileAction) {
        view.setSafeOnClickListener { onPremiumFeaturesAction(action) }
    }
}
