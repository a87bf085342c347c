/*
 * Shows a linked bank account's name, balance and icon in one of two inflated layouts: a plain
 * one, and a timestamped one with loading, error and settings controls. timeStampVersion decides
 * which layout is visible and which text and image views the setters write to, so callers should
 * set it before filling in values. The spinner, error, balance-visibility and error-listener
 * methods always act on the timestamped layout, whichever one is visible. direction only changes
 * the label that setAccountName adds in front of the name.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.binding.LinkedBankBalanceBinding
import com.calravex.R
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.isValidUrl
import com.calravex.util.setCircularThumbnailFromUrl
import com.calravex.util.setImageBase64
import com.calravex.util.toLocalDateTimeWithCurrentTimeZone
import org.threeten.bp.OffsetDateTime

class LinkedBankAccountBalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isSesameCashSender: Boolean = false

    var direction: LinkedBankAccountBalanceViewDirection = LinkedBankAccountBalanceViewDirection.FROM

    /**
     * Lazy, but first read inside init, so inflation still happens during construction.
     */
    private val binding: LinkedBankBalanceBinding by lazy {
        LinkedBankBalanceBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Set from XML in init, where it also decides which layout is visible. setTimeStampVersion
     * changes both what the getters return and that visibility.
     */
    private var timeStampVersion: Boolean = false


    init {
        // Attributes are read by index within this view's styleable array, and direction defaults
        // to its current value, FROM.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LinkedBankAccountBalanceView,
        ).apply {
            // An attribute value of 1 gives TO, and any value outside 0..1 falls back to FROM.
            direction =
                LinkedBankAccountBalanceViewDirection.fromOrdinal(
                    getInt(
                        1,
                        direction.ordinal,
                    )
                )

            val shouldHideImage = getBoolean(
                2,
                false,
            )
            val bankImageSrc = getResourceId(
                0,
                -1,
            )

            timeStampVersion = getBoolean(3, false)

            // All values have been read by now, so the typed array can be recycled before the
            // views are updated.
            recycle()
            binding.bankBalance.root.setVisibility(if (!timeStampVersion) View.VISIBLE else View.GONE)
            binding.bankBalanceNew.root.setVisibility(if (!timeStampVersion) View.GONE else View.VISIBLE)


            // Hiding the image and setting the XML icon act on the image view of the layout chosen
            // here, and a later layout switch does not carry them over.
            if (shouldHideImage) {
                getBankAccountImageView().visibility = View.GONE
            }
            if (bankImageSrc != -1) {
                getBankAccountImageView().setImageResource(bankImageSrc)
            }
        }

    }

    fun setBankIcon(imageInString: String) {
        // URLs load as a circular thumbnail, and any other string is handed to the Base64 image
        // loader.
        if (imageInString.isValidUrl())
            getBankAccountImageView().setCircularThumbnailFromUrl(imageInString)
        else
            getBankAccountImageView().setImageBase64(imageInString)
    }

    fun setBankIcon(@DrawableRes iconRes: Int) {
        getBankAccountImageView().setImageResource(iconRes)
    }

    private fun getAccountNameTextView(): TextView =
        if (timeStampVersion) binding.bankBalanceNew.accountNameTv else binding.bankBalance.accountNameTv

    private fun getBalanceTextView(): TextView =
        if (timeStampVersion) binding.bankBalanceNew.balanceTv else binding.bankBalance.balanceTv

    private fun getBankAccountImageView(): ImageView =
        if (timeStampVersion) binding.bankBalanceNew.bankAccountIconIv else binding.bankBalance.bankAccountIconIv


    fun showBalance() {
        binding.bankBalanceNew.descriptionLinearLayout.visibility = View.VISIBLE
        binding.bankBalanceNew.errorMessageLinearLayout.visibility = View.GONE
    }

    fun hideSpinner() {
        binding.bankBalanceNew.imgLoading.visibility = View.GONE
    }

    /**
     * Only the timestamped layout has a settings menu, so in the plain layout this does nothing.
     */
    fun hideSettings() {
        if (timeStampVersion) binding.bankBalanceNew.menuImg.visibility =
            View.GONE
    }

    fun setBalanceAsOf(balance: Double, date: OffsetDateTime) {
        // The time is converted to the device's current time zone before formatting, so the shown
        // time is local.
        getBalanceTextView().text = context.getString(R.string.transfer_balance_with_timestamp, CurrencyUtils.formatCurrencyUsd(balance, 2, 2), DateUtils.stringFromLocalDateTime(date.toLocalDateTimeWithCurrentTimeZone(), DateFormat.MMM_DD_YYYY_H_MM_A))
    }

    fun showError(errorText: String) {
        binding.bankBalanceNew.descriptionLinearLayout.visibility = View.GONE
        binding.bankBalanceNew.errorTv.text = errorText
        binding.bankBalanceNew.errorMessageLinearLayout.visibility = View.VISIBLE
    }

    fun showSpinner() {
        binding.bankBalanceNew.imgLoading.visibility = View.VISIBLE
    }

    fun setAccountName(accountName: String) {
        val title = when (direction) {
            LinkedBankAccountBalanceViewDirection.FROM -> context.getString(R.string.common_from)
            LinkedBankAccountBalanceViewDirection.TO -> context.getString(R.string.common_to)
        }
        // Two spaces separate the label from the name, for example 'From  Checking' when direction
        // is FROM.
        getAccountNameTextView().text = "$title  $accountName"
    }

    fun setBalance(balance: Double) {
        getBalanceTextView().text = "${context.getString(R.string.common_current_balance)} ${CurrencyUtils.formatCurrencyUsd(balance, 2, 2)}"
    }

    fun setErrorListener(action: () -> Unit) {
        binding.bankBalanceNew.errorMessageLinearLayout.setOnClickListener { action() }
    }

    /**
     * Shows and wires the menu only in timestamp mode; in the plain layout the listener is
     * dropped.
     */
    fun setSettingsListener(listener: () -> Unit) {
        if (timeStampVersion) {
            binding.bankBalanceNew.menuImg.visibility = View.VISIBLE
            binding.bankBalanceNew.menuImg.setOnClickListener { listener() }
        }
    }

    /**
     * Changes only visibility and which views the getters return, so text and icons already set on
     * the other layout are not copied over.
     */
    fun setTimeStampVersion(timeStampVersion: Boolean) {
        this.timeStampVersion = timeStampVersion
        binding.bankBalance.root.setVisibility(if (!timeStampVersion) View.VISIBLE else View.GONE)
        binding.bankBalanceNew.root.setVisibility(if (!timeStampVersion) View.GONE else View.VISIBLE)
    }
}
